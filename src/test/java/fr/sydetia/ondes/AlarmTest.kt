/*
 * Robolectric tests of the station alarm. The first test sets an alarm through the player screen's
 * time picker and checks the stored and scheduled time. It then fires the alarm while another
 * station plays, expects the alarm's station to play and re-arm, and finally removes the alarm.
 * The second test sends broadcasts that must neither play a station nor schedule an alarm.
 */
package fr.sydetia.ondes

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import fr.sydetia.ondes.alarm.AlarmReceiver
import fr.sydetia.ondes.data.Track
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.AlarmScheduler
import unnamed.PlaylistExporter
import unnamed.RadioViewModel

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    // Runs what the test left queued: Compose's frame dispatch must not be dropped for the next test.
    @After
    fun drain() = Screen.idle()

    private val app = RuntimeEnvironment.getApplication() as OndesApp
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val track = Track("r", "Radio Réveil", "http://127.0.0.1:1/live")

    /**
     * Sends the broadcast straight to the receiver, then idles, waits 300 ms and idles again,
     * giving work the broadcast started time to finish.
     */
    private fun fire(intent: Intent) {
        app.sendBroadcast(intent.setClass(app, AlarmReceiver::class.java))
        Screen.idle()
        Thread.sleep(300)
        Screen.idle()
    }

    @Test
    fun setFireRearmAndRemove() {
        // The station is stored before the screen opens it.
        runBlocking { PlaylistExporter(app.database).refreshTrack(track) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel.value as RadioViewModel
        vm.open(track, listOf(track))
        assertTrue(Screen.waitFor { Screen.texts(activity).contains("⏰ Réveil") })
        Screen.click(activity, "⏰ Réveil")
        val picker = ShadowAlertDialog.getLatestAlertDialog() as TimePickerDialog
        picker.updateTime(6, 45)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screen.waitFor { Screen.texts(activity).contains("⏰ Réveil 06:45") })
        val alarm = runBlocking { app.database.alarmDao().all().single() }
        // The scheduled trigger must match the time nextTime gives for 06:45.
        assertEquals(AlarmScheduler.nextTime(6, 45), alarms.scheduledAlarms[0].triggerAtMs)
        // Another station plays, so that the alarm's effect shows as a switch back to key r.
        vm.open(Track("o", "Autre", "http://127.0.0.1:1/o"), emptyList())
        assertTrue(Screen.waitFor { app.appComponent.state.value.track?.key == "o" })
        alarms.fireAlarm(alarms.scheduledAlarms[0])
        assertTrue(Screen.waitFor { app.appComponent.state.value.track?.key == "r" })
        // Armed again at the next occurrence, which at the time it goes off is the next day.
        assertTrue(Screen.waitFor { alarms.scheduledAlarms.any { it.triggerAtMs == AlarmScheduler.nextTime(6, 45) } })
        val at = AlarmScheduler.nextTime(6, 45)
        // Counted from the occurrence itself, the next one is 86,400,000 ms, one day, later.
        assertEquals(at + 86_400_000, AlarmScheduler.nextTime(6, 45, at))
        Screen.click(activity, "Supprimer le réveil")
        assertTrue(Screen.waitFor { alarms.scheduledAlarms.isEmpty() })
        assertNull(runBlocking { app.database.alarmDao().get(alarm.id) })
    }

    @Test
    fun otherActionsAndUnknownIdsPlayNothing() {
        // A foreign action, the alarm action without an id, and an id with no stored alarm.
        fire(Intent("fr.sydetia.ondes.OTHER").putExtra("id", 1L))
        fire(Intent(AlarmScheduler.ACTION))
        fire(Intent(AlarmScheduler.ACTION).putExtra("id", 42L))
        // None of them started a station or scheduled an alarm.
        assertNull(app.appComponent.state.value.track)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
