// Stand-ins for Compose factories that take Dp/Color values (SizeKt, RoundedCornerShape, Arrangement.spacedBy, Color.copy, SolidColor, border, clickable).
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

object SizeModifiers {
    @JvmField val fillSize = UiModifier(Modifier.fillMaxSize())

    @JvmStatic fun fillWidth(modifier: UiModifier, fraction: Float) = UiModifier(modifier.real.fillMaxWidth(fraction))

    @JvmStatic fun height(modifier: UiModifier, dp: Float) = UiModifier(modifier.real.height(dp.dp))

    @JvmStatic fun size(modifier: UiModifier, dp: Float) = UiModifier(modifier.real.size(dp.dp))
}

object Shapes {
    @JvmField val circle = CornerShape(CircleShape)

    @JvmStatic fun percentRounded(percent: Int) = CornerShape(RoundedCornerShape(percent))

    @JvmStatic fun rounded(dp: Float) = CornerShape(RoundedCornerShape(dp.dp))
}

object Arrangements {
    @JvmField val top: ColumnArrangement = SpacedArrangement(Arrangement.Top)
    @JvmField val start: RowArrangement = SpacedArrangement(Arrangement.Start)
    @JvmField val center = SpacedArrangement(Arrangement.Center)
    @JvmField val spaceEvenly = SpacedArrangement(Arrangement.SpaceEvenly)
    @JvmField val rectangleShape = PlainShape(RectangleShape)

    @JvmStatic fun spacedBy(dp: Float) = SpacedArrangement(Arrangement.spacedBy(dp.dp))

    @JvmStatic fun spacedCentered(dp: Float) = SpacedArrangement(Arrangement.spacedBy(dp.dp, Alignment.CenterHorizontally))
}

class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

class SolidBrush(color: Long) : Held(SolidColor(Color(color.toULong())))

class BorderElement(width: Float, brush: SolidBrush, shape: CornerShape) :
    UiModifier(Modifier.border(width.dp, brush.real as Brush, shape.real as Shape))

object Clicks {
    // The mask marks defaulted parameters as Kotlin's $default does: bit 0 enabled, bit 1 the click label.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun clickable(modifier: UiModifier, enabled: Boolean, label: String?, onClick: NoArgFunction, mask: Int) =
        UiModifier(modifier.real.clickable((mask and 1) != 0 || enabled, if ((mask and 2) != 0) null else label, null, null, onClick as () -> Unit))
}
