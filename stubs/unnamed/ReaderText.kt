// Stand-ins for TextAlign (TextAlignSpec, boxed from its int value) and material3's LinearProgressIndicator, which the player screen and the text savers use.
package unnamed

import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// Value-class members have mangled names that Kotlin and Java cannot call, so they go through method handles.
private fun handle(owner: String, name: String): MethodHandle =
    MethodHandles.publicLookup().unreflect(Class.forName(owner).methods.first { it.name == name })

private val boxAlign = handle("androidx.compose.ui.text.style.TextAlign", "box-impl")

class TextAlignSpec(@JvmField val a: Int) : Wrapped {
    override fun unwrap(): Any = boxAlign.invokeWithArguments(a)

    companion object {
        /** TextAlign.Center's value. */
        @JvmField val center = TextAlignSpec(3)
    }
}

object ProgressIndicators {
    private val bar = handle("androidx.compose.material3.ProgressIndicatorKt", "LinearProgressIndicator-rIrjwxo")

    /** The indeterminate LinearProgressIndicator; R8 dropped its defaults mask, always 30 (colours, cap and gap). */
    @JvmStatic fun linear(modifier: UiModifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: ComposerCore, changed: Int) {
        bar.invokeWithArguments(UiModifier.real(modifier), color, trackColor, strokeCap, gapSize, composer.real, changed, 30)
        composer.sync()
    }
}
