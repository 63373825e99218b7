package com.quavaren.wtop.widget

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Null for null or empty text, the text itself otherwise.
 */
fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this

/**
 * True when the text starts with an upper-case letter.
 */
fun String.isCapitalized(): Boolean = firstOrNull()?.isUpperCase() == true

/**
 * A duration in milliseconds as m:ss, or h:mm:ss from one hour on.
 */
fun Long.formatTime(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return if (hours > 0) {
        String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%d:%02d", minutes, seconds)
    }
}
