// Stand-in for compose-ui's text input session types (PlatformTextInputMethodRequest, TextInputService, InputMethodSession) and scroll capture types (SemanticsNode, IntRect onto the real one, LayoutCoordinates).
package unnamed

import android.view.View
import androidx.compose.ui.unit.IntRect
import kotlinx.coroutines.awaitCancellation

fun interface SessionRequest {
    fun openSession(view: View, host: SessionHost): ViewSession
}

fun interface ViewSession {
    fun dispose()
}

// Holds the running session until its coroutine is cancelled, then disposes it
class SessionHost {
    @Volatile @JvmField var active: ViewSession? = null

    suspend fun run(view: View, session: ViewSession): Nothing {
        active = session
        try {
            awaitCancellation()
        } finally {
            if (active === session) active = null
            session.dispose()
        }
    }
}

class CaptureNode(private val id: Int) {
    override fun toString() = "CaptureNode(id=$id)"
}

class IntBounds(left: Int, top: Int, right: Int, bottom: Int) {
    private val rect = IntRect(left, top, right, bottom)
    override fun toString() = rect.toString()
}

interface LayoutCoords
