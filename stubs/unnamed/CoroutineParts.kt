// Stand-in for kotlin.coroutines' context types (CoroutineContext, Key, Element, AbstractCoroutineContextElement/Key, EmptyCoroutineContext) and kotlinx.coroutines' LimitedDispatcher and Unconfined.
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

interface ContextKey

interface ExecContext {
    fun get(key: ContextKey): ContextElement?
    fun minusKey(key: ContextKey): ExecContext
}

interface ContextElement : ExecContext {
    val key: ContextKey
}

abstract class BaseContextElement(override val key: ContextKey) : ContextElement {
    override fun get(key: ContextKey): ContextElement? = if (key == this.key) this else null
    override fun minusKey(key: ContextKey): ExecContext = if (key == this.key) EmptyExecContext else this
}

object EmptyExecContext : ExecContext {
    override fun get(key: ContextKey): ContextElement? = null
    override fun minusKey(key: ContextKey) = this
}

class SubtypeKey(base: ContextKey, @JvmField val cast: j61) : ContextKey {
    @JvmField val baseKey: ContextKey = if (base is SubtypeKey) base.baseKey else base
}

// Merged lambda; its one kind is `it as? CoroutineDispatcher`
class CastLambda(kind: Int, unused: Byte) : j61 {
    override fun invoke(value: Any?) = value as? DispatcherBase
}

// Runs at most n tasks at once on base, each worker draining the shared queue
class LimitedDispatcher(private val base: DispatcherBase, private val n: Int) : DispatcherBase() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    private val workers = AtomicInteger()

    override fun dispatch(context: ExecContext, runnable: Runnable) {
        queue.add(runnable)
        if (claim()) base.dispatch(context) { drain() }
    }

    private fun claim(): Boolean {
        while (true) {
            val w = workers.get()
            if (w >= n) return false
            if (workers.compareAndSet(w, w + 1)) return true
        }
    }

    private fun drain() {
        while (true) {
            val task = queue.poll()
            if (task != null) task.run()
            else {
                workers.decrementAndGet()
                // a task queued while this worker was leaving is picked up here
                if (queue.isEmpty() || !claim()) return
            }
        }
    }
}

object InlineDispatcher : DispatcherBase() {
    override fun dispatch(context: ExecContext, runnable: Runnable) = runnable.run()
}
