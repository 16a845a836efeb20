// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement, as ColumnScope/RowScope.weight makes it.
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class WeightModifier extends UiModifier {
    public WeightModifier(float weight, boolean fill) {
        super(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
