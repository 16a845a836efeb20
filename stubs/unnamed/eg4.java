// Stand-in for foundation FlowLayoutKt.FlowRow (the overload without overflow) under R8's short name.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

public final class eg4 {
    public static void c(vb2 modifier, bj horizontal, bj vertical, Object itemAlignment, int maxItemsInEachRow, int maxLines, Object content, b70 composer, int changed, int defaults) {
        ComposerCore c = (ComposerCore) composer;
        FlowLayoutKt.FlowRow(UiModifier.real(modifier), (Arrangement.Horizontal) horizontal.real, (Arrangement.Vertical) vertical.real, (Alignment.Vertical) Wrapped.real(itemAlignment), maxItemsInEachRow, maxLines, (Function3) content, c.real, changed, defaults);
        c.sync();
    }
}
