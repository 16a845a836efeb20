// Stand-ins for collectAsState's and produceState's coroutine lambdas (CollectIntoState, ProduceIntoState) and snapshotFlow's block and flow (SnapshotFlowBlock, SafeFlow).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** collectAsState's producer: collects the flow, in the given context, into the state it runs on. */
class CollectIntoState(private val context: CoroutineContext, private val flow: Flow<Any?>, completion: Continuation<*>?, kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, continuation: Any?): Any? =
        suspend { withContext(context) { flow.collect { (state as MutableState<Any?>).value = it } } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** produceState's effect: runs the producer on the state it fills. */
class ProduceIntoState(private val producer: Function2<Any?, Any?, Any?>, private val state: MutableState<Any?>, completion: Continuation<*>?, kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?) = producer.invoke(state, continuation)
}

class SnapshotFlowBlock(@JvmField val source: NoArgFunction, completion: Continuation<*>?)

class SafeFlow(block: SnapshotFlowBlock, kind: Int) : Flow<Any?> by snapshotFlow({ block.source.invoke() })
