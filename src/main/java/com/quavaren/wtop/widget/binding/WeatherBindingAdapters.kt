/*
 * Binding adapter that shows the icon for a numeric weather code.
 */
@file:JvmName("BindingAdaptersKt")
@file:JvmMultifileClass

package com.quavaren.wtop.widget.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.quavaren.wtop.data.toWeatherIconDrawableRes

@BindingAdapter("weatherIcon")
fun ImageView.bindWeatherIcon(iconCode: Int?) {
    // The code, null included, is passed straight to toWeatherIconDrawableRes for its drawable.
    setImageResource(iconCode.toWeatherIconDrawableRes())
}
