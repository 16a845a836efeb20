// Stand-in for foundation PaddingKt.padding (Dp overloads) and kotlinx.coroutines BuildersKt.launch (an R8 merged holder).
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Layouts {
    @JvmStatic fun padding(modifier: UiModifier, all: Float) = UiModifier(modifier.real.padding(all.dp))

    @JvmStatic fun paddingXY(modifier: UiModifier, horizontal: Float, vertical: Float) =
        UiModifier(modifier.real.padding(horizontal.dp, vertical.dp))

    // mask bit 0 marks the context as defaulted; the start is always the default one.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit)
}
