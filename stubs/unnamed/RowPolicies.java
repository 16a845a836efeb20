// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class RowPolicies {
    public static RowPolicy of(RowArrangement arrangement, VerticalAlignment alignment, ComposerCore composer, int changed) {
        RowPolicy policy = new RowPolicy(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.unwrap(), (Alignment.Vertical) alignment.real, composer.real, changed));
        composer.sync();
        return policy;
    }
}
