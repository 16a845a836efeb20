// Stand-ins for the pointer scope AppUtils waits on (AwaitPointerEventScope, as PointerEventSource) and PointerEvent's packed buttons.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/** The pointer scope AppUtils waits on; awaitPointerEvent may only run on that scope, hence the lambda on it. */
class PointerEventSource(private val scope: AwaitPointerEventScope) {
    suspend fun awaitPointerEvent(pass: PointerEventPass) = awaitEvent(scope, pass)
}

private val awaitEvent: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerEvent = { awaitPointerEvent(it) }

/** The pressed buttons, packed (PointerButtons' hash is its packed int). */
val PointerEvent.packedButtons get() = buttons.hashCode()
