// Stand-in for kotlin.jvm.functions.Function1 under R8's short name.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface j61 extends Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
