/*
 * Plays the ad requested through the shared PreRoll state that PlayerManager sets. attach
 * registers a view as available, and only then can playListenLive choose an ad at all. When an ad
 * tag URL appears, attach starts one ExoPlayer. The tag is fetched and parsed on the IO
 * dispatcher. A missing media file, a playback error, the end of the ad or the owner's destruction
 * all lead to finish, which releases the player and, while the ad counts as playing, calls
 * PreRoll.finish so the waiting live stream starts.
 */
package com.quavaren.hubbard.manager

import android.content.Context
import android.util.Xml
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

/**
 * Plays the pre-roll video ad that [PlayerManager.playListenLive] asks for, in the main screen's
 * ad view, and lets the live audio start when it ends. The ad tag is a VAST document; its first
 * media file is played.
 */
class PlayerAdManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * The same PreRoll that every PlayerManager's session holds, shared through the application
     * context.
     */
    private val preRoll = PlayerManager.preRoll(context)
    private var player: ExoPlayer? = null

    fun attach(playerView: StyledPlayerView, lifecycleOwner: LifecycleOwner) {
        // PlayerManager schedules an ad only while views is above zero; the onDestroy below undoes
        // this count.
        preRoll.views++
        lifecycleOwner.lifecycleScope.launch {
            // A URL starts an ad only when it is non-null and this instance has no player yet;
            // finish sets the URL back to null.
            preRoll.adTagUrl.collect { adTagUrl ->
                if (adTagUrl != null && player == null) play(adTagUrl, playerView)
            }
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Finishing on destroy means an ad cut short still hands over to the live stream.
                preRoll.views--
                playerView.player = null
                finish()
            }
        })
    }

    private suspend fun play(adTagUrl: String, playerView: StyledPlayerView) {
        // Network and XML work run on the IO dispatcher; the player is built after returning to
        // the collector's context.
        val mediaFile = withContext(Dispatchers.IO) { loadMediaFile(adTagUrl) }
        if (mediaFile == null) {
            // With no media file, the waiting live audio starts at once instead of after an ad.
            finish()
            return
        }
        player = ExoPlayer.Builder(context).build().apply {
            playerView.player = this
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) finish()
                }

                override fun onPlayerError(error: PlaybackException) {
                    LogInstrumentation.w(TAG, "pre-roll failed", error)
                    finish()
                }
            })
            setMediaItem(MediaItem.fromUri(mediaFile))
            prepare()
            play()
        }
    }

    private fun finish() {
        player?.release()
        player = null
        // The guard keeps a second finish, for example on destroy after the ad ended, from running
        // the callback again.
        if (preRoll.isPlaying.value) preRoll.finish()
    }

    /**
     * The first `MediaFile` of the VAST document at [adTagUrl], or null if there is none.
     */
    private fun loadMediaFile(adTagUrl: String): String? = try {
        URL(adTagUrl).openStream().use { stream ->
            val parser = Xml.newPullParser()
            parser.setInput(stream, null)
            var mediaFile: String? = null
            // The scan stops at the first MediaFile with non-blank text; a blank one is passed
            // over and the scan goes on to the end of the document.
            while (mediaFile == null && parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "MediaFile") {
                    mediaFile = parser.nextText().trim().ifEmpty { null }
                }
            }
            mediaFile
        }
    } catch (e: Exception) {
        // Any failure, network or parse, yields null, so play falls back to finish.
        LogInstrumentation.w(TAG, "pre-roll tag failed: $adTagUrl", e)
        null
    }

    companion object {
        private const val TAG = "PlayerAdManager"
    }
}
