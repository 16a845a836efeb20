// Stand-in for androidx.compose.material3.SliderKt.Slider (value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource).
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class Sliders {
    public static void slider(float value, OneArgFunction onChange, UiModifier modifier, boolean enabled, FloatRangeSpec range, Object onChangeFinished, Object colors,
            ComposerCore composer, int changed, int defaults) {
        // Steps is fixed at 0 here, a continuous slider, where material3's Slider takes it from
        // the caller; 0 is also its default there.
        SliderKt.Slider(value, (Function1) onChange, (androidx.compose.ui.Modifier) Wrapped.real(modifier), enabled, (ClosedFloatingPointRange) range.real, 0,
                (Function0) onChangeFinished, (SliderColors) colors, null, composer.real, changed, defaults);
        composer.sync();
    }
}
