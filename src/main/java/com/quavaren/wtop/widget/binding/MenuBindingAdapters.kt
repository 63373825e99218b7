@file:JvmName("BindingAdaptersKt")
@file:JvmMultifileClass

package com.quavaren.wtop.widget.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.R

/**
 * The icon of the in-app screen named [screen] ("listen-live", "weather", …), tinted with
 * [iconColor]. An unknown screen has no icon; with [goneWithoutIcon] the view is then hidden.
 */
@BindingAdapter(value = ["appScreen", "appScreenIconColor", "appScreenGoneWithoutIcon"], requireAll = false)
fun ImageView.bindAppScreen(screen: String?, iconColor: Int?, goneWithoutIcon: Boolean?) {
    val icon = screen.toAppScreen().drawableResId
    if (icon == 0) setImageDrawable(null) else setImageResource(icon)
    imageTintList = iconColor?.let { ColorStateList.valueOf(it) }
    if (goneWithoutIcon == true) visibility = if (icon == 0) View.GONE else View.VISIBLE
}

/**
 * A main-menu item's icon, tinted with [iconColor]: an icon URL is loaded; a category gets its
 * section icon (top news, traffic, weather, or menu_icon_<icon>); an in-app screen its screen icon.
 * Without any, [fallback] shows.
 */
@BindingAdapter(value = ["menuItem", "menuItemIconColor", "menuItemFallback"], requireAll = false)
fun ImageView.bindMenuItem(item: MenuItem?, iconColor: Int?, fallback: Drawable?) {
    imageTintList = iconColor?.let { ColorStateList.valueOf(it) }
    val icon = item?.icon
    if (icon != null && icon.startsWith("http")) {
        Glide.with(this).load(icon).placeholder(fallback).into(this)
        return
    }
    Glide.with(this).clear(this)
    val resId = when {
        item == null -> 0
        item.isTopNews() -> R.drawable.menu_icon_top
        item.isTraffic() -> R.drawable.menu_icon_traffic
        item.isWeather() -> R.drawable.menu_icon_weather
        !icon.isNullOrEmpty() ->
            resources.getIdentifier("menu_icon_${icon.replace('-', '_')}", "drawable", context.packageName)
        else -> item.screen.toAppScreen().drawableResId
    }
    if (resId == 0) setImageDrawable(fallback) else setImageResource(resId)
}

private fun String?.toAppScreen(): AppScreen = try {
    if (this == null) AppScreen.NONE else AppScreen.valueFrom(this)
} catch (e: IllegalArgumentException) {
    AppScreen.NONE
}

/**
 * The listener level's label in its colour, with "Top N%" after it when its percentile is a
 * number.
 */
@BindingAdapter("listeningLevel")
fun TextView.bindListeningLevel(level: AppConfig.ListeningLevel?) {
    if (level == null) {
        text = null
        return
    }
    level.color.toColorIntOrNull()?.let { setTextColor(it) }
    val percentile = level.percentile.trim().trimEnd('%').toIntOrNull()
    text = if (percentile == null) level.label else
        "${level.label} · ${context.getString(R.string.profile_percentile_format, percentile)}"
}
