/*
 * Round-trips favourites through an M3U file in the app's cache. Export goes through
 * RadioViewModel. Import runs the way the favourites screen's confirmation does, and the
 * database's favourites are then compared. A file with no http entries must add nothing.
 */
package fr.sydetia.ondes

import android.net.Uri
import fr.sydetia.ondes.data.Track
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CoroutineScopeProvider
import unnamed.DeferredAction
import unnamed.ImportSource
import unnamed.PlaylistExporter
import unnamed.RadioViewModel
import unnamed.StateFactory

@RunWith(RobolectricTestRunner::class)
class PlaylistFileTest {
    // Runs what the test left queued: Compose's frame dispatch must not be dropped for the next test.
    @After
    fun drain() = Screen.idle()

    private val app = RuntimeEnvironment.getApplication() as OndesApp
    private val file = File(app.cacheDir, "favoris.m3u")

    /** The import as the favourites screen's confirmation runs it. */
    private fun import(): List<Track> {
        val pending = StateFactory.mutableState(Uri.fromFile(file))
        val scope = MainScope()
        // Invoking the action clears the pending URI at once and runs the import as a child job of
        // scope, so the wait below ends when that job ends.
        DeferredAction(CoroutineScopeProvider(scope), pending, ImportSource(app.database), Uri.fromFile(file), app, 1).invoke()
        assertNull(pending.value)
        Screen.waitFor { scope.coroutineContext.job.children.none() }
        return runBlocking { app.database.stationDao().favorites() }
    }

    @Test
    fun exportWritesTheFavouritesInOrderAndImportGivesThemBack() {
        val exporter = PlaylistExporter(app.database)
        runBlocking {
            exporter.renumberTracks(Track("a", "Radio A", "https://a.example/live"), true)
            // The newline in this title comes out as a space in its #EXTINF line, as the expected
            // file text shows.
            exporter.renumberTracks(Track("b", "Radio\nB", "https://b.example/live"), true)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.viewModel.value as RadioViewModel).export(Uri.fromFile(file))
        assertTrue(Screen.waitFor { file.length() > 0 })
        assertEquals("#EXTM3U\n#EXTINF:-1,Radio A\nhttps://a.example/live\n#EXTINF:-1,Radio B\nhttps://b.example/live\n", file.readText())
        // Both rows are deleted first, so import has to recreate them; their key is then
        // PlaylistExporter.hashKey of the URL, not a or b.
        runBlocking { listOf("a", "b").forEach { app.database.stationDao().deleteByKey(it) } }
        val imported = import()
        assertEquals(listOf("Radio A", "Radio B"), imported.map { it.title })
        assertEquals(PlaylistExporter.hashKey("https://a.example/live"), imported[0].key)
        // Every imported station comes back with both refreshed and numbered set.
        assertTrue(imported.all { it.refreshed && it.numbered })
    }

    @Test
    fun aFileWithoutHttpEntriesAddsNothing() {
        file.writeText("#EXTM3U\n#EXTINF:-1,Ancienne\nmms://old.example/\nnotes\n")
        assertEquals(emptyList<Track>(), import())
    }
}
