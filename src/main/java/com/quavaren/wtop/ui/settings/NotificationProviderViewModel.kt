/*
 * Contract a list row uses to read a category's selection flow and the switch color, and to report
 * toggle and expand clicks back to whichever view model owns that state.
 */
package com.quavaren.wtop.ui.settings

import com.quavaren.hubbard.data.hll.AppConfig
import kotlinx.coroutines.flow.StateFlow

interface NotificationProviderViewModel {
    val toggleSwitchColor: StateFlow<Int>

    fun isCategorySelected(notificationCategory: AppConfig.NotificationCategory): StateFlow<Boolean>

    fun onCategoryClicked(notificationCategory: AppConfig.NotificationCategory, isSelected: Boolean)

    fun onExpandCategoryClicked(notificationCategory: AppConfig.NotificationCategory)
}
