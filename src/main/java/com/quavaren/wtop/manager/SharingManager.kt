/*
 * Launches Android share sheets for stories and podcast episodes, and an email composer for help
 * messages, all from whatever Activity the host has placed in the activity field. Both share
 * sheets attach a PendingIntent aimed at the nested ShareBroadcastReceiver. The system fires it
 * with the chosen target component, and the receiver logs that component.
 */
package com.quavaren.wtop.manager

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.ShareCompat
import com.quavaren.hubbard.data.hll.SavableStory
import com.quavaren.wtop.R
import com.quavaren.wtop.data.PodcastEpisode
import com.quavaren.wtop.repository.SettingsRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharingManager @Inject constructor(
    private val settingsRepository: SettingsRepository
) {

    /**
     * Must be set before any share call; each method returns without doing anything while it is
     * null.
     */
    var activity: Activity? = null

    fun shareStory(story: SavableStory) {
        val activity = activity ?: return
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, story.cleanTitle + "\n\n" + story.link)
            type = "text/plain"
        }

        val receiver = Intent(activity, ShareBroadcastReceiver::class.java)
        // Request code 1 here and 2 for episodes keep the two PendingIntents distinct;
        // FLAG_MUTABLE lets the chooser add EXTRA_CHOSEN_COMPONENT when it fires.
        val pendingIntent = PendingIntent.getBroadcast(activity, 1, receiver, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        val shareIntent = Intent.createChooser(sendIntent, null, pendingIntent.intentSender)
        activity.startActivity(shareIntent)
    }

    fun sharePodcastEpisode(podcastEpisode: PodcastEpisode) {
        val activity = activity ?: return
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // Format arguments go in order: episode title, current app name from settings, then
            // episode link.
            putExtra(
                Intent.EXTRA_TEXT,
                activity.getString(
                    R.string.episode_share_format,
                    podcastEpisode.title,
                    settingsRepository.appName.value,
                    podcastEpisode.link
                )
            )
            type = "text/plain"
        }

        val receiver = Intent(activity, ShareBroadcastReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(activity, 2, receiver, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        val shareIntent = Intent.createChooser(sendIntent, null, pendingIntent.intentSender)
        activity.startActivity(shareIntent)
    }

    fun shareHelpMessage(emailTo: String, emailSubject: String, message: String) {
        val activity = activity ?: return
        // Typing the intent as message/rfc822 targets email apps; if none is installed, the
        // ActivityNotFoundException below is caught and the request is dropped.
        val intent = ShareCompat.IntentBuilder(activity)
            .setType("message/rfc822")
            .addEmailTo(emailTo)
            .setSubject(emailSubject)
            .setText(message)
        try {
            activity.startActivity(intent.intent)
        } catch (ex: ActivityNotFoundException) {
            return
        }
    }

    class ShareBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The typed getParcelableExtra exists from API 33; older releases use the deprecated
            // untyped form, and a null intent or missing extra logs null.
            val clickedComponent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            }
            LogInstrumentation.d("SHARING", "onReceive: $clickedComponent")
        }
    }
}
