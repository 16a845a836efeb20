/*
 * Exports, reorders and edits the stored station list, and records listening history, all through
 * the DAOs of one OndesDb. Each method reads the rows it needs, builds changed copies and writes
 * them back with upsert, so no state is kept between calls. renumberTracks calls refreshTrack
 * first, so the merge rules apply before the number changes.
 */
package unnamed

import fr.sydetia.ondes.data.HistoryEntry
import fr.sydetia.ondes.data.OndesDb
import fr.sydetia.ondes.data.Track
import java.security.MessageDigest

class PlaylistExporter(private val db: OndesDb) {

    suspend fun buildM3u(): String {
        val stations = db.stationDao().getAll()
        return buildString {
            appendLine("#EXTM3U")
            stations.forEach { station ->
                appendLine("#EXTINF:-1,${station.title.replace('\n', ' ')}")
                appendLine(station.url)
            }
        }
    }

    suspend fun recordHistory(station: Track, query: String) {
        val dao = db.historyDao()
        val trimmed = query.trim()
        // Blank queries, and queries equal to the station title ignoring case, are not recorded.
        if (trimmed.isEmpty() || trimmed.equals(station.title, ignoreCase = true)) return
        val latest = dao.findLatest(station.key)
        // A query equal to the station's latest one is skipped, so the same query twice in a row
        // gives one row.
        if (latest?.query == trimmed) return
        val entry = HistoryEntry(
            timestamp = System.currentTimeMillis(),
            stationKey = station.key,
            stationTitle = station.title,
            query = trimmed,
        )
        dao.insert(entry)
        // Each insert also prunes rows older than the retention window, measured from the current
        // time.
        dao.deleteOlderThan(System.currentTimeMillis() - HISTORY_RETENTION_MS)
    }

    suspend fun moveTrack(key: String, delta: Int) {
        val dao = db.stationDao()
        val all = dao.getAll().toMutableList()
        val index = all.indexOfFirst { it.key == key }
        val target = index + delta
        // Moves that land out of range do nothing: with 5 tracks, moving index 4 by +1 gives
        // target 5, so the method returns.
        if (index < 0 || target < 0 || target >= all.size) return
        val track = all.removeAt(index)
        all.add(target, track)
        // Every track is renumbered from 0 in list order, so positions stay contiguous after the
        // move.
        val reindexed = all.mapIndexed { i, t -> t.copy(number = i) }
        dao.upsertAll(reindexed)
    }

    suspend fun incrementPlayCount(stationKey: String) {
        val dao = db.stationDao()
        val existing = dao.getByKey(stationKey) ?: return
        dao.upsert(existing.copy(
            playCount = existing.playCount + 1,
            lastPlayed = System.currentTimeMillis(),
        ))
    }

    suspend fun refreshTrack(metadata: Track): Track {
        val dao = db.stationDao()
        val existing = dao.getByKey(metadata.key)
        // A refreshed row keeps its stored title and url, while numbering, date and play stats
        // always come from the stored row.
        val merged = if (existing != null) {
            metadata.copy(
                title = if (existing.refreshed) existing.title else metadata.title,
                url = if (existing.refreshed) existing.url else metadata.url,
                numbered = existing.numbered,
                number = existing.number,
                date = existing.date,
                lastPlayed = existing.lastPlayed,
                playCount = existing.playCount,
                refreshed = existing.refreshed,
            )
        } else {
            metadata
        }
        dao.upsert(merged)
        return merged
    }

    /**
     * Renumber a track. Enabling assigns it the next number past the current maximum;
     * disabling resets its number to 0.
     */
    suspend fun renumberTracks(metadata: Track, numbered: Boolean) {
        val merged = refreshTrack(metadata)
        val dao = db.stationDao()
        // An empty table gives 0 here, so the first numbered track gets 1.
        val maxNumber = dao.getAll().maxOfOrNull { it.number } ?: 0
        val updated = merged.copy(
            numbered = numbered,
            number = if (numbered) maxNumber + 1 else 0,
            // Only a numbered track keeps its date.
            date = if (numbered) merged.date else null,
        )
        dao.upsert(updated)

        // An unnumbered track that was never refreshed nor played is removed.
        if (!numbered && !merged.refreshed && merged.lastPlayed == 0L) {
            dao.deleteByKey(merged.key)
        }
    }

    /** Set or clear a track's date (null clears it). */
    suspend fun setTrackDate(key: String, date: Long?) {
        val dao = db.stationDao()
        dao.getByKey(key)?.let { dao.upsert(it.copy(date = date)) }
    }

    companion object {
        /** Retention window for the history table. */
        const val HISTORY_RETENTION_MS = 90 * 86_400_000L

        /** Hex-encoded SHA-256 of [value]. */
        @JvmStatic
        fun hashKey(value: String): String {
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = digest.digest(value.toByteArray(Charsets.UTF_8))
            // Each byte becomes two lowercase hex digits, so the 32-byte digest yields 64
            // characters.
            return bytes.joinToString("") { "%02x".format(it) }
        }
    }

}
