// Stand-in for androidx.compose.material3.SwitchKt.Switch (checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource).
package unnamed;

import androidx.compose.material3.SwitchKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Switches {
    /** R8 folded the defaults mask: everything after onCheckedChange is defaulted, so the switch is enabled. */
    public static void toggle(boolean checked, OneArgFunction onChange, UiModifier modifier, boolean enabled, Object thumbContent, ComposerCore composer, int changed) {
        SwitchKt.Switch(checked, (Function1) onChange, (androidx.compose.ui.Modifier) Wrapped.real(modifier), (Function2) thumbContent, enabled, null, null, composer.real, changed, 124);
        composer.sync();
    }
}
