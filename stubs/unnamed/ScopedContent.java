// Stand-in for kotlin.jvm.functions.Function3 as a composable lambda with a scope (the Scaffold content). Real Compose
// calls invoke with its own Composer, which is wrapped here.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ScopedContent extends Function3<Object, Object, Object, Object> {
    Object compose(Object scope, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        compose(scope, ComposerCore.of(composer), changed);
        return kotlin.Unit.INSTANCE;
    }
}
