package com.quavaren.wtop.listen

import android.app.AlarmManager
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.repository.AlarmRebootReceiver
import com.quavaren.hubbard.repository.AlarmReceiver
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import java.util.EnumSet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/**
 * Alarms: the alarm screen of the running app lists them, edits and adds them in its dialog and
 * switches them on, which sets the alarm; when it goes off the station plays, the one-time alarm
 * is switched off and the repeating one stays on; after a reboot the next alarm is set again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ClockPacedAudioTrack::class])
class AlarmTest {
    @After
    fun end() = Listening.end()

    /** Sets the dialog that opens to [hour]:[minute] on [days] (tapped) and saves it. */
    private fun saveAlarmDialog(before: Dialog?, hour: Int, minute: Int, vararg days: Int) {
        MainScreen.waitUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.requireViewById<TimePicker>(R.id.time_alarm_dialog).apply { this.hour = hour; this.minute = minute }
        days.forEach { dialog.requireViewById<View>(it).performClick() }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun switches(view: View): List<CompoundButton> = when {
        view.id == R.id.switch_alarm_item_enabled -> listOf(view as CompoundButton)
        view is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun alarmsAreSetAndGoOff() {
        val manager = Listening.app.getSystemService(AlarmManager::class.java)!!
        val alarms = shadowOf(manager)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        Listening.launch().use { controller ->
            val activity = controller.get()
            val root = activity.binding.root
            val media = Listening.mediaService()
            activity.navigationViewModel.navigateTo(Destination.AlarmClock)
            // The first visit adds a switched-off 8:00 alarm: edited to 6:30 once, which switches it on and sets it.
            MainScreen.waitUntil { MainScreen.visibleTexts(root).contains("8:00 AM") }
            activity.requireViewById<View>(R.id.image_alarm_item_edit).performClick()
            saveAlarmDialog(null, 6, 30)
            val once = Alarm(6, 30, EnumSet.noneOf(Alarm.Day::class.java))
            MainScreen.waitUntil { MainScreen.visibleTexts(root).contains("6:30 AM") && alarms.peekNextScheduledAlarm()?.triggerAtTime == once.nextAlarmTime }
            // Its switch takes it off and on again.
            switches(root).single().performClick()
            MainScreen.waitUntil { alarms.peekNextScheduledAlarm() == null }
            switches(root).single().performClick()
            MainScreen.waitUntil { alarms.peekNextScheduledAlarm()?.triggerAtTime == once.nextAlarmTime }
            // A new alarm at the same time on Mondays, switched on as it is added.
            val before = ShadowDialog.getLatestDialog()
            activity.requireViewById<View>(R.id.button_alarm_add).performClick()
            saveAlarmDialog(before, 6, 30, R.id.text_alarm_repeat_monday)
            MainScreen.waitUntil { switches(root).map { it.isChecked } == listOf(true, true) }

            // It goes off: the station plays, the one-time alarm is switched off, the Monday one stays on.
            AlarmReceiver().onReceive(Listening.app, shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent)
            MainScreen.waitUntil { switches(root).map { it.isChecked } == listOf(false, true) }
            MainScreen.waitUntil { media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
            assertEquals("${MainScreen.server.url}files/silence-3600.wav", media.player.currentMediaItem!!.localConfiguration!!.uri.toString())

            // After a reboot (nothing set), the Monday alarm is set again.
            alarms.scheduledAlarms.toList().forEach { manager.cancel(it.operation!!) }
            AlarmRebootReceiver().onReceive(Listening.app, Intent(Intent.ACTION_BOOT_COMPLETED))
            MainScreen.waitUntil { alarms.peekNextScheduledAlarm() != null }
            assertEquals(Alarm(6, 30, EnumSet.of(Alarm.Day.MONDAY)).nextAlarmTime, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        }
    }
}
