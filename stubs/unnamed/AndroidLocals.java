// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AndroidLocals {
    public static final LocalKey context = new LocalKey(AndroidCompositionLocals_androidKt.getLocalContext(), null);
}
