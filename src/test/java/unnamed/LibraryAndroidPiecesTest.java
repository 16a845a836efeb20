package unnamed;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LibraryAndroidPiecesTest {
    @Test
    public void insetsBuilderCopiesAndAppliesOverriddenInsets() {
        WindowInsets source = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        InsetsCompat compat = InsetsCompat.wrap(source, null);
        compat.impl.setOverriddenInsets(new InsetValues[]{null, new InsetValues(5, 6, 7, 8), null, new InsetValues(1, 1, 1, 1)});
        Rect[][] bounds = {{new Rect(0, 0, 9, 9)}};
        compat.impl.setRootInsets(bounds);
        InsetsCompat built = new InsetsBuilderCompat(compat).build();
        WindowInsets insets = built.unwrap();
        assertEquals(Insets.of(1, 2, 3, 4), insets.getSystemWindowInsets());
        assertEquals(Insets.of(5, 6, 7, 8), insets.getSystemGestureInsets());
        assertEquals(Insets.of(1, 1, 1, 1), insets.getTappableElementInsets());
        assertSame(bounds, built.impl.getRootInsets());
        assertEquals(Insets.NONE, new InsetsBuilderCompat().build().unwrap().getSystemWindowInsets());
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static Job start(CoroutineScope scope, ViewCollector collector, ViewSession session) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (s, k) -> collector.collectWhenAttached((view, host) -> session, (Continuation) k));
    }

    @Test
    public void viewCollectorCancelsThePreviousSession() throws Exception {
        SessionHost host = new SessionHost();
        AtomicInteger disposed = new AtomicInteger();
        ViewSession first = disposed::incrementAndGet, second = () -> {};
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        ViewCollector collector = new ViewCollector(new View(RuntimeEnvironment.getApplication()), host, scope);
        Job a = start(scope, collector, first);
        await(() -> host.active == first);
        start(scope, collector, second);
        await(() -> host.active == second);
        assertEquals(1, disposed.get());
        assertTrue(a.isCancelled());
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void putStringListStoresAnyList() {
        Bundle bundle = new Bundle();
        AppUtils.putStringList(bundle, "k", Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("a", "b"), bundle.getStringArrayList("k"));
    }
}
