package unnamed

import android.content.Context
import android.net.Uri
import fr.sydetia.ondes.data.OndesDb
import fr.sydetia.ondes.data.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Imports the stations of an M3U file as the user's own favourites, in the file's order. */
class ImportSource(private val db: OndesDb) {
    suspend fun import(context: Context, uri: Uri): Int {
        val text = withContext(Dispatchers.IO) {
            context.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }
        } ?: return 0
        val exporter = PlaylistExporter(db)
        var title = ""
        var count = 0
        for (line in text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }) {
            if (line.startsWith("#EXTINF")) {
                title = line.substringAfter(',', "").trim()
                continue
            }
            // As in the search results, only http(s) streams are kept.
            if (line.startsWith("http")) {
                val key = PlaylistExporter.hashKey(line)
                exporter.renumberTracks(Track(key, title.ifBlank { line }, line, refreshed = true), true)
                count++
            }
            if (!line.startsWith("#")) title = ""
        }
        return count
    }
}
