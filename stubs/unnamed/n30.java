// Stand-in for foundation ColumnKt.columnMeasurePolicy under R8's short name.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class n30 {
    public static p30 a(bj arrangement, yq alignment, b70 composer, int changed) {
        ComposerCore c = (ComposerCore) composer;
        p30 policy = new p30(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.real, (Alignment.Horizontal) alignment.real, c.real, changed));
        c.sync();
        return policy;
    }
}
