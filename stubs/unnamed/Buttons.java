// Stand-in for androidx.compose.material3.ButtonKt (OutlinedButton and Button: onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content).
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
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
}
