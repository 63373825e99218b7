/*
 * Receives push messages and turns them into system notifications that open MainActivity.
 * onMessageReceived drops messages without text and copies the payload into WorkManager Data. It
 * then either shows the notification directly or, for image rich media, queues NotificationWorker
 * with that Data under a network constraint. showNotification builds the launch intent from
 * payload keys and takes a rotating id shared by the PendingIntent and the notification. It posts
 * on the channel that initialize creates on API 26+. New push tokens are passed to UserRepository
 * on the application scope.
 */
package com.quavaren.hubbard.messaging

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.R
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HubbardMessagingService : Hilt_HubbardMessagingService() {

    @Inject lateinit var userRepository: UserRepository

    @Inject
    @Named("ApplicationScope")
    lateinit var applicationScope: CoroutineScope

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val message = remoteMessage.data[NOTIFICATION_TEXT]
        // Text is required; a message without it is dropped before anything is queued or shown.
        if (message.isNullOrEmpty()) return
        LogInstrumentation.d(TAG, "onMessageReceived: $message")

        // The same Data feeds both the worker and the direct path, so showNotification reads the
        // same payload keys either way.
        val data = Data.Builder().putAll(remoteMessage.data).build()
        // Both a rich URL and the image type are needed; any other rich type falls through to a
        // plain notification.
        if (remoteMessage.data.containsKey(RICH_URL) && remoteMessage.data[RICH_TYPE] == RICH_TYPE_IMAGE) {
            val workRequest = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(data)
                .build()

            // The queued request waits until a connected network is available before running.
            WorkManager.getInstance(this).enqueue(workRequest)
        } else {
            showNotification(this, data)
        }
    }

    override fun onNewToken(token: String) {
        LogInstrumentation.d(TAG, "onNewToken: $token")
        // Launched on the application scope, so onNewToken returns before the registration update
        // finishes.
        applicationScope.launch { userRepository.updateDeviceRegistration(token) }
    }

    companion object {
        private const val TAG = "HubbardMessagingService"

        /**
         * Intent extra keys that showNotification fills from the payload for MainActivity.
         */
        const val EXTRA_TYPE = "com.quavaren.hubbardnts.gcm.TYPE"
        const val EXTRA_TYPE_ID = "com.quavaren.hubbardnts.gcm.TYPE_ID"
        const val EXTRA_MESSAGE = "com.quavaren.hubbardnts.gcm.MESSAGE"
        const val EXTRA_AUDIO_URL = "com.quavaren.hubbardnts.gcm.AUDIO_URL"
        const val EXTRA_VIDEO_URL = "com.quavaren.hubbardnts.gcm.VIDEO_URL"

        /**
         * Keys read from the push payload data.
         */
        private const val NOTIFICATION_TYPE = "type"
        private const val NOTIFICATION_TYPE_ID = "type_id"
        private const val NOTIFICATION_URL = "url"
        private const val NOTIFICATION_TITLE = "name"
        private const val NOTIFICATION_TEXT = "message"
        private const val NOTIFICATION_INCLUDE_TYPE = "include_type"
        private const val NOTIFICATION_INCLUDE_URL = "include_type_url"

        private const val INCLUDE_TYPE_AUDIO = "audio"
        private const val INCLUDE_TYPE_VIDEO = "video"

        private const val NOTIFICATION_ID_START = 10

        const val RICH_URL = "rich_media_type_url"
        const val RICH_TYPE = "rich_media_type"
        const val RICH_TYPE_IMAGE = "image"

        /**
         * Shared by every showNotification call in the process and guarded by the lock in
         * nextNotificationId.
         */
        private var notificationId = NOTIFICATION_ID_START

        /**
         * Hands out ids cycling through 10..1023 under a lock; after 1023 is returned the counter
         * holds 1024, so the next call resets it and returns 10.
         */
        private val nextNotificationId: Int get() {
            synchronized(this) {
                if (notificationId > 1023) notificationId = NOTIFICATION_ID_START
                return notificationId++
            }
        }

        fun initialize(context: Context) {
            // Notification channels exist only from API 26, so older versions skip channel
            // creation.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            createChannel(context)
        }

        fun showNotification(context: Context, data: Data, bitmap: Bitmap? = null) {
            // From API 33, posting needs the runtime POST_NOTIFICATIONS grant; without it the call
            // returns and nothing is shown.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
            }

            val message = data.getString(NOTIFICATION_TEXT)
            // Checked again because this function is public and can be called with any Data.
            if (message.isNullOrEmpty()) return
            val title = data.getString(NOTIFICATION_TITLE)
            val url = data.getString(NOTIFICATION_URL)

            // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
            // closed instead of a new copy being stacked on top.
            val intent = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(EXTRA_TYPE, data.getString(NOTIFICATION_TYPE))
                .putExtra(EXTRA_TYPE_ID, data.getString(NOTIFICATION_TYPE_ID))
                .putExtra(EXTRA_MESSAGE, message)
            // Only the audio and video include types add a media URL extra; any other value, or
            // none, adds nothing.
            when (data.getString(NOTIFICATION_INCLUDE_TYPE)) {
                INCLUDE_TYPE_AUDIO -> intent.putExtra(EXTRA_AUDIO_URL, data.getString(NOTIFICATION_INCLUDE_URL))
                INCLUDE_TYPE_VIDEO -> intent.putExtra(EXTRA_VIDEO_URL, data.getString(NOTIFICATION_INCLUDE_URL))
            }

            if (!url.isNullOrEmpty()) {
                var uri = Uri.parse(url)
                if (uri.scheme.isNullOrEmpty()) {
                    uri = Uri.parse("https://$url")
                }
                intent.setAction(Intent.ACTION_VIEW).setData(uri)
            }

            val notificationId = nextNotificationId
            // Using the notification id as the request code keeps each pending intent distinct;
            // FLAG_ONE_SHOT lets it fire once, and FLAG_IMMUTABLE meets the mutability flag
            // Android 12+ requires.
            val pendingIntent = PendingIntent.getActivity(
                context, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            // Falls back to the app name when the payload has no title.
            val contentTitle = if (title.isNullOrEmpty()) context.getString(R.string.app_name) else title
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder = NotificationCompat.Builder(context, context.getString(R.string.push_notification_channel_id))
                .setAutoCancel(true)
                .setContentText(message)
                .setContentTitle(contentTitle)
                .setLargeIcon(BitmapFactoryInstrumentation.decodeResource(context.resources, R.drawable.ic_launcher))
                .setShowWhen(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setSound(sound)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .setColor(AppConfigRepository.getSavedHighlightColor(context))

            // A bitmap replaces the big-text style, so the expanded view shows the picture instead
            // of the full message.
            if (bitmap != null) {
                builder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                )
            }

            // Posting with an id that is still on screen replaces that notification, so at most
            // 1014 stay distinct.
            NotificationManagerCompat.from(context).notify(notificationId, builder.build())
        }

        private fun createChannel(context: Context) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            // Create the NotificationChannel
            val name = context.getString(R.string.push_notification_channel_name)
            val description = context.getString(R.string.push_notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The channel id comes from the same string resource that showNotification posts to,
            // which keeps the two matched.
            val mChannel = NotificationChannel(context.getString(R.string.push_notification_channel_id), name, importance)
            mChannel.description = description
            mChannel.setShowBadge(true)
            mChannel.enableVibration(true)
            // Lets the lock screen show full content, matching the public visibility set on each
            // notification.
            mChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }
}
