package com.quavaren.wtop.listen

import android.app.AlarmManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.support.v4.media.session.PlaybackStateCompat
import androidx.test.core.app.ApplicationProvider
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.repository.AlarmReceiver
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.listen.ListenGraph.Companion.waitFor
import com.quavaren.wtop.ui.player.LivePlayerViewModel.TimelineAction
import com.quavaren.wtop.ui.player.LivePlayerViewModel_Factory
import java.util.EnumSet
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rules the listening jobs rest on: no live audio while muted or offline (the card prompts
 * instead), muting pauses live audio, and a one-time alarm is switched off when it goes off while a
 * repeating one stays on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ListenTestApp::class)
class ListenRulesTest {
    private val app = ApplicationProvider.getApplicationContext<ListenTestApp>()
    private val graph = app.graph
    private val audio = app.getSystemService(AudioManager::class.java)!!

    @Test
    fun liveCardPromptsWhenMutedOrOffline() {
        val media = app.mediaService()
        val card = LivePlayerViewModel_Factory.newInstance(
            graph.settingsRepository, graph.rewardRepository, graph.nowPlayingRepository, graph.userRepository,
            graph.mediaRepository, graph.playerManager(), graph.connectivity, AppModule.providePlayerCardTitle(app),
            AppModule.provideSamsungDismissRunnable(), AppModule.provideDefaultHighlightColor(app),
            AppModule.provideStandardVerticalMargin(app),
        )
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        card.onPlayPauseClick()
        waitFor { card.action.value == TimelineAction.UNMUTE_TO_PLAY }
        card.actionHandled()

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, null)
        card.onPlayPauseClick()
        waitFor { card.action.value == TimelineAction.OFFLINE_ALERT }
        assertEquals(0, media.player.mediaItemCount)
    }

    @Test
    fun mutingPausesLiveAudio() {
        val media = app.mediaService()
        graph.scope.launch { graph.playerManager().playListenLive(PlayStopSource.UNKNOWN) }
        waitFor { media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        // As the system does when a volume changes.
        app.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        waitFor { media.playbackState.value?.state == PlaybackStateCompat.STATE_PAUSED }
    }

    @Test
    fun oneTimeAlarmIsSwitchedOffWhenItGoesOff() {
        app.mediaService()
        val alarms = graph.alarmRepository
        runBlocking {
            alarms.addNewAlarm(Alarm(6, 0, EnumSet.noneOf(Alarm.Day::class.java)))
            alarms.addNewAlarm(Alarm(6, 0, EnumSet.allOf(Alarm.Day::class.java)))
        }
        val list = alarms.getAlarms().apply { observeForever {} }
        waitFor { list.value?.size == 3 }
        // The broadcast the alarm manager was given goes off.
        val scheduled = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        AlarmReceiver().onReceive(app, shadowOf(scheduled.operation).savedIntent)
        waitFor { list.value?.count { it.hour == 6 && it.enabled } == 1 }
        assertEquals(Alarm.EVERYDAY, list.value!!.single { it.hour == 6 && it.enabled }.repeat)
    }
}
