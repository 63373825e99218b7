/*
 * Broadcast receiver that, on each broadcast it gets, injects its alarm controller from the
 * application component and asks it to reschedule every alarm.
 */
package com.quavaren.wtop.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quavaren.wtop.WtopApplication;

import gd.AlarmController;
import javax.inject.Inject;

public class RebootReceiver extends BroadcastReceiver {
    @Inject
    AlarmController alarmController;
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(RebootReceiver.class.getSimpleName(), "onReceive");
        // alarmController stays null until this injection, so it must come before the reschedule
        // call.
        WtopApplication.getAppComponent(context).inject(this);
        alarmController.rescheduleAlarms();
    }
}
