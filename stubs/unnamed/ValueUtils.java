// Stand-in for androidx.compose.ui.graphics.ColorKt.Color and kotlinx.coroutines LimitedDispatcherKt.checkParallelism (an R8 merged holder).
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ValueUtils {
    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromInt(int argb) {
        return ColorKt.Color(argb);
    }

    public static void checkParallelism(int n) {
        if (n < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + n);
        }
    }
}
