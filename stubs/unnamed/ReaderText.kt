// Stand-ins for material3 text pieces under R8's short names: Typography (b54) and TextStyle (qy3), ColorScheme (c30), FontWeight (o41), TextAlign (uu3), Text (xx3) and LinearProgressIndicator (g03).
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontWeight
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

class qy3(real: Any) : Held(real)

/** The styles the player screen reads. */
class b54(t: Typography) {
    @JvmField val f = qy3(t.headlineSmall)
    @JvmField val h = qy3(t.titleMedium)
    @JvmField val k = qy3(t.bodyMedium)
    @JvmField val l = qy3(t.bodySmall)
}

/** The colours the player screen reads, packed: a primary, w error. */
class c30(s: ColorScheme) {
    @JvmField val a = s.primary.value.toLong()
    @JvmField val w = s.error.value.toLong()
}

class o41(weight: Int) : Held(FontWeight(weight)) {
    companion object {
        @JvmField val p = o41(FontWeight.Bold.weight)
        @JvmField val l = o41(FontWeight.Normal.weight)
    }
}

// Value-class members have mangled names that Kotlin and Java cannot call, so they go through method handles.
private fun handle(owner: String, name: String): MethodHandle =
    MethodHandles.publicLookup().unreflect(Class.forName(owner).methods.first { it.name == name })

private val boxAlign = handle("androidx.compose.ui.text.style.TextAlign", "box-impl")

class uu3(@JvmField val a: Int) : Wrapped {
    override fun unwrap(): Any = boxAlign.invokeWithArguments(a)
}

object xx3 {
    private val call = handle("androidx.compose.material3.TextKt", "Text-Nvy7gAk")

    /** material3 Text; R8 dropped autoSize, fontStyle, textDecoration and onTextLayout (always defaulted): they go back as null. */
    @JvmStatic fun b(
        text: String, modifier: vb2?, color: Long, fontSize: Long, fontWeight: o41?, fontFamily: Any?, letterSpacing: Long,
        textAlign: uu3?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: qy3?,
        composer: b70, changed: Int, changed1: Int, defaults: Int,
    ) {
        val c = composer as ComposerCore
        call.invokeWithArguments(
            text, UiModifier.real(modifier), color, null, fontSize, null, Wrapped.real(fontWeight), fontFamily, letterSpacing, null,
            Wrapped.real(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, null, Wrapped.real(style), c.real, changed, changed1, defaults,
        )
        c.sync()
    }
}

object g03 {
    private val bar = handle("androidx.compose.material3.ProgressIndicatorKt", "LinearProgressIndicator-rIrjwxo")

    /** The indeterminate LinearProgressIndicator; R8 dropped its defaults mask, always 30 (colours, cap and gap). */
    @JvmStatic fun b(modifier: vb2?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: b70, changed: Int) {
        val c = composer as ComposerCore
        bar.invokeWithArguments(UiModifier.real(modifier), color, trackColor, strokeCap, gapSize, c.real, changed, 30)
        c.sync()
    }
}
