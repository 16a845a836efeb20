// Stand-in for ComposeUiNode.Companion's setters: SetModifier, SetCompositeKeyHash, SetResolvedCompositionLocals, SetMeasurePolicy.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeSetters {
    public static final NodeSetter modifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
    public static final NodeSetter keyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter localMap = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter measurePolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
}
