package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import fr.sydetia.ondes.OndesApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** An alarm going off: plays its station, arms it again for the next day, and always ends the broadcast. */
class AlarmTask(
    private val context: Context,
    private val alarmId: Long,
    private val result: BroadcastReceiver.PendingResult?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val app = context.applicationContext as OndesApp
            val alarm = app.database.alarmDao().get(alarmId) ?: return
            app.database.stationDao().getByKey(alarm.stationKey)?.let { app.appComponent.play(it) }
            AlarmScheduler.schedule(context, alarm)
        } finally {
            result?.finish()
        }
    }
}
