/*
 * Runs two kinds of background work in one JobIntentService queue. An intent carrying the
 * ACTION_NOTIFY bundle is turned into a notification by showNotification, which the messaging
 * listener also calls directly for pushes without an image. Any other intent runs registration:
 * the ad id info is loaded, the Firebase token is awaited and stored in RegistrationState, the
 * device is registered with HubbardService, and the ad id is registered only when ad tracking is
 * not limited. The injected fields are set in onCreate, before any work is handled, and each
 * registration call records its outcome in the matching RegistrationState flag.
 */
package com.quavaren.wtop.fcm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import adid.AdIdClient;

import availability.ServiceUnavailableException;

import com.chartbeat.androidsdk.R;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quavaren.wtop.MainActivity;
import com.quavaren.wtop.WtopApplication;
import com.quavaren.wtop.services.HubbardService;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import images.ImageLoader;

import registration.RegistrationState;

import tasks.TaskAwaiter;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

@Instrumented
public class RegistrationJobIntentService extends JobIntentService {
    private static final String TAG = RegistrationJobIntentService.class.getSimpleName();
    /**
     * Used both as the intent action and as the extra key, but onHandleWork routes on the presence
     * of the extra, so an intent with this action and no extra would be treated as registration.
     */
    private static final String ACTION_NOTIFY = "com.quavaren.hubbardnts.fcm.ACTION_NOTIFY";

    @Inject
    RegistrationState registrationState;
    @Inject
    ImageLoader imageLoader;
    @Inject
    HubbardService hubbardService;
    @Inject
    HubbardService.ErrorMessageParser errorParser;

    /**
     * Shared between loadAdIdInfo and onHandleWork within one registration run; it is null when
     * the ad id service could not be reached.
     */
    private AdIdClient.Info adIdInfo;

    /**
     * The push data travels as a Bundle extra so that onHandleWork can rebuild the notification on
     * the worker thread.
     */
    static void enqueueNotification(Context context, Bundle extras) {
        Intent intent = new Intent(ACTION_NOTIFY).putExtra(ACTION_NOTIFY, extras);
        enqueueWork(context, intent);
    }

    public static void enqueueWork(Context context, Intent intent) {
        // All work for this service uses job id 1001; JobIntentService expects one constant id per
        // service class, so registration and notification work share the same queue.
        enqueueWork(context, RegistrationJobIntentService.class, 1001, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Notifications with a rich image are built here so the image can be loaded off the main thread
        if (intent != null && intent.hasExtra(ACTION_NOTIFY)) {
            showNotification(this, imageLoader, intent.getBundleExtra(ACTION_NOTIFY));
        } else {
            // Runs before the token request so the ad id decision below uses fresh data from this
            // run.
            loadAdIdInfo();

            try {
                // Blocks the worker thread until the token task finishes; a failed task surfaces
                // as ExecutionException and a thread interrupt as InterruptedException.
                String token = TaskAwaiter.await(FirebaseMessaging.getInstance().getToken());
                Log.d(TAG, "Got token: " + token);
                registrationState.setToken(token);
                registerDevice(token);
                // With limited ad tracking or no ad id info, the ad id is not sent and
                // adIdRegistered is left as it was.
                if (adIdInfo != null && !adIdInfo.isLimitAdTrackingEnabled()) {
                    registerAdIdentifier(adIdInfo.getId());
                }
            } catch (InterruptedException | ExecutionException e) {
                Log.w(TAG, "Failed to complete token refresh: " + e.getMessage(), e);
                // Only a token failure reaches here, because registerDevice and
                // registerAdIdentifier catch their own errors; both flags are cleared since
                // neither registration could run.
                registrationState.setDeviceRegistered(false);
                registrationState.setAdIdRegistered(false);
            }
        }
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate");
        // Injection happens in onCreate so the @Inject fields are set before onHandleWork reads
        // them.
        WtopApplication.getComponent(this).inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }

    /**
     * Called both from the worker thread with an ImageLoader and from the messaging listener with
     * null, in which case no image is fetched and the big text style is kept.
     */
    static void showNotification(Context context, ImageLoader imageLoader, Bundle data) {
        String name = data.getString("name");
        String message = data.getString("message");
        String url = data.getString("url");
        // At most one of audioUrl and videoUrl is non-null, because include_type can equal only
        // one of "audio" or "video".
        String audioUrl = "audio".equals(data.getString("include_type")) ?
                data.getString("include_type_url") : null;
        String videoUrl = "video".equals(data.getString("include_type")) ?
                data.getString("include_type_url") : null;
        Log.d(TAG, "showNotification title: " + name + ", text: " + message + ", url: " + url + ", bundle: " + data);

        // Below API 33 no runtime permission exists, so the notification is always attempted; from
        // API 33 on it needs POST_NOTIFICATIONS granted, otherwise the push is only logged and
        // dropped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // A push with a null or empty message produces no notification at all.
            if (!TextUtils.isEmpty(message)) {
                Intent intent = new Intent(context, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra(WtopFcmListenerService.EXTRA_TYPE, data.getString("type"))
                        .putExtra(WtopFcmListenerService.EXTRA_TYPE_ID, data.getString("type_id"));
                if (!TextUtils.isEmpty(audioUrl)) {
                    intent.putExtra(WtopFcmListenerService.EXTRA_AUDIO_URL, audioUrl)
                            .putExtra(WtopFcmListenerService.EXTRA_MESSAGE, message);
                }
                if (!TextUtils.isEmpty(videoUrl)) {
                    intent.putExtra(WtopFcmListenerService.EXTRA_VIDEO_URL, videoUrl)
                            .putExtra(WtopFcmListenerService.EXTRA_MESSAGE, message);
                }
                if (!TextUtils.isEmpty(url)) {
                    if (!url.startsWith("http")) {
                        url = "http://" + url;
                    }
                    intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(url));
                }
                int notificationId = WtopFcmListenerService.nextNotificationId();
                // The fresh id is used as the request code so each notification gets its own
                // PendingIntent with its own extras instead of matching an earlier one.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                // Falls back to the app name when the push has no title.
                if (TextUtils.isEmpty(name)) {
                    name = context.getString(R.string.app_name);
                }

                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // The channel id must match the channel created by
                // WtopFcmListenerService.createNotificationChannel on API 26 and later.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                        context.getString(com.audionowdigital.player.wtopradio.R.string.push_notification_channel_id))
                        .e(true)
                        .i(message)
                        .j(name)
                        .setLargeIcon(BitmapFactoryInstrumentation.decodeResource(context.getResources(),
                                com.audionowdigital.player.wtopradio.R.drawable.ic_launcher))
                        .t(true)
                        .u(com.audionowdigital.player.wtopradio.R.drawable.ic_notification)
                        .setStyle(new NotificationCompat.c_2().h(message))
                        .setSound(soundUri)
                        .A(Notification.PRIORITY_HIGH)
                        .h(pendingIntent)
                        .g(ContextCompat.getColor(context, com.audionowdigital.player.wtopradio.R.color.colorPrimary));

                // Only image pushes that include a url are upgraded, and only when a loader was
                // passed in.
                if (imageLoader != null && data.containsKey("rich_media_type_url") &&
                        "image".equals(data.getString("rich_media_type"))) {
                    Log.d(TAG, "got rich push with image");
                    try {
                        // The get call blocks until the image is loaded, which is why this path
                        // runs on the job's worker thread; on IOException the big text style set
                        // above stays in place.
                        Bitmap image = imageLoader.load(data.getString("rich_media_type_url")).get();
                        builder.setStyle(new NotificationCompat.BigPictureStyle().i(image)); // Big picture
                    } catch (IOException e) {
                        Log.w(TAG, "Error loading rich push image: " + data.getString("rich_media_type_url"), e);
                    }
                }

                // After the id counter wraps, a reused id replaces any notification still showing
                // with that id.
                NotificationManagerCompat.from(context).notify(notificationId, builder.b());
            }
        } else {
            Log.d(TAG, "showNotification without permission");
        }
    }

