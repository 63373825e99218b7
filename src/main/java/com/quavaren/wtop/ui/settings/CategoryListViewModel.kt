package com.quavaren.wtop.ui.settings

import androidx.lifecycle.ViewModel
import com.quavaren.hubbard.data.hll.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * A very simple [ViewModel], containing only the updated categories, and related data that is
 * shared with the [AlertPreferencesViewModel].
 */
@HiltViewModel
class CategoryListViewModel @Inject constructor() : ViewModel() {
    /**
     * Pending edits by category key. The map is mutable so that AlertPreferencesViewModel can
     * write saved choices into it in place.
     */
    val updatedCategories = mutableMapOf<String, Boolean>()
    var userNotifications = mapOf<String, Boolean>()
    var childCategories = mapOf<String, List<AppConfig.NotificationCategory>>()
}
