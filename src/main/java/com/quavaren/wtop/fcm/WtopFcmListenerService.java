/*
 * Receives Firebase pushes and token changes and hands them to RegistrationJobIntentService. A
 * push with a non-empty message is copied into a Bundle; image pushes are queued so the image
 * loads on the job's worker thread, while other pushes are shown at once without an image loader.
 * A new token queues a registration job, and enqueueRegistration does the same after creating the
 * notification channel on API 26 and later. nextNotificationId hands out ids, shared with the job
 * service, that cycle from 10 through 1023.
 */
package com.quavaren.wtop.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.audionowdigital.player.wtopradio.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class WtopFcmListenerService extends FirebaseMessagingService {
    private static final String TAG = WtopFcmListenerService.class.getSimpleName();
    /**
     * Next notification id to hand out; changed only inside the synchronized nextNotificationId.
     */
    private static volatile int channelIdCounter = 10;

    /**
     * Extra keys read by MainActivity intents built in
     * RegistrationJobIntentService.showNotification.
     */
    static final String EXTRA_TYPE = "com.quavaren.wtop.fcm.TYPE";
    static final String EXTRA_TYPE_ID = "com.quavaren.wtop.fcm.TYPE_ID";
    public static final String EXTRA_AUDIO_URL = "com.quavaren.wtop.fcm.AUDIO_URL";
    public static final String EXTRA_VIDEO_URL = "com.quavaren.wtop.fcm.VIDEO_URL";
    public static final String EXTRA_MESSAGE = "com.quavaren.wtop.fcm.MESSAGE";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();

        // Empty data is only logged; the message lookup below then finds nothing and no
        // notification is shown.
        if (data.isEmpty()) {
            Log.d(TAG, "empty data");
        }
        for (Map.Entry<String, String> entry : data.entrySet()) {
            Log.d(TAG, "data " + entry.getKey() + " = " + entry.getValue());
        }

        String text = data.get("message");

        if (text != null && !text.isEmpty()) {
            // Image pushes go through the job service so the image can be downloaded in the background
            if (data.containsKey("rich_media_type_url") &&
                    "image".equals(data.get("rich_media_type"))) {
                RegistrationJobIntentService.enqueueNotification(this, toBundle(data));
            } else {
                RegistrationJobIntentService.showNotification(this, null, toBundle(data));
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        // The handler never reads "tokenUpdated"; any intent without the notify extra runs full
        // registration, which fetches the current token itself.
        RegistrationJobIntentService.enqueueWork(this, new Intent(this, RegistrationJobIntentService.class).putExtra("tokenUpdated", true));
    }

    /**
     * Copies every entry as a string extra; the size argument only presizes the Bundle.
     */
    private static Bundle toBundle(Map<String, String> map) {
        Bundle bundle = new Bundle(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /**
     * Uses NotificationChannel, which exists only from API 26, so it is called only behind the
     * version check in enqueueRegistration.
     */
    private static void createNotificationChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationChannel channel = new NotificationChannel(
                    context.getString(R.string.push_notification_channel_id),
                    context.getString(R.string.push_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(context.getString(R.string.push_notification_channel_description));
            channel.setShowBadge(true);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
    }

    static synchronized int nextNotificationId() {
        // Keeps ids within 10 to 1023: when the counter is 1023 that value is returned and the
        // counter becomes 1024, so the next call resets it and returns 10.
        if (channelIdCounter > 1023) {
            channelIdCounter = 10;
        }
        return channelIdCounter++;
    }

    public static void enqueueRegistration(Context context) {
        // The channel must exist before notifications can appear on API 26 and later; creating it
        // again with the same id is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);
        }
        Intent intent = new Intent(context, RegistrationJobIntentService.class);
        RegistrationJobIntentService.enqueueWork(context, intent);
    }
}