    private void registerDevice(String token) {
        // ANDROID_ID pairs the token with this device on the server; the same lookup is repeated
        // in registerAdIdentifier.
        @SuppressLint("HardwareIds") String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Call<String> call = hubbardService.registerDevice(
                HubbardService.DeviceRegistrationParameters.create(token, deviceId));
        try {
            // A synchronous Retrofit call, allowed here because onHandleWork runs off the main
            // thread.
            Response<String> response = call.execute();
            if (response.isSuccessful()) {
                Log.d(TAG, "Registration response: " + response.body());
                registrationState.setDeviceRegistered(true);
            } else {
                // When the error body yields no message, the HTTP code and reason are logged
                // instead.
                String errorMessage = errorParser.parseErrorMessage(response);
                Log.w(TAG, "Error registering device: " +
                        (errorMessage == null ? response.code() + " " + response.message() : errorMessage));
                registrationState.setDeviceRegistered(false);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Error registering device: " + e.getMessage(), e);
            registrationState.setDeviceRegistered(false);
        }
    }

    /**
     * Same request and error pattern as registerDevice, but it sends the advertising id and
     * records the result in adIdRegistered.
     */
    private void registerAdIdentifier(String adId) {
        @SuppressLint("HardwareIds") String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Call<String> call = hubbardService.registerAdId(HubbardService.AdIdParameters.create(adId, deviceId));
        try {
            Response<String> response = call.execute();
            if (response.isSuccessful()) {
                Log.d(TAG, "ID response: " + response.body());
                registrationState.setAdIdRegistered(true);
            } else {
                String errorMessage = errorParser.parseErrorMessage(response);
                Log.w(TAG, "Error ID device: " +
                        (errorMessage == null ? response.code() + " " + response.message() : errorMessage));
                registrationState.setAdIdRegistered(false);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Error ID device: " + e.getMessage(), e);
            registrationState.setAdIdRegistered(false);
        }
    }

    private void loadAdIdInfo() {
        try {
            adIdInfo = AdIdClient.getInfo(getApplicationContext());
        } catch (ServiceUnavailableException
                | IOException ignore) {
            // Reset to null on failure so a value from an earlier run is not reused.
            adIdInfo = null;
        }
    }
}
