// Stand-in for androidx.core's WindowInsetsCompat pieces (BuilderImpl, Impl, Insets onto the real one) and R8's API-29 outlines onto the platform WindowInsets.Builder.
package unnamed

import android.graphics.Insets
import android.graphics.Rect
import android.view.View
import android.view.WindowInsets

// A copy starts from the source's overridden insets and root data; applyPending pushes each
// overridden entry (system, system gestures, mandatory gestures, tappable, stable) to the builder.
abstract class InsetsBuilderImpl @JvmOverloads constructor(insets: InsetsCompat? = null) {
    @JvmField val pendingInsets = insets?.impl?.overriddenInsets
    @JvmField val rootInsets = insets?.impl?.rootInsets
    @JvmField val rootData = insets?.impl?.rootData

    fun applyPending() {
        pendingInsets?.forEachIndexed { i, v ->
            if (v != null) when (i) {
                0 -> setSystemInsets(v)
                1 -> setSystemGestureInsets(v)
                2 -> setMandatoryInsets(v)
                3 -> setTappableInsets(v)
                else -> setStableInsets(v)
            }
        }
    }

    abstract fun build(): InsetsCompat
    abstract fun setSystemInsets(values: InsetValues)
    abstract fun setSystemGestureInsets(values: InsetValues)
    abstract fun setMandatoryInsets(values: InsetValues)
    abstract fun setTappableInsets(values: InsetValues)
    abstract fun setStableInsets(values: InsetValues)
}

class InsetsImpl {
    var overriddenInsets: Array<InsetValues?>? = null
    var rootViewInsets: WindowInsets? = null
    var rootInsets: Array<Array<Rect>>? = null
    var rootData: Array<Array<Rect>>? = null
}

class InsetsCompat(private val insets: WindowInsets?) : Wrapped {
    @JvmField val impl = InsetsImpl()
    override fun unwrap() = insets

    companion object {
        /**
         * Unlike androidx's WindowInsetsCompat.toWindowInsetsCompat, which takes the view's root
         * insets and root view bounds only when the view is attached to a window, this stub takes
         * root insets from any non-null view and copies no bounds.
         */
        @JvmStatic fun wrap(insets: WindowInsets, view: View?) = InsetsCompat(insets).also { it.impl.rootViewInsets = view?.rootWindowInsets }
    }
}

class InsetValues(left: Int, top: Int, right: Int, bottom: Int) {
    private val insets = androidx.core.graphics.Insets.of(left, top, right, bottom)
    fun toPlatformInsets(): Insets = insets.toPlatformInsets()
}

object InsetsApi {
    @JvmStatic fun newBuilder() = WindowInsets.Builder()
    @JvmStatic fun copyBuilder(insets: WindowInsets) = WindowInsets.Builder(insets)
    @JvmStatic fun setMandatoryGestureInsets(b: WindowInsets.Builder, i: Insets) = b.setMandatorySystemGestureInsets(i)
    @JvmStatic fun setStableInsets(b: WindowInsets.Builder, i: Insets) = b.setStableInsets(i)
    @JvmStatic fun setSystemGestureInsets(b: WindowInsets.Builder, i: Insets) = b.setSystemGestureInsets(i)
    @JvmStatic fun setSystemWindowInsets(b: WindowInsets.Builder, i: Insets) = b.setSystemWindowInsets(i)
    @JvmStatic fun setTappableElementInsets(b: WindowInsets.Builder, i: Insets) = b.setTappableElementInsets(i)
}
