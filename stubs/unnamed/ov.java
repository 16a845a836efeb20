// Stand-in for material3 ButtonKt.Button (c), IconButtonKt.FilledIconButton (d) and IconButtonKt.IconButton (e) under R8's short names.
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// R8 dropped each button's interactionSource (always defaulted); it goes back as null.
public final class ov {
    public static void c(h61 onClick, vb2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, b70 composer, int changed, int defaults) {
        ComposerCore c = (ComposerCore) composer;
        ButtonKt.Button((Function0) onClick, UiModifier.real(modifier), enabled, (Shape) Wrapped.real(shape), (ButtonColors) colors, (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) Wrapped.real(contentPadding), null, (Function3) content, c.real, changed, defaults);
        c.sync();
    }

    /** R8 also dropped the defaults mask, always 60 (enabled, shape, colors, interactionSource). */
    public static void d(h61 onClick, vb2 modifier, boolean enabled, Object shape, Object colors, Object content, b70 composer, int changed) {
        ComposerCore c = (ComposerCore) composer;
        IconButtonKt.FilledIconButton((Function0) onClick, UiModifier.real(modifier), enabled, (Shape) Wrapped.real(shape), (IconButtonColors) colors, null, (Function2) content, c.real, changed, 60);
        c.sync();
    }

    public static void e(h61 onClick, vb2 modifier, boolean enabled, Object colors, Object shape, Object content, b70 composer, int changed, int defaults) {
        ComposerCore c = (ComposerCore) composer;
        IconButtonKt.IconButton((Function0) onClick, UiModifier.real(modifier), enabled, (IconButtonColors) colors, null, (Shape) Wrapped.real(shape), (Function2) content, c.real, changed, defaults);
        c.sync();
    }
}
