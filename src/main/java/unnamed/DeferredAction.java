/*
 * Runs one of two deferred actions chosen by an integer variant. It keeps its five arguments in
 * untyped fields and casts them back only when invoke is called. Variant 0 hands the slots to a
 * RequestHandler as a handler, request, key string and callback. Every other variant clears a
 * state value and then launches an import coroutine for a URI. Both paths return Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;

public final class DeferredAction implements NoArgFunction {
    public final int variant;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Comparable key;
    public final Object extra;

    public DeferredAction(Object target, Object first, Object second, Comparable key, Object extra, int variant) {
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Comparable key = this.key;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        // The casts succeed only if the constructor received objects of the types each branch
        // expects; a mismatch throws ClassCastException when invoke runs, not when the action is
        // built.
        switch (variant) {
            case 0:
                ((RequestHandler) target).handle((NoArgFunction) first, (RequestSpec) second, (String) key, (RequestCallback) extra);
                return unit;
            default:
                CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) target;
                MutableValue state = (MutableValue) first;
                ImportSource source = (ImportSource) second;
                Uri uri = (Uri) key;
                Context context = (Context) extra;
                state.setValue(null);
                Layouts.launch(coroutineScopeProvider, null, new SuspendBlock(source, uri, context, null, 20), 3);
                return unit;
        }
    }
}
