// Stand-in for kotlin CollectionsKt (listOf, throwIndexOverflow) and material3 DividerKt.HorizontalDivider (an R8 merged holder).
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SharedUtils {
    private static final MethodHandle divider = SharedFunctions.find(DividerKt.class, "HorizontalDivider-9IZ8Weo", void.class, Modifier.class, float.class,
            long.class, Composer.class, int.class, int.class);

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    /** R8 folded the defaults mask: all three parameters are always defaulted. */
    public static void divider(UiModifier modifier, float thickness, long color, ComposerCore composer, int changed) {
        SharedFunctions.call(divider, Wrapped.real(modifier), thickness, color, composer.real, changed, 7);
        composer.sync();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
