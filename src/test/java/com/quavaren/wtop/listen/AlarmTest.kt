package com.quavaren.wtop.listen

import android.app.AlarmManager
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
 * Alarms: the alarm broadcast starts the live stream; after a reboot the next alarm is set again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ListenTestApp::class)
class AlarmTest {
    private val app = ApplicationProvider.getApplicationContext<ListenTestApp>()

    @Test
    fun alarmPlaysTheLiveStream() {
        val media = app.mediaService()
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java))
        waitFor { media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        val item = media.player.currentMediaItem!!
        assertEquals("wtop.live", item.mediaId)
        assertEquals("${app.graph.server.url}files/silence-3600.wav", item.localConfiguration!!.uri.toString())
    }

    @Test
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
