package com.quavaren.wtop.listen

import android.app.AlarmManager
import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import androidx.test.core.app.ApplicationProvider
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.repository.AlarmRebootReceiver
import com.quavaren.hubbard.repository.AlarmReceiver
import com.quavaren.wtop.listen.ListenGraph.Companion.waitFor
import java.util.EnumSet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Alarms: the alarm screen of the running app lists them, edits one in its dialog and switches it
 * on; the alarm broadcast starts the live stream; after a reboot the next alarm is set again.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    private val app get() = ApplicationProvider.getApplicationContext<ListenTestApp>()

    @Test
    fun alarmScreenListsEditsAndSetsAlarms() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val alarmManager = shadowOf(context.getSystemService(AlarmManager::class.java))
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            activity.navigationViewModel.navigateTo(Destination.AlarmClock)
            // The first visit adds a switched-off 8:00 alarm.
            MainScreen.waitUntil { MainScreen.visibleTexts(activity.binding.root).contains("8:00 AM") }
            activity.findViewById<View>(R.id.image_alarm_item_edit)!!.performClick()
            MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<TimePicker>(R.id.time_alarm_dialog)!!.apply { hour = 6; minute = 30 }
            dialog.findViewById<View>(R.id.text_alarm_repeat_monday)!!.performClick()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            MainScreen.waitUntil { MainScreen.visibleTexts(activity.binding.root).contains("6:30 AM") }

            activity.findViewById<View>(R.id.switch_alarm_item_enabled)!!.performClick()
            MainScreen.waitUntil { alarmManager.peekNextScheduledAlarm() != null }
            assertEquals(Alarm(6, 30, EnumSet.of(Alarm.Day.MONDAY)).nextAlarmTime, alarmManager.peekNextScheduledAlarm()!!.triggerAtTime)
        }
    }

    @Test
    @Config(application = ListenTestApp::class)
    fun alarmPlaysTheLiveStream() {
        val media = app.mediaService()
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java))
        waitFor { media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        val item = media.player.currentMediaItem!!
        assertEquals("wtop.live", item.mediaId)
        assertEquals("${app.graph.server.url}files/silence-3600.wav", item.localConfiguration!!.uri.toString())
    }

    @Test
    @Config(application = ListenTestApp::class)
    fun rebootSetsTheNextAlarmAgain() {
        val alarm = Alarm(7, 30, EnumSet.of(Alarm.Day.MONDAY))
        runBlocking { app.graph.alarmRepository.addNewAlarm(alarm) }
        val manager = app.getSystemService(AlarmManager::class.java)!!
        val alarmManager = shadowOf(manager)
        // As after a reboot: nothing is scheduled.
        alarmManager.scheduledAlarms.toList().forEach { manager.cancel(it.operation!!) }

        AlarmRebootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor { alarmManager.peekNextScheduledAlarm() != null }
        assertEquals(alarm.nextAlarmTime, alarmManager.peekNextScheduledAlarm()!!.triggerAtTime)
    }
}
