/*
 * Lists the app's navigable screens, each tying a navigation destination id to an icon and a
 * label, with optional extra destination ids. NONE carries zeros for all three. valueFrom turns a
 * string key into a constant.
 */
package com.quavaren.hubbard.data.api

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.quavaren.wtop.R
import java.util.Locale

enum class AppScreen(
    @IdRes val navigationResId: Int,
    @DrawableRes val drawableResId: Int,
    @StringRes val labelResId: Int,
    @IdRes vararg val otherResIds: Int
) {
    ALARM_CLOCK(R.id.navigation_alarm, R.drawable.ic_alarm, R.string.title_alarm),
    FEEDBACK(R.id.navigation_feedback, R.drawable.ic_feedback, R.string.title_feedback),
    HELP(R.id.navigation_help, R.drawable.ic_help, R.string.title_help),
    HOME(R.id.navigation_home, R.drawable.ic_home, R.string.title_home),
    LISTEN_LIVE(R.id.navigation_listen_live, R.drawable.ic_play, R.string.title_listen_live),
    MENU(R.id.navigation_menu, R.drawable.ic_menu, R.string.title_menu),
    NOTIFICATIONS(R.id.navigation_notifications, R.drawable.ic_alerts, R.string.title_alerts),
    PODCASTS(R.id.navigation_podcasts, R.drawable.ic_podcasts, R.string.title_podcasts),
    PROFILE(
        R.id.navigation_profile, R.drawable.ic_profile, R.string.content_description_profile,
        R.id.navigation_edit_profile
    ),
    REWARDS(R.id.navigation_rewards, R.drawable.ic_rewards, R.string.title_rewards, R.id.navigation_reward),
    SAVED(R.id.navigation_saved_posts, R.drawable.ic_saved, R.string.title_saved),
    SETTINGS(R.id.navigation_settings, R.drawable.ic_settings, R.string.title_settings),
    TRAFFIC(R.id.navigation_traffic, R.drawable.ic_traffic, R.string.title_traffic),
    WEATHER(R.id.navigation_weather, R.drawable.ic_weather, R.string.title_weather),
    NONE(0, 0, 0);

    companion object {
        @JvmStatic
        fun valueFrom(value: String) = valueOf(value.uppercase(Locale.ROOT).replace('-', '_'))
    }
}
