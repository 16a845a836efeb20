// Stand-in for R8's merged class of the ComposeUiNode.Companion setter lambdas.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class b60 extends NodeSetter {
    public b60(Function2 real) {
        super(real);
    }
}
