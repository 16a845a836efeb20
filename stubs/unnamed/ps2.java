// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap as ReaderScreenContent reads it.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class ps2 extends LocalMap {
    public ps2(CompositionLocalMap real) {
        super(real);
    }
}
