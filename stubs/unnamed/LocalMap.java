// Stand-in for androidx.compose.runtime.CompositionLocalMap, as a layout node receives it.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public class LocalMap implements Wrapped {
    public final CompositionLocalMap real;

    public LocalMap(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
