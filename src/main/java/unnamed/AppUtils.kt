/*
 * Collects unrelated static helpers: SQL placeholders and statement execution, waiting on pointer
 * events, collecting a Flow into Compose state, cursor-side bounds for text, Unicode punctuation
 * checks, setting up a coroutine-backed sequence, storing string lists in a Bundle and parsing
 * protocol names. The methods share no state and can be called in any order. Only collectAsState
 * depends on the composer, reading and writing three remembered slots on each call.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object AppUtils {
    /**
     * Writes bound question marks separated by commas, with no trailing comma: bound 3 gives
     * "?,?,?", and 0 or a negative bound appends nothing. Text already in the builder is kept and
     * the placeholders follow it.
     */
    @JvmStatic
    fun appendPlaceholders(bound: Int, builder: StringBuilder) {
        for (i in 0 until bound) {
            builder.append("?")
            // The comma is skipped only after the last placeholder, at index bound - 1.
            if (i < bound - 1) {
                builder.append(",")
            }
        }
    }

    // Reads Main-pass events until one whose type has a 0x42 bit set and
    // whose changes all pass changedToDown, then returns its first change.
    @JvmStatic
    suspend fun awaitFirstRightClickDown(scope: PointerEventSource): PointerInputChange {
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes
            if ((event.packedButtons and 0x42) != 0) {
                var i = 0
                while (true) {
                    if (i >= changes.size) {
                        return changes[0]
                    }
                    // The first change that fails changedToDown abandons this event, and the outer loop
                    // reads the next one.
                    if (!changes[i].changedToDown()) {
                        break
                    }
                    i++
                }
            }
        }
    }

    /**
     * Keeps a Flow's values in a MutableState using three remembered slots read one after another:
     * the producer block, the state, then the effect. Each slot is rebuilt only when its inputs
     * changed or it still holds ComposerTokens.empty, so the three reads must happen in the same
     * order on every call.
     */
    @JvmStatic
    fun collectAsState(flow: Flow<Any?>, initial: Any?, composer: ComposerHandle?, changed: Int, defaults: Int): MutableState<Any?> {
        val impl = composer as ComposerCore
        val context = EmptyCoroutineContext
        // `or` does not short-circuit, so changedInstance is always called on both context and flow.
        val invalid = impl.changedInstance(context) or impl.changedInstance(flow)
        var producer = impl.rememberedValue()
        val empty = ComposerTokens.empty
        // A new producer is built when either the context or the flow instance changed, so
        // switching to another flow gives a fresh block.
        if (invalid || producer === empty) {
            producer = CollectIntoState(context, flow, null, 24)
            impl.updateRemembered(producer)
        }
        val block = producer as Function2<Any?, Any?, Any?>
        var state = impl.rememberedValue()
        // The state is built from initial only when the slot is empty; later initial values do not
        // replace it.
        if (state === empty) {
            state = mutableStateOf(initial)
            impl.updateRemembered(state)
        }
        val result = state as MutableState<Any?>
        val blockChanged = impl.changedInstance(block)
        var effect = impl.rememberedValue()
        // The effect is rebuilt when the producer block changes, which follows a flow change, and
        // it always targets the same result state.
        if (blockChanged || effect === empty) {
            effect = ProduceIntoState(block, result, null, 1)
            impl.updateRemembered(effect)
        }
        // The flow, the context and the effect go to Effects.launched together, and result is
        // returned without waiting on that launch.
        Effects.launched(flow, context, effect as Function2<Any?, Any?, Any?>, impl)
        return result
    }

    /**
     * Passes the StateFlow's current value as initial, so a newly created state starts from that
     * value.
     */
    @JvmStatic
    fun collectAsState(state: StateFlow<Any?>, composer: ComposerHandle?): MutableState<Any?> {
        return collectAsState(state, state.value, composer, 0, 0)
    }

    @JvmStatic
    fun isSameLong(oldLength: Long, newLength: Long): Boolean {
        return oldLength == newLength
    }

    /**
     * Hands sql to the connection's usePrepared together with a StepStatement and suspends until
     * that call returns.
     */
    @JvmStatic
    suspend fun execSQL(connection: PooledConnection, sql: String) {
        connection.usePrepared(sql, StepStatement(22))
    }

    @JvmStatic
    fun snapshotFlow(source: NoArgFunction): SafeFlow {
        val block = SnapshotFlowBlock(source, null)
        return SafeFlow(block, 3)
    }

    /**
     * Builds a narrow rectangle, 2 dp wide, beside the cursor for offset, which is first mapped
     * through the transformed text's offset mapping. Top and bottom come from the cursor rect.
     */
    @JvmStatic
    fun computeBounds(
        density: Density,
        offset: Int,
        transformed: TransformedText,
        layout: TextLayoutResult?,
        maxWidth: Boolean,
        index: Int
    ): Rect {
        // Without a layout the bounds start from Rect.Zero.
        val textBounds = if (layout != null) layout.getCursorRect(transformed.offsetMapping.originalToTransformed(offset)) else Rect.Zero
        val scaledPadding = with(density) { 2.dp.toPx() }
        val a = textBounds.left
        val leftBound: Float
        val rightBound: Float
        // Example at density 2, where the padding is 4 px, with a cursor left edge of 10: the
        // default case spans 10 to 14. With maxWidth and index 100 it spans 86 to 90, measured
        // back from index.
        if (maxWidth) {
            leftBound = index - a - scaledPadding
            rightBound = index - a
        } else {
            leftBound = a
            rightBound = a + scaledPadding
        }
        return Rect(leftBound, textBounds.top, rightBound, textBounds.bottom)
    }

    /**
     * True only for the seven Unicode punctuation categories tested here, such as '-' or '(', and
     * false for symbols such as '$' or '+', as well as letters, digits and spaces.
     */
    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return type == Character.CONNECTOR_PUNCTUATION.toInt() || type == Character.DASH_PUNCTUATION.toInt() ||
            type == Character.END_PUNCTUATION.toInt() || type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() || type == Character.OTHER_PUNCTUATION.toInt() ||
            type == Character.START_PUNCTUATION.toInt()
    }


    /**
     * Creates the coroutine for block with state as both receiver and completion but does not
     * start it. The coroutine is stored in nextStep for the iterator to resume.
     */
    @JvmStatic
    fun sequenceIterator(block: suspend Any?.() -> Unit): SequenceBuilderIterator {
        val state = SequenceBuilderIterator()
        state.nextStep = block.createCoroutineUnintercepted(state, state)
        return state
    }
    /**
     * putStringArrayList takes an ArrayList, so a list that is already one is passed as it is, and
     * any other list is first copied into a new ArrayList.
     */
    @JvmStatic
    fun putStringList(bundle: Bundle, key: String, list: List<String>) {
        bundle.putStringArrayList(key, if (list is ArrayList) list else ArrayList(list))
    }

    /**
     * Only exact lowercase names match, so "HTTP/1.1" or " h2" reach the unknown branch. "h2" maps
     * to HTTP_2 and "spdy/3.1" to SPDY_3.
     */
    @JvmStatic
    fun protocolFromString(protocol: String): Protocol? {
        return if (protocol == "http/1.0") {
            Protocol.HTTP_1_0
        } else if (protocol == "http/1.1") {
            Protocol.HTTP_1_1
        } else if (protocol == "h2_prior_knowledge") {
            Protocol.H2_PRIOR_KNOWLEDGE
        } else if (protocol == "h2") {
            Protocol.HTTP_2
        } else if (protocol == "spdy/3.1") {
            Protocol.SPDY_3
        } else if (protocol == "quic") {
            Protocol.QUIC
        } else {
            // Unknown names are reported and then yield null.
            UnknownProtocol.report("Unexpected protocol: $protocol")
            null
        }
    }
}
