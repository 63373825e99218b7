// Stand-in for the Chartbeat analytics SDK (not served here): it records the calls in memory (the
// view being read and whether the user is signed in) and sends nothing.
package com.chartbeat.androidsdk;

import android.content.Context;
import android.util.Log;

public final class Tracker {
    private static final String TAG = "Tracker";

    private static String viewId;
    private static String viewTitle;
    private static boolean userLoggedIn;

    private Tracker() {
    }

    public static synchronized void setupTracker(String accountId, String siteId, Context context) {
        Log.d(TAG, "setupTracker: " + accountId + " " + siteId);
    }

    public static synchronized void trackView(Context context, String viewId, String viewTitle) {
        Tracker.viewId = viewId;
        Tracker.viewTitle = viewTitle;
        Log.d(TAG, "trackView: " + viewId + " " + viewTitle + ", logged in: " + userLoggedIn);
    }

    public static synchronized void userLeftView(String viewId) {
        if (viewId != null && viewId.equals(Tracker.viewId)) {
            Tracker.viewId = null;
            viewTitle = null;
        }
        Log.d(TAG, "userLeftView: " + viewId);
    }

    public static synchronized void setUserLoggedIn() {
        userLoggedIn = true;
    }

    public static synchronized void setUserAnonymous() {
        userLoggedIn = false;
    }
}
