package unnamed

import fr.sydetia.ondes.data.Track

/**
 * What the player screen shows of the player: whether it is [playing] or [loading], its [status] text (null: none),
 * the [error] text (null: none) and whether the retry button shows ([showRetry], after an error).
 */
data class PlayerState(
    @JvmField val playing: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val status: String? = null,
    @JvmField val error: String? = null,
    @JvmField val showRetry: Boolean = false,
    @JvmField val track: Track? = null,
)
