package unnamed

import android.content.Context
import android.net.Uri
import fr.sydetia.ondes.MainActivity
import fr.sydetia.ondes.OndesApp
import fr.sydetia.ondes.data.OndesDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Builds OndesApp's lazy services by index: 0 database, 1 settings, 2 exporter, 3 Radio Browser, 4 app component. */
class AppLazyInitializer(private val app: OndesApp, private val variant: Int) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> OndesDb(app)
        1 -> Store(app)
        2 -> PlaylistExporter(app.database)
        3 -> RadioBrowserApi(app.secondaryLazy.value as Store)
        else -> AppComponent(app)
    }
}

object ContextWrapping {
    @JvmStatic fun wrap(context: Context) = context
}

object ContextHolder {
    lateinit var context: Context
}

object ApplicationHolder {
    lateinit var application: OndesApp
}

/** The app's start-up: Radio Browser hosts from the settings, old history dropped, alarms armed again. */
class AppCoroutineBlock(private val app: OndesApp, completion: Continuation<*>?, variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read on the main thread, once the app has started, so that a setting written at start is seen.
        withContext(Dispatchers.Main) { app.radioBrowserApi.apply { serverHosts = store.servers } }
        app.database.historyDao().deleteOlderThan(System.currentTimeMillis() - PlaylistExporter.HISTORY_RETENTION_MS)
        AlarmScheduler.rearmAll(app)
    }
}

/** Plays the station an intent named. */
class ActivityCoroutineBlock(private val activity: MainActivity, private val key: String, completion: Continuation<*>?, variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel.value as RadioViewModel).playKey(key)
    }
}

/** Imports the stations of a picked file. */
class SuspendBlock(private val source: ImportSource, private val uri: Uri, private val context: Context, completion: Continuation<*>?, variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.import(context, uri)
    }
}

/** The app's own settings (SharedPreferences "settings"); Radio Browser hosts are a comma-separated list. */
class Store(context: Context) {
    private val prefs = context.getSharedPreferences("settings", 0)
    val servers get() = prefs.getString("radio_browser_hosts", "")!!.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}
