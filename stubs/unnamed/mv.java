// Stand-in for runtime ComposableLambdaKt.rememberComposableLambda (J) and EffectsKt.LaunchedEffect (i), merged by R8.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class mv {
    /** R8 dropped tracked (always true) and the changed mask (only traced). */
    public static ComposableLambda J(int key, Object block, b70 composer) {
        ComposerCore c = (ComposerCore) composer;
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, block, c.real, 54);
        c.sync();
        return lambda;
    }

    public static void i(Object key1, Object key2, x61 block, b70 composer) {
        ComposerCore c = (ComposerCore) composer;
        EffectsKt.LaunchedEffect(key1, key2, block, c.real, 0);
        c.sync();
    }
}
