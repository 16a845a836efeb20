// Stand-in for androidx.compose.runtime.CompositionLocal: the real local and how its value is shown to the caller.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

public class LocalKey implements Wrapped {
    public final CompositionLocal real;
    public final Function1 adapt;

    public LocalKey(CompositionLocal real, Function1 adapt) {
        this.real = real;
        this.adapt = adapt;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
