// Stand-in for ColorKt.Color(Int) (e) and IntrinsicsKt.createCoroutineUnintercepted (y, parameters reordered), merged by R8.
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class dn2 {
    public static long e(int argb) {
        return ColorKt.Color(argb);
    }

    public static Continuation<Unit> y(Object receiver, Continuation completion, x61 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
