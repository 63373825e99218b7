/*
 * Selects the navigation icon settings from ApiSettings, giving null when the settings are null.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.IconNavigation

private object BottomNavSelector : (ApiSettings?) -> IconNavigation? {
    override fun invoke(settings: ApiSettings?): IconNavigation? = settings?.navigation
}
