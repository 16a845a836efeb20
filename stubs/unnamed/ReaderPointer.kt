// Stand-ins for the Compose types AppUtils reads: AwaitPointerEventScope (ms3), PointerEventPass (gw2), PointerEvent (fw2), PointerInputChange (mw2), Density (jt2), TransformedText and OffsetMapping (p24), TextLayoutResult (ay3), Rect (i43).
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias gw2 = PointerEventPass
typealias fw2 = PointerEvent
typealias mw2 = PointerInputChange
typealias p24 = TransformedText
typealias ay3 = TextLayoutResult
typealias i43 = Rect

/** The pointer scope AppUtils waits on; awaitPointerEvent may only run on that scope, hence the lambda on it. */
class ms3(private val scope: AwaitPointerEventScope) {
    suspend fun b(pass: gw2) = awaitEvent(scope, pass)
}

private val awaitEvent: suspend AwaitPointerEventScope.(gw2) -> fw2 = { awaitPointerEvent(it) }

val fw2.a get() = changes

/** The pressed buttons, packed (PointerButtons' hash is its packed int). */
val fw2.d get() = buttons.hashCode()

val p24.b get() = offsetMapping

fun OffsetMapping.s(offset: Int) = originalToTransformed(offset)

fun ay3.c(offset: Int) = getCursorRect(offset)

val i43.a get() = left

val i43.b get() = top

val i43.d get() = bottom

val Rect.Companion.e get() = Rect.Zero

interface jt2 : Density {
    fun m0(dp: Float) = Dp(dp).toPx()
}
