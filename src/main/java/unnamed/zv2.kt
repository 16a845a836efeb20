package unnamed

import fr.sydetia.ondes.data.Track

/**
 * What the player screen shows of the player: [b] playing, [c] loading, [d] the now-playing title (null: none),
 * [e] the error text (null: none), [h] whether the retry button shows (after an error).
 */
data class zv2(
    @JvmField val b: Boolean = false,
    @JvmField val c: Boolean = false,
    @JvmField val d: String? = null,
    @JvmField val e: String? = null,
    @JvmField val h: Boolean = false,
    @JvmField val track: Track? = null,
)
