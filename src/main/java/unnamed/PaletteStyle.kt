package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import kotlin.math.roundToInt

enum class BackgroundMode(val label: String) { SOLID("Plein"), TRANSPARENT("Transparent") }

enum class PaletteFont(val label: String) { DEFAULT("Standard"), SERIF("Serif"), MONO("Mono") }

/** The widget's look: colours are ARGB ints, null meaning the theme's; visibleIds null shows every entry. */
data class PaletteStyle(
    @JvmField val transparency: Int = 0,
    @JvmField val roundness: Int = 16,
    @JvmField val mode: BackgroundMode = BackgroundMode.SOLID,
    @JvmField val visibleIds: Set<String>? = null,
    @JvmField val backgroundColor: Int? = null,
    @JvmField val titleColor: Int? = null,
    @JvmField val textColor: Int? = null,
    @JvmField val font: PaletteFont = PaletteFont.DEFAULT,
) {
    companion object {
        @JvmField val DEFAULT = PaletteStyle()
    }
}

/** One line of the widget; a null sample is drawn as a placeholder bar. */
data class PaletteEntry(@JvmField val id: String, @JvmField val label: String, @JvmField val sample: String?)

data class PalettePreset(val name: String, val style: PaletteStyle)

class PalettePreview(
    @JvmField val style: PaletteStyle,
    @JvmField val cornerPercent: Int,
    @JvmField val background: Long,
    @JvmField val firstTextColor: Long,
    @JvmField val otherTextColor: Long,
    @JvmField val placeholderColor: Long,
    @JvmField val fontChoice: PaletteFont,
)

object PalettePreviews {
    // The app has one widget kind, so the variant does not change the defaults.
    @JvmStatic fun create(style: PaletteStyle, context: Context, variant: Int): PalettePreview {
        val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val base = Color(style.backgroundColor ?: if (night) 0xFF1E1A22.toInt() else 0xFFF5F0F6.toInt())
        val transparent = style.mode == BackgroundMode.TRANSPARENT
        val background = if (transparent) Color.Transparent else base.copy(alpha = (100 - style.transparency) / 100f)
        val contrast = if (!transparent && base.luminance() > 0.5f) Color(0xFF1E1A22) else Color.White
        val first = style.titleColor?.let { Color(it) } ?: contrast
        val other = style.textColor?.let { Color(it) } ?: contrast.copy(alpha = 0.8f)
        return PalettePreview(style, minOf(style.roundness, 50), background.packed(), first.packed(), other.packed(), first.packed(), style.font)
    }

    private fun Color.packed() = value.toLong()
}

// A composable lambda is a Function3 at run time; the erased cast skips Kotlin's arity check, which counts it as 1.
@Suppress("UNCHECKED_CAST")
private fun <T> content(body: @Composable FlowRowScope.() -> Unit) = body as T

/** FlowRow content of the dialog: 3 background modes, 4-6 background, title and text colours, 7 fonts. */
class StateContent(state: MutableValue, variant: Int) : Function3<FlowRowScope, Composer, Int, Unit> by content({ StyleChoices(state, variant) })

/** FlowRow content of the presets: a preset replaces the style but keeps the chosen entries. */
class IndexedContent(id: Int, presets: List<*>, state: MutableValue) : Function3<FlowRowScope, Composer, Int, Unit> by content({
    val style = state.value as PaletteStyle
    for (preset in presets) {
        val chosen = (preset as PalettePreset).style.copy(visibleIds = style.visibleIds)
        Chip(preset.name, style == chosen) { state.value = chosen }
    }
})

@Composable
private fun StyleChoices(state: MutableValue, variant: Int) {
    val style = state.value as PaletteStyle
    val set = { changed: PaletteStyle -> state.value = changed }
    when (variant) {
        3 -> for (mode in BackgroundMode.entries) Chip(mode.label, style.mode == mode) { set(style.copy(mode = mode)) }
        4 -> Swatches(PaletteScreens.colorPresets, style.backgroundColor) { set(style.copy(backgroundColor = it)) }
        5 -> Swatches(PaletteScreens.colorPresetsCompact, style.titleColor) { set(style.copy(titleColor = it)) }
        6 -> Swatches(PaletteScreens.colorPresetsCompact, style.textColor) { set(style.copy(textColor = it)) }
        else -> for (font in PaletteFont.entries) Chip(font.label, style.font == font) { set(style.copy(font = font)) }
    }
}

@Composable
private fun Chip(label: String, selected: Boolean, onClick: () -> Unit) = FilterChip(selected, onClick, { Text(label) })

@Composable
private fun Swatches(colors: List<*>, chosen: Int?, pick: (Int?) -> Unit) {
    for (item in colors) {
        val color = item as Int?
        // Null is the theme's colour, marked "A" for automatic.
        PaletteScreens.ColorDot(color, color == chosen, color == null, { pick(color) }, ComposerCore.of(currentComposer), 0, 0)
    }
}

/** Slider setters: 10 takes the shown opacity back to transparency, 11 the roundness. */
class StateSetter(private val state: MutableValue, private val id: Int) : OneArgFunction {
    override fun invoke(value: Any?): Any {
        val style = state.value as PaletteStyle
        val v = (value as Float).roundToInt()
        state.value = if (id == 10) style.copy(transparency = 100 - v) else style.copy(roundness = v)
        return Unit
    }
}

/** Entry switch: shows or hides one entry; when all are shown again the set goes back to null (all). */
class TripleLambda(private val entries: List<*>, private val entry: PaletteEntry, private val state: MutableValue, id: Int) : OneArgFunction {
    override fun invoke(value: Any?): Any {
        val style = state.value as PaletteStyle
        val ids = entries.map { (it as PaletteEntry).id }
        val shown = (style.visibleIds ?: ids.toSet()).let { if (value == true) it + entry.id else it - entry.id }
        state.value = style.copy(visibleIds = if (shown.containsAll(ids)) null else shown)
        return Unit
    }
}

/** Apply button: hands the edited style to the caller. */
class PairLambda(private val onApply: OneArgFunction, private val state: MutableValue, id: Int) : NoArgFunction {
    override fun invoke(): Any? = onApply.invoke(state.value)
}
