// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl with R8's argument order; holds the real one.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaImpl implements Wrapped {
    private final ComposableLambda real;

    public ComposableLambdaImpl(Object block, boolean tracked, int key) {
        real = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
