package com.iab.omid.library.connatix.utils;

import android.text.TextUtils;

import com.iab.omid.library.connatix.a_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Logging helpers using the "OMIDLIB" tag. Messages are only logged while the library's debug
 * flag is set; errors carrying an exception are always logged.
 */
public final class OmidLogger {

    public static void logInfo(String message) {
        if (a_2.a && !TextUtils.isEmpty(message)) {
            LogInstrumentation.i("OMIDLIB", message);
        }
    }

    public static void logError(String message, Exception e) {
        // An exception forces logging even when the flag is off or the message is empty, so an
        // empty or null message can reach the log alongside the exception.
        if ((a_2.a && !TextUtils.isEmpty(message)) || e != null) {
            LogInstrumentation.e("OMIDLIB", message, e);
        }
    }

    public static void logWarning(String message) {
        if (a_2.a && !TextUtils.isEmpty(message)) {
            LogInstrumentation.w("OMIDLIB", message);
        }
    }
}
