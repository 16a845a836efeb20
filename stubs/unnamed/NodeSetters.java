// Stand-in for ComposeUiNode.Companion's setters: SetModifier, SetCompositeKeyHash, SetResolvedCompositionLocals, SetMeasurePolicy.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeSetters {
    public static final b60 modifier = new b60(ComposeUiNode.Companion.getSetModifier());
    public static final b60 keyHash = new b60(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final b60 localMap = new b60(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final b60 measurePolicy = new b60(ComposeUiNode.Companion.getSetMeasurePolicy());
}
