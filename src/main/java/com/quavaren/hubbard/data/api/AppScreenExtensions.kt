package com.quavaren.hubbard.data.api

import android.view.Menu

/**
 * The screen a settings name stands for ("listen-live" is LISTEN_LIVE, see AppScreen.valueFrom);
 * null for null or a name that is no screen.
 */
fun String?.toAppScreen(): AppScreen? = this?.let {
    try {
        AppScreen.valueFrom(it)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/** The screen a navigation menu item opens: the one whose destination id is the item's id. */
fun android.view.MenuItem.toAppScreen(): AppScreen? =
    AppScreen.entries.firstOrNull { it != AppScreen.NONE && it.navigationResId == itemId }

/**
 * Adds the screen's item (its destination id, label and icon) to the menu's group 0 at [index]:
 * the order that places it among items whose orders are the even slots 0, 2, 4…
 */
fun Menu.addAppScreen(appScreen: AppScreen, index: Int) {
    add(Menu.NONE, appScreen.navigationResId, index, appScreen.labelResId).setIcon(appScreen.drawableResId)
}
