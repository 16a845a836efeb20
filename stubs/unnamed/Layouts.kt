// Stand-in for foundation PaddingKt.padding (Dp and PaddingValues overloads) and kotlinx.coroutines BuildersKt.launch (an R8 merged holder).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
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

    @JvmStatic fun padding(modifier: UiModifier, padding: PaddingValues) = UiModifier(modifier.real.padding(padding))

    @JvmStatic fun paddingXY(modifier: UiModifier, horizontal: Float, vertical: Float) =
        UiModifier(modifier.real.padding(horizontal.dp, vertical.dp))

    // mask marks context and start as defaulted ($default style); the caller passes a null context with it.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit)
}
