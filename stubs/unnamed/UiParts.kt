// Stand-in for Compose pieces under R8's short names: ScrollState (rc3, the real one), the semantics receiver and keys (hg3, fg3, eg3, ap1), Offset (ql2), AnimationVector2D (xf, qf3), TextLayoutResult (ul3), TextFieldSelectionManager (ax3) and a state holder (lc3).
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.semantics.SemanticsProperties

class lc3(@JvmField val b: Any?, @JvmField val c: lc3?) {
    fun b() = b
}

class rc3(initial: Int) : Wrapped {
    private val state = ScrollState(initial)
    override fun unwrap() = state
}

class hg3 : HashMap<Any, Any?>() {
    fun b(key: Any, value: Any?) {
        put(key, value)
    }
}

object fg3 {
    @JvmField val a = arrayOf<ap1>()
    @JvmStatic fun d(receiver: hg3, role: Int) = receiver.b(SemanticsProperties.Role, role)
}

object eg3 {
    @JvmField val e: Any = SemanticsProperties.SelectableGroup
}

interface ap1
interface ul3

data class ql2(@JvmField val a: Long)
data class xf(@JvmField val a: Float, @JvmField val b: Float)

object qf3 {
    @JvmField val a = xf(Float.NaN, Float.NaN)
}

// Cut, copy and paste over a text, its selection and a clipboard; A is whether the toolbar shows
class ax3(@JvmField var text: String, @JvmField var start: Int, @JvmField var end: Int) {
    @JvmField var A = false
    @JvmField var clip = ""

    fun a(cancelSelection: Boolean) {
        clip = text.substring(start, end)
        if (cancelSelection) start = end
    }

    fun c() {
        a(false)
        text = text.removeRange(start, end)
        end = start
    }

    fun o() {
        text = text.replaceRange(start, end, clip)
        start += clip.length
        end = start
    }
}
