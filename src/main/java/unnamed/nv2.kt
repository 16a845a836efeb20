package unnamed

import androidx.compose.runtime.mutableStateListOf
import fr.sydetia.ondes.data.Track

/** The list the playing station was opened from, walked by previous and next. */
object nv2 {
    @JvmField
    val f = mutableStateListOf<Track>()
}
