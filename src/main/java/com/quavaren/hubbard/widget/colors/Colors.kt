package com.quavaren.hubbard.widget.colors

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Parses a colour string such as "#1a2b3c", "#801a2b3c" or "1a2b3c"; null, empty or invalid text
 * gives null.
 */
@ColorInt
fun String?.toColorIntOrNull(): Int? {
    val text = this?.trim()
    if (text.isNullOrEmpty()) return null
    return try {
        Color.parseColor(if (text.startsWith("#")) text else "#$text")
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Relative luminance, from 0 for black to 1 for white.
 */
fun @receiver:ColorInt Int.colorBrightness(): Float = ColorUtils.calculateLuminance(this).toFloat()

fun @receiver:ColorInt Int.isLightColor(): Boolean = colorBrightness() > 0.5f

/**
 * True when text in one colour would be hard to read on the other (contrast ratio under 3:1).
 */
fun @receiver:ColorInt Int.isSimilarTo(@ColorInt other: Int): Boolean =
    ColorUtils.calculateContrast(ColorUtils.setAlphaComponent(other, 255), ColorUtils.setAlphaComponent(this, 255)) < 3.0
