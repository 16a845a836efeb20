// Stand-in for ColorKt.Color(Int) (e).
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class dn2 {
    public static long e(int argb) {
        return ColorKt.Color(argb);
    }
}
