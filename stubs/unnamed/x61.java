// Stand-in for kotlin.jvm.functions.Function2 under R8's short name (suspend blocks and composable lambdas).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface x61 extends Function2<Object, Object, Object> {
}
