// Stand-ins for kotlin.sequences' SequenceBuilderIterator, Room's PooledConnection.usePrepared with its step lambda (StepStatement), and okhttp's Protocol with the report of an unknown protocol name (UnknownProtocol), after which the caller yields null.
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/** A generator: nextStep is the step to resume next, and each yield hands one value to next(). */
class SequenceBuilderIterator : Iterator<Any?>, Continuation<Unit> {
    @JvmField var nextStep: Continuation<Unit>? = null
    private var value: Any? = null
    private var ready = false

    suspend fun yield(v: Any?) {
        value = v
        ready = true
        suspendCoroutineUninterceptedOrReturn<Unit> { nextStep = it; COROUTINE_SUSPENDED }
    }

    override fun hasNext(): Boolean {
        while (!ready) {
            val step = nextStep ?: return false
            nextStep = null
            step.resume(Unit)
        }
        return true
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return value
    }

    override val context get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) = result.getOrThrow()
}

class PooledConnection(private val connection: SQLiteConnection) {
    fun <R> usePrepared(sql: String, block: (SQLiteStatement) -> R): R = connection.prepare(sql).use(block)
}

class StepStatement(kind: Int) : (SQLiteStatement) -> Boolean {
    override fun invoke(statement: SQLiteStatement) = statement.step()
}

object UnknownProtocol {
    @JvmStatic fun report(message: String) = java.util.logging.Logger.getLogger("Protocol").warning(message)
}

enum class Protocol { HTTP_1_0, HTTP_1_1, H2_PRIOR_KNOWLEDGE, HTTP_2, SPDY_3, QUIC }
