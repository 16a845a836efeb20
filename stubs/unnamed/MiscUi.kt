// Stand-in for ClipKt.clip, the Apply/Cancel button contents (ComposableSingletons) and DebugStringsKt.hexAddress (an R8 merged holder).
package unnamed

import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object MiscUi {
    @JvmStatic fun clip(modifier: UiModifier, shape: CornerShape) = UiModifier(modifier.real.clip(shape.real as Shape))

    @JvmStatic fun hexHash(o: Any?): String = Integer.toHexString(System.identityHashCode(o))
}
