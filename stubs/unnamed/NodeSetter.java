// Stand-in for the setter lambdas of ComposeUiNode.Companion (Function2<ComposeUiNode, T, Unit>).
package unnamed;

import kotlin.jvm.functions.Function2;

public class NodeSetter implements Wrapped {
    public final Function2 real;

    public NodeSetter(Function2 real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
