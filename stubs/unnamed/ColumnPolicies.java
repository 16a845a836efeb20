// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class ColumnPolicies {
    public static ColumnPolicy of(ColumnArrangement arrangement, HorizontalAlignment alignment, ComposerCore composer, int changed) {
        ColumnPolicy policy = new ColumnPolicy(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.unwrap(), (Alignment.Horizontal) alignment.real, composer.real, changed));
        composer.sync();
        return policy;
    }
}
