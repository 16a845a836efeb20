// Stand-ins for kotlin.sequences' SequenceBuilderIterator (ug3), Room's PooledConnection.usePrepared (ww2) with its step lambda (yr3), and okhttp's Protocol with the report of an unknown protocol name (og0), after which the caller yields null.
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/** A generator: m is the step to resume next, and each yield hands one value to next(). */
class ug3 : Iterator<Any?>, Continuation<Unit> {
    @JvmField var m: Continuation<Unit>? = null
    private var value: Any? = null
    private var ready = false

    suspend fun yield(v: Any?) {
        value = v
        ready = true
        suspendCoroutineUninterceptedOrReturn<Unit> { m = it; COROUTINE_SUSPENDED }
    }

    override fun hasNext(): Boolean {
        while (!ready) {
            val step = m ?: return false
            m = null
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

class ww2(private val connection: SQLiteConnection) {
    fun <R> b(sql: String, block: (SQLiteStatement) -> R): R = connection.prepare(sql).use(block)
}

class yr3(kind: Int) : (SQLiteStatement) -> Boolean {
    override fun invoke(statement: SQLiteStatement) = statement.step()
}

object og0 {
    @JvmStatic fun o(message: String) = java.util.logging.Logger.getLogger("Protocol").warning(message)
}

enum class Protocol { HTTP_1_0, HTTP_1_1, H2_PRIOR_KNOWLEDGE, HTTP_2, SPDY_3, QUIC }
