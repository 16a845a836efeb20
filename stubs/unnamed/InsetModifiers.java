// Stand-in for androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.safeDrawingPadding.
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

public final class InsetModifiers {
    public static UiModifier withInsets(UiModifier modifier) {
        return new UiModifier(WindowInsetsPadding_androidKt.safeDrawingPadding(modifier.real));
    }
}
