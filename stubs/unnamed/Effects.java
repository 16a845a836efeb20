// Stand-in for runtime EffectsKt.LaunchedEffect with two keys.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class Effects {
    public static void launched(Object key1, Object key2, Function2 block, ComposerHandle composer) {
        ComposerCore c = (ComposerCore) composer;
        EffectsKt.LaunchedEffect(key1, key2, block, c.real, 0);
        c.sync();
    }
}
