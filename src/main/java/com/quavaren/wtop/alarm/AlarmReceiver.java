/*
 * Broadcast receiver run when an alarm fires. Unless the device is in car mode, it takes a wake
 * lock that wakes the device, lets the injected alarm controller handle the intent, prepares the
 * player for the alarm and starts the app's launch activity. The static wake-lock holder keeps a
 * single lock that stays held until releaseWakeLock is called.
 */
package com.quavaren.wtop.alarm;

import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.PowerManager;
import android.util.Log;

import com.quavaren.wtop.MainActivity;
import com.quavaren.wtop.WtopApplication;

import gd.AlarmController;
import javax.inject.Inject;
import zc.PlayerController;

public class AlarmReceiver extends BroadcastReceiver {
    private static final String TAG = AlarmReceiver.class.getSimpleName();

    /**
     * A static field allows at most one lock: acquire does nothing while one exists, and isHeld
     * reports whether the lock object is set.
     */
    public static class WakeLockHolder {
        private static PowerManager.WakeLock wakeLock;

        static void acquireWakeLock(Context context) {
            if (wakeLock == null) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                // The lock wakes the device and is acquired with no timeout, so it lasts until
                // released.
                wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.PARTIAL_WAKE_LOCK, WakeLockHolder.class.getSimpleName());
                wakeLock.acquire();
            }
        }

        public static boolean isHeld() {
            return wakeLock != null;
        }

        public static void releaseWakeLock() {
            if (wakeLock != null) {
                wakeLock.release();
                wakeLock = null;
            }
        }
    }

    @Inject
    AlarmController alarmController;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive");

        // Alarms should not be triggered in Car Mode
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR) {
            Log.i(TAG, "Alarm skipped while triggered in Car mode.");
            return;
        }

        // Wake the device before launching the app.
        WakeLockHolder.acquireWakeLock(context);

        // Injection happens after the car-mode check, so a skipped alarm never injects or reaches
        // the controller.
        WtopApplication.getAppComponent(context).inject(this);

        // Hand the alarm intent to the controller.
        alarmController.handleAlarmIntent(intent);

        // Launch the intent...
        Intent launchIntent;
        try {
            launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } catch (Exception e) {
            Log.d(TAG, "error getting launch intent", e);
            // The fallback is an explicit MainActivity intent with NEW_TASK, which a receiver's
            // non-activity context needs to start an activity.
            launchIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // CLEAR_TOP is added to whichever intent was chosen.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PlayerController.prepareForAlarm(context);

        Log.d(TAG, "startActivity with "+launchIntent);
        context.startActivity(launchIntent);
    }
}
