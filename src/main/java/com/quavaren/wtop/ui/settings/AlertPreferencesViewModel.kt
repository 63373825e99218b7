/*
 * Holds the on/off state of one notification category and its children while the alert preferences
 * dialog is open, and copies that state into a shared CategoryListViewModel only on save.
 * setCategoryAndViewModel must run first. It links the shared model, seeds each flag from pending
 * edits, then stored user choices, then the category default. It then publishes the parent
 * followed by its children as NotificationCategoryProvider rows. Clicks only change the local
 * flows in notificationSelections, so dismissing without saving leaves the shared model untouched.
 */
package com.quavaren.wtop.ui.settings

import androidx.lifecycle.ViewModel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.wtop.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AlertPreferencesViewModel @Inject constructor(
        settingsRepository: SettingsRepository
) : ViewModel(), NotificationProviderViewModel {
    private var categoryListViewModel: CategoryListViewModel? = null
    /**
     * One flow per category key; getOrPut in every accessor creates a false flow on first use, so
     * a row built before seeding still observes the flow that seeding later updates.
     */
    private val notificationSelections = mutableMapOf<String, MutableStateFlow<Boolean>>()

    override val toggleSwitchColor: StateFlow<Int> = settingsRepository.toggleSwitchColor

    private val _notificationCategories = MutableStateFlow<List<NotificationCategoryProvider>>(emptyList())
    val notificationCategories = _notificationCategories.asStateFlow()

    override fun isCategorySelected(notificationCategory: AppConfig.NotificationCategory): StateFlow<Boolean> {
        return notificationSelections.getOrPut(notificationCategory.key) { MutableStateFlow(false) }
    }

    override fun onCategoryClicked(notificationCategory: AppConfig.NotificationCategory, isSelected: Boolean) {
        val keyData = notificationSelections.getOrPut(notificationCategory.key) {
            MutableStateFlow(false)
        }

        keyData.update { isSelected }
    }

    /**
     * Does nothing if setCategoryAndViewModel was never called, because the shared model is still
     * null.
     */
    fun onSaveClicked() {
        categoryListViewModel?.updatedCategories?.apply {
            // Writes every key in the map, including ones only read through isCategorySelected, so
            // unchanged rows are recorded as pending too.
            for ((k, v) in notificationSelections) {
                put(k, v.value)
            }
        }
    }

    override fun onExpandCategoryClicked(notificationCategory: AppConfig.NotificationCategory) {
        // Not used here; child categories are always listed.
    }

    fun setCategoryAndViewModel(category: AppConfig.NotificationCategory, categoryListViewModel: CategoryListViewModel) {
        this.categoryListViewModel = categoryListViewModel

        notificationSelections.getOrPut(category.key) { MutableStateFlow(false) }.update {
            // Precedence example: pending edit false, stored choice true and default true gives
            // false; with no pending edit and no stored choice, the default decides.
            categoryListViewModel.updatedCategories[category.key] ?:
            categoryListViewModel.userNotifications[category.key] ?:
            category.isDefaultOn
        }

        // The parent comes first with hasChild true, then each child with hasParent true; a key
        // with no children yields a one-row list.
        _notificationCategories.update { buildList {
            add(NotificationCategoryProvider(category, hasParent = false, hasChild = true, this@AlertPreferencesViewModel))

            categoryListViewModel.childCategories[category.key]?.forEach { childCategory ->
                notificationSelections.getOrPut(childCategory.key) { MutableStateFlow(false) }.update {
                    categoryListViewModel.updatedCategories[childCategory.key] ?:
                    categoryListViewModel.userNotifications[childCategory.key] ?:
                    childCategory.isDefaultOn
                }
                add(NotificationCategoryProvider(childCategory, hasParent = true, hasChild = false, this@AlertPreferencesViewModel))
            }
        } }
    }

}
