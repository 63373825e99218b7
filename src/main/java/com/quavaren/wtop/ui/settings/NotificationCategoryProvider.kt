/*
 * Wraps one notification category as a list row, with its parent and child flags. It routes the
 * row's selection state, switch color and clicks through a NotificationProviderViewModel.
 * DIFF_CALLBACK lets a list adapter match rows by category key and redraw them only when the
 * category or its flags change.
 */
package com.quavaren.wtop.ui.settings

import androidx.recyclerview.widget.DiffUtil
import com.quavaren.hubbard.data.hll.AppConfig
import kotlinx.coroutines.flow.StateFlow

class NotificationCategoryProvider(
        val notificationCategory: AppConfig.NotificationCategory,
        val hasParent: Boolean,
        val hasChild: Boolean,
        private val viewModel: NotificationProviderViewModel
) {
    val toggleSwitchColor = viewModel.toggleSwitchColor
    /**
     * Fetched once at construction, so the row keeps observing the same flow that the view model
     * later updates.
     */
    private val isSelected: StateFlow<Boolean> = viewModel.isCategorySelected(notificationCategory)

    fun isSelected() = isSelected

    fun onCategoryClicked(isSelected: Boolean) {
        viewModel.onCategoryClicked(notificationCategory, isSelected)
    }

    fun onExpandCategoryClicked() {
        viewModel.onExpandCategoryClicked(notificationCategory)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NotificationCategoryProvider>() {
            override fun areItemsTheSame(oldItem: NotificationCategoryProvider, newItem: NotificationCategoryProvider): Boolean {
                return oldItem.notificationCategory.key == newItem.notificationCategory.key
            }

            // Selection state is not compared, since it reaches the row through its flow rather
            // than through a rebind.
            override fun areContentsTheSame(oldItem: NotificationCategoryProvider, newItem: NotificationCategoryProvider): Boolean {
                return oldItem.notificationCategory == newItem.notificationCategory &&
                        oldItem.hasParent == newItem.hasParent &&
                        oldItem.hasChild == newItem.hasChild
            }
        }
    }
}
