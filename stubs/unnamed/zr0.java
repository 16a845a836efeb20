// Stand-in for androidx.compose.runtime.CompositionLocal as ReaderScreenContent reads it.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

public final class zr0 extends LocalKey {
    public zr0(CompositionLocal real, Function1 adapt) {
        super(real, adapt);
    }
}
