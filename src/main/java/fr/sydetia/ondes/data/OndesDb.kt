package fr.sydetia.ondes.data

import android.content.Context
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.StationDispatcher
import unnamed.n93

/** A now-playing title heard on a station. */
data class HistoryEntry(
    val timestamp: Long,
    val stationKey: String,
    val stationTitle: String,
    val query: String,
    val id: Long = 0,
)

/** A wake-up alarm: the station to play at a time of day. */
data class Alarm(val id: Long, val stationKey: String, val hour: Int, val minute: Int)

/** The app's SQLite database: stations, now-playing history and alarms, on one connection. */
class OndesDb(context: Context, name: String = "ondes.db") {
    private val connection: SQLiteConnection =
        AndroidSQLiteDriver().open(context.getDatabasePath(name).apply { parentFile?.mkdirs() }.path)
    private val lock = Mutex()

    /** Counts the writes, so that screens reload what they show. */
    val version = MutableStateFlow(0)

    init {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS stations (key TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, " +
                "url TEXT NOT NULL, homepage TEXT NOT NULL, favicon TEXT NOT NULL, tags TEXT NOT NULL, " +
                "country TEXT NOT NULL, countryCode TEXT NOT NULL, language TEXT NOT NULL, codec TEXT NOT NULL, " +
                "bitrate INTEGER NOT NULL, hls INTEGER NOT NULL, favorite INTEGER NOT NULL, favOrder INTEGER NOT NULL, " +
                "folderId INTEGER, lastPlayedAt INTEGER NOT NULL, playCount INTEGER NOT NULL, manual INTEGER NOT NULL)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS history (id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp INTEGER NOT NULL, " +
                "stationKey TEXT NOT NULL, stationTitle TEXT NOT NULL, query TEXT NOT NULL)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS alarms (id INTEGER PRIMARY KEY AUTOINCREMENT, stationKey TEXT NOT NULL, " +
                "hour INTEGER NOT NULL, minute INTEGER NOT NULL)"
        )
    }

    private suspend fun <T> use(write: Boolean, block: (SQLiteConnection) -> T): T = withContext(Dispatchers.IO) {
        lock.withLock { block(connection) }.also { if (write) version.value++ }
    }

    /** Runs new SQL with its values bound in order; [read] walks the rows. */
    private suspend fun <T> run(sql: String, vararg args: Any?, read: (SQLiteStatement) -> T): T =
        use(!sql.startsWith("SELECT")) { c ->
            c.prepare(sql).use { s ->
                args.forEachIndexed { i, v ->
                    when (v) {
                        null -> s.bindNull(i + 1)
                        is String -> s.bindText(i + 1, v)
                        is Boolean -> s.bindLong(i + 1, if (v) 1 else 0)
                        else -> s.bindLong(i + 1, (v as Number).toLong())
                    }
                }
                read(s)
            }
        }

    @Suppress("UNCHECKED_CAST")
    private suspend fun stations(kind: Int) = use(false) { StationDispatcher(kind).invoke(n93(it)) as List<Track> }

    private val stationDao = StationDao()
    private val historyDao = HistoryDao()
    private val alarmDao = AlarmDao()

    fun stationDao() = stationDao
    fun historyDao() = historyDao
    fun alarmDao() = alarmDao

    inner class StationDao {
        /** The favourites in their order. */
        suspend fun getAll(): List<Track> = stations(27)

        /** The same list, for the favourites screen. */
        suspend fun favorites(): List<Track> = stations(25)

        /** The 100 most recently played, newest first. */
        suspend fun recents(): List<Track> = stations(23)

        suspend fun lastPlayed(): Track? = stations(26).firstOrNull()

        suspend fun getByKey(key: String): Track? = run("SELECT * FROM stations WHERE key = ?", key) { s ->
            if (!s.step()) null else Track(
                s.getText(0), s.getText(1), s.getText(2), s.getText(3), s.getText(4), s.getText(5), s.getText(6),
                s.getText(7), s.getText(8), s.getText(9), s.getLong(10).toInt(), s.getLong(11) != 0L,
                s.getLong(12) != 0L, s.getLong(13).toInt(), if (s.isNull(14)) null else s.getLong(14),
                s.getLong(15), s.getLong(16).toInt(), s.getLong(17) != 0L,
            )
        }

        suspend fun upsert(track: Track) = with(track) {
            run(
                "INSERT OR REPLACE INTO stations VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                key, title, url, site, favicon, tags, country, countryCode, language, codec, bitrateKbps, hls,
                numbered, number, date, lastPlayed, playCount, refreshed,
            ) { it.step() }
        }

        suspend fun upsertAll(tracks: List<Track>) = tracks.forEach { upsert(it) }

        suspend fun deleteByKey(key: String) = run("DELETE FROM stations WHERE key = ?", key) { it.step() }

        /** Empties the recents, then drops the stations nothing keeps. */
        suspend fun clearRecents() {
            use(true) { StationDispatcher(28).invoke(n93(it)) }
            use(true) { StationDispatcher(24).invoke(n93(it)) }
        }
    }

    inner class HistoryDao {
        suspend fun findLatest(stationKey: String): HistoryEntry? = run(
            "SELECT timestamp, stationKey, stationTitle, query, id FROM history WHERE stationKey = ? " +
                "ORDER BY timestamp DESC, id DESC LIMIT 1", stationKey,
        ) { if (it.step()) HistoryEntry(it.getLong(0), it.getText(1), it.getText(2), it.getText(3), it.getLong(4)) else null }

        suspend fun insert(entry: HistoryEntry) = run(
            "INSERT INTO history (timestamp, stationKey, stationTitle, query) VALUES (?,?,?,?)",
            entry.timestamp, entry.stationKey, entry.stationTitle, entry.query,
        ) { it.step() }

        suspend fun deleteOlderThan(cutoff: Long) = run("DELETE FROM history WHERE timestamp < ?", cutoff) { it.step() }
    }

    inner class AlarmDao {
        private fun read(s: SQLiteStatement) = Alarm(s.getLong(0), s.getText(1), s.getLong(2).toInt(), s.getLong(3).toInt())

        suspend fun get(id: Long): Alarm? =
            run("SELECT id, stationKey, hour, minute FROM alarms WHERE id = ?", id) { if (it.step()) read(it) else null }

        suspend fun all(): List<Alarm> =
            run("SELECT id, stationKey, hour, minute FROM alarms") { s -> buildList { while (s.step()) add(read(s)) } }

        /** Sets the station's alarm, replacing the one it had. */
        suspend fun set(stationKey: String, hour: Int, minute: Int): Long {
            run("DELETE FROM alarms WHERE stationKey = ?", stationKey) { it.step() }
            run("INSERT INTO alarms (stationKey, hour, minute) VALUES (?,?,?)", stationKey, hour, minute) { it.step() }
            return run("SELECT last_insert_rowid()") { it.step(); it.getLong(0) }
        }

        suspend fun delete(id: Long) = run("DELETE FROM alarms WHERE id = ?", id) { it.step() }
    }
}
