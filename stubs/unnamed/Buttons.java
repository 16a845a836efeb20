// Stand-in for androidx.compose.material3.ButtonKt (OutlinedButton and Button: onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
// and IconButtonKt (FilledIconButton and IconButton); R8 dropped each button's interactionSource (always defaulted), which goes back as null.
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

public final class Buttons {
    public static void outlined(NoArgFunction onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Function3 content, ComposerCore composer, int changed, int defaults) {
        ButtonKt.OutlinedButton((Function0) onClick, (androidx.compose.ui.Modifier) Wrapped.real(modifier), enabled, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, null, null, content, composer.real, changed, defaults);
        composer.sync();
    }

    public static void filled(NoArgFunction onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Function3 content, ComposerCore composer, int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, (androidx.compose.ui.Modifier) Wrapped.real(modifier), enabled, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding, null, content, composer.real, changed, defaults);
        composer.sync();
    }

    /** R8 also dropped the defaults mask, always 60 (enabled, shape, colors, interactionSource). */
    public static void filledIcon(NoArgFunction onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Function2 content, ComposerCore composer, int changed) {
        IconButtonKt.FilledIconButton((Function0) onClick, UiModifier.real(modifier), enabled, (Shape) Wrapped.real(shape), (IconButtonColors) colors, null, content, composer.real, changed, 60);
        composer.sync();
    }

    public static void icon(NoArgFunction onClick, UiModifier modifier, boolean enabled, Object colors, Object shape, Function2 content, ComposerCore composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0) onClick, UiModifier.real(modifier), enabled, (IconButtonColors) colors, null, (Shape) Wrapped.real(shape), content, composer.real, changed, defaults);
        composer.sync();
    }
}
