// Stand-in for ClipKt.clip, the Apply/Cancel button contents (ComposableSingletons) and DebugStringsKt.hexAddress (an R8 merged holder).
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import fr.sydetia.ondes.R

object MiscUi {
    @JvmField val primaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.palette_apply)) }
    @JvmField val secondaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.palette_cancel)) }

    @JvmStatic fun clip(modifier: UiModifier, shape: CornerShape) = UiModifier(modifier.real.clip(shape.real as Shape))

    @JvmStatic fun hexHash(o: Any?): String = Integer.toHexString(System.identityHashCode(o))
}
