// Stand-in for kotlin.jvm.functions.Function3 with invoke renamed a: a composable lambda with a scope. Real Compose
// calls invoke with its own Composer, which is wrapped here.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;

public interface y61 extends Function3<Object, Object, Object, Object> {
    Object a(Object scope, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        a(scope instanceof PaddingValues ? new zp2((PaddingValues) scope) : scope, ComposerCore.of(composer), changed);
        return kotlin.Unit.INSTANCE;
    }
}
