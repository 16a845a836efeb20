// Stand-in for kotlin.jvm.functions.Function1 (a (T) -> Unit callback), so real composables take it as is.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
