// Stand-in for kotlin.jvm.functions.Function0 under R8's short name, so real composables take it as is.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface h61 extends Function0<Object> {
}
