/*
 * Holds the screens' flows and forwards their actions to the database, the Radio Browser client,
 * the exporter, the player component and the alarm scheduler, mostly inside viewModelScope.
 * Database-backed lists re-read whenever db.version emits. Search pages are chained so results
 * build in request order. Alarm changes cancel scheduled alarms before rows change.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.sydetia.ondes.data.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The screens' state and actions: search, favourites, recents, the player and the alarm. */
class RadioViewModel : ViewModel() {
    private val app = ApplicationHolder.application
    private val db = app.database
    private val exporter = PlaylistExporter(db)
    val player = app.appComponent

    val query = MutableStateFlow(StationQuery(order = "votes", limit = 20, offset = 0, name = "", countryCode = "", language = "", tag = ""))
    val results = MutableStateFlow<List<Track>>(emptyList())
    val searchError = MutableStateFlow<String?>(null)
    val countries = MutableStateFlow<List<FilterOption>>(emptyList())
    val languages = MutableStateFlow<List<FilterOption>>(emptyList())
    val tags = MutableStateFlow<List<FilterOption>>(emptyList())

    /**
     * Each emission of db.version re-runs read. Eagerly starts collecting at once, so the flow
     * holds initial only until the first read returns.
     */
    private fun <T> watch(read: suspend () -> T, initial: T): StateFlow<T> =
        db.version.map { read() }.stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    val favorites = watch({ db.stationDao().favorites() }, emptyList())
    val recents = watch({ db.stationDao().recents() }, emptyList())
    val favoriteKeys: StateFlow<Set<String>> =
        favorites.map { list -> list.map { it.key }.toSet() }.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /** The shown station's alarm time, as "07:30". */
    val alarm: StateFlow<String?> = combine(db.version, player.state) { _, state ->
        state.track?.let { track -> db.alarmDao().all().firstOrNull { it.stationKey == track.key } }
            ?.let { "%02d:%02d".format(it.hour, it.minute) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Fills the country, language and tag choices. */
    fun loadFilters() {
        viewModelScope.launch {
            // The three lists load one after another. A failure stops the rest, leaves lists
            // already filled in place and shows its message as the search error.
            runCatching {
                val api = app.radioBrowserApi
                countries.value = api.fetchCountries().items
                languages.value = api.fetchLanguages().items
                tags.value = api.fetchTags().items
            }.onFailure { searchError.value = it.message ?: it.toString() }
        }
    }

    /**
     * Whether the server may have more: the last page brought some stations or, when paging on, followed a full page
     * (searchStations skips stations without an http address, so a short or empty page may not be the end).
     */
    val canLoadMore = MutableStateFlow(false)
    private var lastPageSize = 0
    private var searching: Job? = null

    /** Searches from the first page, or appends the page after the last one asked for when [more]. */
    fun search(request: StationQuery, more: Boolean = false) {
        // With more, request is ignored and the stored query moves one page on; for example,
        // offset 20 and limit 20 give offset 40. Otherwise the new request starts at offset 0.
        val page = if (more) query.value.run { copy(offset = offset + limit) } else request.copy(offset = 0)
        query.value = page
        val before = searching
        searching = viewModelScope.launch {
            before?.join() // pages land in the order they were asked for
            runCatching { app.radioBrowserApi.searchStations(page).items }
                .onSuccess {
                    searchError.value = null
                    // Appended pages drop stations whose key is already listed, keeping the first
                    // copy.
                    results.value = if (more) (results.value + it).distinctBy { track -> track.key } else it
                    // && binds first. For example, an empty appended page after a 20-station page
                    // with limit 20 still allows more, but an empty first page does not.
                    canLoadMore.value = it.isNotEmpty() || more && lastPageSize == page.limit
                    lastPageSize = it.size
                }
                .onFailure { searchError.value = "Recherche impossible : ${it.message ?: it}" }
        }
    }

    fun open(track: Track, list: List<Track>) = player.open(track, list)

    suspend fun playKey(key: String): Boolean {
        // An unknown key returns false without touching the player.
        val track = db.stationDao().getByKey(key) ?: return false
        player.play(track)
        return true
    }

    fun retry() = player.retry()
    fun previous() = player.step(-1)
    fun togglePlay() = player.togglePlay()
    fun next() = player.step(1)

    fun toggleFavorite(track: Track) {
        // The flag is true when the station is not yet a favourite, as favoriteKeys holds at the
        // click.
        viewModelScope.launch { exporter.renumberTracks(track, track.key !in favoriteKeys.value) }
    }

    fun move(track: Track, delta: Int) {
        viewModelScope.launch { exporter.moveTrack(track.key, delta) }
    }

    fun clearRecents() {
        viewModelScope.launch { db.stationDao().clearRecents() }
    }

    fun setAlarm(track: Track, hour: Int, minute: Int) {
        viewModelScope.launch {
            val dao = db.alarmDao()
            // Alarms already stored for this station are cancelled in the scheduler first. The row
            // written by set is read back and scheduled; if it cannot be read, nothing is
            // scheduled.
            dao.all().filter { it.stationKey == track.key }.forEach { AlarmScheduler.cancel(app, it.id) }
            AlarmScheduler.schedule(app, dao.get(dao.set(track.key, hour, minute)) ?: return@launch)
        }
    }

    fun removeAlarm() {
        // The key is taken before launching, from the station shown now. With no station, nothing
        // happens.
        val key = player.state.value.track?.key ?: return
        viewModelScope.launch {
            // Each alarm is cancelled in the scheduler before its row is deleted.
            db.alarmDao().all().filter { it.stationKey == key }.forEach {
                AlarmScheduler.cancel(app, it.id)
                db.alarmDao().delete(it.id)
            }
        }
    }

    /** Writes the favourites as an M3U playlist to [uri]. */
    fun export(uri: Uri) {
        viewModelScope.launch {
            val text = exporter.buildM3u()
            // The playlist is built on the calling dispatcher and written on the IO one. Mode "wt"
            // truncates an existing file, and a null stream writes nothing.
            withContext(Dispatchers.IO) {
                app.contentResolver.openOutputStream(uri, "wt")?.use { it.write(text.toByteArray()) }
            }
        }
    }
}
