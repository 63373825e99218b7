/*
 * Picks the main menu items from ApiSettings; null if settings or menus are null.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.MenuItem

private object MainMenuItemsSelector : (ApiSettings?) -> List<MenuItem>? {
    override fun invoke(settings: ApiSettings?): List<MenuItem>? = settings?.menus?.main
}
