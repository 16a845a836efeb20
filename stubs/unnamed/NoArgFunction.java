// Stand-in for kotlin.jvm.functions.Function0 (a () -> Unit action), so real composables take it as is.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
    @Override
    Object invoke();
}
