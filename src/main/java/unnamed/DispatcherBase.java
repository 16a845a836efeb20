/*
 * Base for dispatchers that sit in an execution context under the shared interceptor key and hand
 * Runnables to dispatch. The get and minusKey methods answer two kinds of key. The interceptor key
 * itself always matches this element. A SubtypeKey matches when its base is this element's key and
 * its cast function accepts this instance. limitedParallelism wraps this dispatcher in a
 * LimitedDispatcher instead of changing it.
 */
package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class DispatcherBase extends BaseContextElement implements ContextElement {
    public static final SubtypeKey Key = new SubtypeKey(SharedValues.interceptorKey, new CastLambda(12, (byte) 0));

    public DispatcherBase() {
        super(SharedValues.interceptorKey);
    }

    public void dispatchTo(ExecContext context, Runnable runnable) {
        SharedFunctions.dispatchFallback(this, context, runnable);
    }

    @Override // unnamed.BaseContextElement, unnamed.ExecContext
    public final ContextElement get(ContextKey contextKey) {
        contextKey.getClass();
        if (contextKey instanceof SubtypeKey) {
            SubtypeKey subtypeKey = (SubtypeKey) contextKey;
            ContextKey key = getKey();
            key.getClass();
            // A SubtypeKey matches if it is this element's own key or is built on it; a null cast
            // result means this instance is not of the requested subtype, so the lookup falls
            // through to null.
            if (key == subtypeKey || subtypeKey.baseKey == key) {
                ContextElement element = (ContextElement) subtypeKey.cast.invoke(this);
                if (element != null) {
                    return element;
                }
            }
        } else if (SharedValues.interceptorKey == contextKey) {
            return this;
        }
        return null;
    }

    public boolean isDispatchNeeded(ExecContext context) {
        // Only InlineDispatcher instances report that no dispatch is needed.
        return !(this instanceof InlineDispatcher);
    }

    public DispatcherBase limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override // unnamed.BaseContextElement, unnamed.ExecContext
    public final ExecContext minusKey(ContextKey contextKey) {
        contextKey.getClass();
        if (contextKey instanceof SubtypeKey) {
            SubtypeKey subtypeKey = (SubtypeKey) contextKey;
            ContextKey key = getKey();
            key.getClass();
            // Removing a matching key leaves the empty context, because this element is the only
            // entry it represents; a non-matching key returns this unchanged.
            if ((key == subtypeKey || subtypeKey.baseKey == key) && ((ContextElement) subtypeKey.cast.invoke(this)) != null) {
                return EmptyExecContext.INSTANCE;
            }
        } else if (SharedValues.interceptorKey == contextKey) {
            return EmptyExecContext.INSTANCE;
        }
        return this;
    }

    public String toString() {
        return getClass().getSimpleName() + '@' + MiscUi.hexHash(this);
    }

    public abstract void dispatch(ExecContext context, Runnable runnable);
}
