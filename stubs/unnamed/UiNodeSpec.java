// Stand-in for the ComposeUiNode interface, whose Companion the inlined Layout checks for null.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeSpec {
    public static final Object companion = ComposeUiNode.Companion;
}
