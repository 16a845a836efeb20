// Stand-ins for Compose runtime State (mo3), MutableState (mf2), mutableStateOf (i13.q), EmptyCoroutineContext (ot0), Flow and StateFlow (k11, no3), collectAsState's and produceState's coroutine lambdas (r, dm3) and snapshotFlow (jb, cf0).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

typealias k11 = Flow<Any?>
typealias no3 = StateFlow<Any?>

interface mo3 : State<Any?>

interface mf2 : mo3, MutableState<Any?>

/** Reads and writes go to the real snapshot state, so they stay tracked. */
private class SnapshotCell(val real: MutableState<Any?>) : mf2, MutableState<Any?> by real, Wrapped {
    override fun unwrap() = real
}

object i13 {
    @JvmStatic fun q(value: Any?): mf2 = SnapshotCell(mutableStateOf(value))
}

object ot0 {
    @JvmField val k: CoroutineContext = EmptyCoroutineContext
}

/** collectAsState's producer: collects the flow, in the given context, into the state it runs on. */
class r(private val context: CoroutineContext, private val flow: k11, completion: Continuation<*>?, kind: Int) : x61 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, continuation: Any?): Any? =
        suspend { withContext(context) { flow.collect { (state as mf2).value = it } } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** produceState's effect: runs the producer on the state it fills. */
class dm3(private val producer: x61, private val state: mf2, completion: Continuation<*>?, kind: Int) : x61 {
    override fun invoke(scope: Any?, continuation: Any?) = producer.invoke(state, continuation)
}

class jb(@JvmField val source: h61, completion: Continuation<*>?)

class cf0(block: jb, kind: Int) : Flow<Any?> by snapshotFlow({ block.source.invoke() })
