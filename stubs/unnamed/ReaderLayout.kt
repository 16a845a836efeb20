// Stand-ins for foundation layout under R8's short names: Alignment (yq, r91), Arrangement (m83, bj, and c, its alignment lambda and a when-throw outline), measure policies (p30, g93), padding (ml), size (dk3), LayoutNode.Constructor (uq1).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class yq(real: Any) : Held(real)

class p30(real: Any) : Held(real)

class g93(real: Any) : Held(real)

object r91 {
    @JvmField val z = yq(Alignment.CenterHorizontally)
    @JvmField val w = yq(Alignment.CenterVertically)
}

/** Arrangement.spacedBy(space), centred horizontally for kind 10, start-aligned for kind 11. */
class bj(real: Any) : Held(real) {
    constructor(space: Float, align: c) : this(
        if (align.kind == 10) Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally) else Arrangement.spacedBy(space.dp)
    )
}

class c(val kind: Int) {
    companion object {
        @JvmStatic fun c(): Nothing = throw NoWhenBranchMatchedException()
    }
}

object m83 {
    @JvmField val d = bj(Arrangement.Center)
    @JvmField val e = bj(Arrangement.SpaceEvenly)
}

private fun vb2.m() = UiModifier.real(this)

object ml {
    @JvmStatic fun z(modifier: vb2, padding: zp2): vb2 = UiModifier(modifier.m().padding(padding.real))

    @JvmStatic fun A(modifier: vb2, all: Float): vb2 = UiModifier(modifier.m().padding(all.dp))
}

object dk3 {
    @JvmField val c: vb2 = UiModifier(Modifier.fillMaxSize())

    @JvmStatic fun c(modifier: vb2, fraction: Float): vb2 = UiModifier(modifier.m().fillMaxWidth(fraction))

    @JvmStatic fun d(modifier: vb2, height: Float): vb2 = UiModifier(modifier.m().height(height.dp))

    @JvmStatic fun g(modifier: vb2, size: Float): vb2 = UiModifier(modifier.m().size(size.dp))
}

object uq1 {
    @JvmField val Z = bh1(null, 0)
}
