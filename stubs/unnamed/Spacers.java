// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer.
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

public final class Spacers {
    public static void spacer(ComposerCore composer, UiModifier modifier) {
        SpacerKt.Spacer(modifier.real, composer.real, 0);
        composer.sync();
    }
}
