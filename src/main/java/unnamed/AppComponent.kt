package unnamed

import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.extractor.metadata.icy.IcyInfo
import fr.sydetia.ondes.OndesApp
import fr.sydetia.ondes.data.Track
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The app-wide player: one ExoPlayer on the main thread, its state for the player screen, and what playing records. */
class AppComponent(private val app: OndesApp) {
    val state = MutableStateFlow(PlayerState())

    /** The now-playing title the stream sent last. */
    val message = MutableStateFlow<String?>(null)

    private val exporter by lazy { PlaylistExporter(app.database) }
    private var counted = false

    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(app).setLooper(Looper.getMainLooper()).build().apply {
            addListener(object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) = update()

                override fun onMetadata(metadata: Metadata) {
                    val title = (0 until metadata.length()).firstNotNullOfOrNull { (metadata.get(it) as? IcyInfo)?.title }
                    val track = state.value.track
                    if (title.isNullOrBlank() || track == null) return
                    message.value = title
                    app.appScope.launch { exporter.recordHistory(track, title) }
                }
            })
        }
    }

    private fun update() {
        val error = player.playerError
        val ended = player.playbackState == Player.STATE_ENDED
        val playing = player.playWhenReady && error == null && !ended
        val loading = player.playbackState == Player.STATE_BUFFERING
        if (player.isPlaying && !counted) {
            counted = true
            state.value.track?.let { app.appScope.launch { exporter.incrementPlayCount(it.key) } }
        }
        state.value = state.value.copy(
            playing = playing,
            loading = loading,
            status = when {
                error != null -> null
                loading -> "Connexion…"
                ended -> "Flux terminé"
                !player.playWhenReady && state.value.track != null -> "En pause"
                else -> null
            },
            error = error?.let { "Lecture impossible (${it.errorCodeName})" },
            showRetry = error != null,
        )
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    /** Plays [track]; previous and next then walk [queue]. */
    fun play(track: Track, queue: List<Track> = listOf(track)) = onMain {
        if (PlayQueue.stations != queue) {
            PlayQueue.stations.clear()
            PlayQueue.stations.addAll(queue)
        }
        counted = false
        message.value = null
        state.value = PlayerState(track = track)
        val item = MediaItem.Builder().setUri(track.url).apply { if (track.hls) setMimeType(MimeTypes.APPLICATION_M3U8) }
        player.setMediaItem(item.build())
        player.prepare()
        player.play()
    }

    fun togglePlay() = onMain { if (player.playWhenReady) player.pause() else player.play() }

    fun retry() = onMain { state.value.track?.let { play(it, PlayQueue.stations.toList()) } }

    /** Steps through the list the station was opened from, wrapping at its ends. */
    fun step(delta: Int) = onMain {
        val list = PlayQueue.stations.toList()
        val index = list.indexOfFirst { it.key == state.value.track?.key }
        if (list.size > 1) list[(index + delta).mod(list.size)].let {
            state.value = PlayerState(track = it) // a second step walks on from here at once
            open(it, list)
        }
    }

    /** Stores the station as the list gave it, then plays it; previous and next walk [list]. */
    fun open(track: Track, list: List<Track>) {
        app.appScope.launch {
            val stored = exporter.refreshTrack(track)
            play(stored, list.map { if (it.key == stored.key) stored else it })
        }
    }
}
