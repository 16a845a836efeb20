// Stand-in for FlowLayoutKt.FlowRow, BackgroundKt.background and DispatchedContinuationKt.safeDispatch (an R8 merged holder).
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function3;

public final class SharedFunctions {
    private static final MethodHandle background = find(BackgroundKt.class, "background-bw27NRU", Modifier.class, Modifier.class, long.class, Shape.class);

    public static void flowRow(UiModifier modifier, RowArrangement horizontal, ColumnArrangement vertical, VerticalAlignment itemAlignment, int maxItemsInRow, int maxLines, Function3 content, ComposerCore composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(UiModifier.real(modifier), (Arrangement.Horizontal) Wrapped.real(horizontal), (Arrangement.Vertical) Wrapped.real(vertical), (Alignment.Vertical) Wrapped.real(itemAlignment), maxItemsInRow, maxLines, content, composer.real, changed, defaults);
        composer.sync();
    }

    public static UiModifier background(UiModifier modifier, long color, PlainShape shape) {
        return new UiModifier((Modifier) call(background, modifier.real, color, shape.real));
    }

    public static void dispatchFallback(DispatcherBase dispatcher, ExecContext context, Runnable runnable) {
        try {
            dispatcher.dispatch(context, runnable);
        } catch (Throwable t) {
            throw new IllegalStateException(dispatcher + " has thrown an exception while dispatching " + context, t);
        }
    }

    /** A library function whose JVM name Kotlin mangled (value-class parameters), which javac cannot name. */
    static MethodHandle find(Class<?> owner, String name, Class<?> returns, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returns, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object call(MethodHandle handle, Object... arguments) {
        try {
            return handle.invokeWithArguments(arguments);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
