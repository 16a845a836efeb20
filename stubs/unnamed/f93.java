// Stand-in for foundation RowKt.rowMeasurePolicy under R8's short name.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class f93 {
    public static g93 a(bj arrangement, yq alignment, b70 composer, int changed) {
        ComposerCore c = (ComposerCore) composer;
        g93 policy = new g93(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.real, (Alignment.Vertical) alignment.real, c.real, changed));
        c.sync();
        return policy;
    }
}
