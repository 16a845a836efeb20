// Stand-in for androidx.compose.foundation.ScrollKt (rememberScrollState, verticalScroll).
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public final class Scrolling {
    public static ScrollState rememberState(ComposerCore composer) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer.real, 0, 1);
        composer.sync();
        return state;
    }

    public static UiModifier verticalScroll(UiModifier modifier, ScrollState state, boolean enabled) {
        return new UiModifier(ScrollKt.verticalScroll(modifier.real, state, enabled, null, false));
    }
}
