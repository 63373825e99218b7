package com.quavaren.wtop.widget.resources

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * [pixels] in density-independent pixels.
 */
fun getDpFromPixels(resources: Resources, pixels: Int): Int =
    (pixels / resources.displayMetrics.density).roundToInt()

/**
 * Width of a large card in a horizontal home drawer: 80% of the screen, so the next card peeks in.
 */
fun getLargeItemWidth(resources: Resources): Int = (resources.displayMetrics.widthPixels * 0.8f).roundToInt()

/**
 * Width of a small card in a horizontal drawer: 40% of the screen, so two and a part show.
 */
fun getSmallItemWidth(resources: Resources): Int = (resources.displayMetrics.widthPixels * 0.4f).roundToInt()

/**
 * Width of a slider page: the whole screen.
 */
fun getSliderWidth(resources: Resources): Int = resources.displayMetrics.widthPixels
