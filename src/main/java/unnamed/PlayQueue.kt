package unnamed

import androidx.compose.runtime.mutableStateListOf
import fr.sydetia.ondes.data.Track

/** The list the playing station was opened from, walked by previous and next. */
object PlayQueue {
    @JvmField
    val stations = mutableStateListOf<Track>()
}
