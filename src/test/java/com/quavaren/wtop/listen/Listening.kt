package com.quavaren.wtop.listen

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.IBinder
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quavaren.hubbard.media.HubbardMediaCompanionService
import com.quavaren.media.companion.MediaCompanionService
import com.quavaren.media.service.MediaService
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.WtopApplication
import org.robolectric.android.controller.ActivityController

/** The listen tests' steps on the running app (MainScreen) and the device's media services. */
object Listening {
    val app: WtopApplication get() = ApplicationProvider.getApplicationContext<WtopApplication>()

    /** Starts the app with the music volume up: Robolectric's starts at 0 (muted), which keeps live audio paused. */
    fun launch(): ActivityController<MainActivity> {
        volume(7)
        return MainScreen.launch()
    }

    fun volume(level: Int) = app.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0)

    /** The media service, bound as the app's own clients bind it. */
    fun mediaService(): MediaService = bound(Intent(app, MediaService::class.java)) { (it as MediaService.LocalBinder).service }

    /** The app's media companion, as the media service binds it. */
    fun companion(): HubbardMediaCompanionService =
        bound(app.mediaCompanionIntent) { (it as MediaCompanionService.LocalBinder).service as HubbardMediaCompanionService }

    private fun <T> bound(intent: Intent, service: (IBinder) -> T): T {
        var bound: T? = null
        app.bindService(intent, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder) { bound = service(binder) }
            override fun onServiceDisconnected(name: ComponentName?) = Unit
        }, Context.BIND_AUTO_CREATE)
        MainScreen.waitUntil { bound != null }
        return bound!!
    }

    /** Ends the media service as the end of the process does: its player and the companion's work stop, and play on in no later test. */
    fun end() = mediaService().onDestroy()

    /** The card shown over the screens (menu, live, episode), once it is a [T] with its view. */
    inline fun <reified T : Fragment> card(activity: MainActivity): T {
        MainScreen.waitUntil { (activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) as? T)?.view != null }
        return activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) as T
    }

    /** What the media service plays, for the tests' messages. */
    fun playing(media: MediaService) =
        "playing ${media.player.currentMediaItem?.mediaId} at ${media.player.currentPosition} ms: ${media.playbackState.value}; mini player: "

    /** The mini player's texts. */
    fun miniPlayer(activity: MainActivity): List<String> = MainScreen.visibleTexts(activity.binding.containerMiniPlayer)

    /** Taps the row or button that shows [text] under [root], as a user does. */
    fun tap(root: View, text: String) {
        var view: View? = null
        MainScreen.waitUntil({ "for \"$text\" in ${MainScreen.visibleTexts(root)}" }) {
            view = MainScreen.textView(root, text)
            // Not on the screen yet: the list is swiped on, as a user looks for it.
            if (view == null) (root as? RecyclerView)?.scrollBy(0, root.height / 2)
            view != null
        }
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        view!!.performClick()
    }

}
