package fr.sydetia.ondes

import fr.sydetia.ondes.data.HistoryEntry
import fr.sydetia.ondes.data.OndesDb
import fr.sydetia.ondes.data.Track
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PlaylistExporter

@RunWith(RobolectricTestRunner::class)
class StationsTest {
    private val app = RuntimeEnvironment.getApplication() as OndesApp
    private val db = app.database
    private val exporter = PlaylistExporter(db)
    private fun station(n: Int) = Track("k$n", "Station $n", "https://radio/$n", country = "France")
    private suspend fun favorites() = db.stationDao().favorites().map { it.key }

    @Test
    fun favouritesKeepTheOrderMarkedMoveAndUnmark() = runBlocking {
        (1..3).forEach { exporter.renumberTracks(station(it), true) }
        assertEquals(listOf("k1", "k2", "k3"), favorites())
        // Traced: k3 up gives k1 k3 k2; k1 is already first, so moving it up changes nothing; k2
        // is already last, so moving it down changes nothing.
        exporter.moveTrack("k3", -1)
        exporter.moveTrack("k1", -1)
        exporter.moveTrack("k2", 1)
        assertEquals(listOf("k1", "k3", "k2"), favorites())
        exporter.renumberTracks(station(3), false)
        assertEquals(listOf("k1", "k2"), favorites())
        // Neither played nor entered by the user, an unmarked station is not kept.
        assertNull(db.stationDao().getByKey("k3"))
    }

    @Test
    fun recentsAreNewestFirstAndClearingKeepsFavourites() = runBlocking {
        exporter.refreshTrack(station(1))
        exporter.refreshTrack(station(2))
        exporter.renumberTracks(station(3), true)
        for (key in listOf("k1", "k3", "k2")) {
            exporter.incrementPlayCount(key)
            // The 5 ms pause gives each play a later time, so the newest-first order k2, k3, k1
            // cannot tie.
            Thread.sleep(5)
        }
        assertEquals(listOf("k2", "k3", "k1"), db.stationDao().recents().map { it.key })
        assertEquals("k2", db.stationDao().lastPlayed()?.key)
        // Clearing empties recents and removes k1, played but not a favourite, while k3 stays
        // because it is one.
        db.stationDao().clearRecents()
        assertEquals(emptyList<Track>(), db.stationDao().recents())
        assertEquals(listOf("k3"), favorites())
        assertNull(db.stationDao().getByKey("k1"))
        // The data are on disk: a new connection reads them.
        assertEquals(listOf("k3"), OndesDb(app).stationDao().favorites().map { it.key })
    }

    @Test
    fun refreshingKeepsWhatTheUserSet() = runBlocking {
        exporter.renumberTracks(station(1), true)
        exporter.incrementPlayCount("k1")
        exporter.setTrackDate("k1", 7L)
        // The refresh takes the new title and address but keeps numbered, number 1, date 7 and
        // play count 1 from the stored row.
        val merged = exporter.refreshTrack(station(1).copy(title = "Nouveau nom", url = "https://radio/new"))
        assertEquals(listOf("Nouveau nom", "https://radio/new"), listOf(merged.title, merged.url))
        assertEquals(listOf(true, 1, 7L, 1), listOf(merged.numbered, merged.number, merged.date, merged.playCount))
        // Once stored with refreshed set, a later refresh of the same key keeps its title and
        // address.
        exporter.refreshTrack(Track("m", "Ma radio", "https://mine", refreshed = true))
        val manual = exporter.refreshTrack(Track("m", "Autre", "https://other"))
        assertEquals(listOf("Ma radio", "https://mine", true), listOf(manual.title, manual.url, manual.refreshed))
        exporter.renumberTracks(manual, true)
        // Marking then unmarking keeps the row, since refreshed is set, but clears numbered and
        // date.
        exporter.renumberTracks(manual, false)
        assertEquals(listOf(false, null), db.stationDao().getByKey("m")?.let { listOf(it.numbered, it.date) })
    }

    @Test
    fun historySkipsBlankRepeatedAndTitleOnlyEntriesAndForgetsAfter90Days() = runBlocking {
        val history = db.historyDao()
        // One second past the retention window, so this entry counts as expired.
        val old = System.currentTimeMillis() - PlaylistExporter.HISTORY_RETENTION_MS - 1000
        history.insert(HistoryEntry(old, "k9", "Station 9", "Ancien titre"))
        // Of the four texts, the blank one and the one equal to the station name ignoring case are
        // dropped, and the padded Titre A trims to a repeat, so Titre A is the latest.
        for (text in listOf(" ", "station 1", "Titre A", " Titre A ")) exporter.recordHistory(station(1), text)
        val latest = history.findLatest("k1")!!
        assertEquals("Titre A", latest.query)
        // The k9 row is gone although only recordHistory ran after it was inserted, so recording
        // drops entries older than HISTORY_RETENTION_MS.
        assertNull(history.findLatest("k9"))
        exporter.recordHistory(station(1), "Titre B")
        // The next id follows straight on, so no skipped text was inserted in between.
        assertEquals(latest.id + 1, history.findLatest("k1")!!.id)
    }
}
