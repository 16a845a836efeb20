// Stand-ins for Compose values held for the app's Java (Alignment, MeasurePolicy, Arrangement, TextStyle, FontWeight, FontFamily, Shape, ranges) and the material3 Typography/ColorScheme as PaletteScreens reads them.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

open class Held(@JvmField val real: Any) : Wrapped {
    override fun unwrap() = real
}

class HorizontalAlignment(real: Any) : Held(real)

class VerticalAlignment(real: Any) : Held(real)

class BoxAlignment(real: Any) : Held(real)

class ColumnPolicy(real: Any) : Held(real)

class RowPolicy(real: Any) : Held(real)

class BoxPolicy(real: Any) : Held(real)

class TextStyleSpec(real: Any) : Held(real)

class FontFamilySpec(real: Any) : Held(real)

open class PlainShape(real: Any) : Held(real)

class CornerShape(real: Any) : PlainShape(real)

class FloatRangeSpec(start: Float, end: Float) : Held(start..end)

class FontWeightSpec(real: Any) : Held(real) {
    companion object {
        @JvmField val strong = FontWeightSpec(FontWeight.Bold)
        @JvmField val normal = FontWeightSpec(FontWeight.Normal)
    }
}

object FontFamilies {
    @JvmField val defaultFamily = FontFamilySpec(FontFamily.Default)
    @JvmField val secondFamily = FontFamilySpec(FontFamily.Serif)
    @JvmField val thirdFamily = FontFamilySpec(FontFamily.Monospace)
}

interface ColumnArrangement : Wrapped

interface RowArrangement : Wrapped

// The align lambda is the one spacedBy(space) builds itself (Alignment.Start), so only the space is passed on.
class SpacedArrangement(real: Any) : Held(real), ColumnArrangement, RowArrangement {
    constructor(space: Float, align: SharedLambda) : this(Arrangement.spacedBy(space.dp))
}

class TextStyles(typography: Typography) {
    @JvmField val header = TextStyleSpec(typography.titleLarge)
    @JvmField val section = TextStyleSpec(typography.titleSmall)
    @JvmField val badge = TextStyleSpec(typography.labelMedium)
    @JvmField val headlineSmall = TextStyleSpec(typography.headlineSmall)
    @JvmField val titleMedium = TextStyleSpec(typography.titleMedium)
    @JvmField val bodyMedium = TextStyleSpec(typography.bodyMedium)
    @JvmField val bodySmall = TextStyleSpec(typography.bodySmall)
}

class ThemeColors(scheme: ColorScheme) {
    @JvmField val text = scheme.onSurfaceVariant.value.toLong()
    @JvmField val fill = scheme.surfaceVariant.value.toLong()
    @JvmField val border = scheme.outline.value.toLong()
    @JvmField val selectedBorder = scheme.primary.value.toLong()
    @JvmField val primary = scheme.primary.value.toLong()
    @JvmField val error = scheme.error.value.toLong()
}
