// Stand-in for the ComposeUiNode interface under R8's short name; c_2 is its Companion.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface u60 {
    Object c_2 = ComposeUiNode.Companion;
}
