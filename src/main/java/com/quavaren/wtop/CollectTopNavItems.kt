/*
 * Replaces the dynamic tabs of the top navigation whenever the view model emits top nav items.
 * Tabs below topNavBaseCount are kept, and the rest are removed and rebuilt from the items. Each
 * rebuilt tab gets its label with HTML stripped and a destination as its tag. The navigation
 * manager's rebuildingTopNav flag is set during the swap and cleared after it. The navigation
 * views are then refreshed after the next layout pass.
 */
package com.quavaren.wtop

import android.view.ViewTreeObserver
import androidx.core.text.HtmlCompat
import com.quavaren.wtop.data.Destination
import com.newrelic.agent.android.instrumentation.LogInstrumentation

internal suspend fun MainActivity.collectTopNavItems(
    navigationManager: NavigationManager,
    topNavBaseCount: Int,
) {
    viewModel.topNavItems.collect {
        LogInstrumentation.d("MainA", "collected topNavItems: ${it.size}")

        // Mark the top nav as rebuilding while its tabs are replaced
        navigationManager.rebuildingTopNav = true

        // Clear existing
        while (binding.topNav.tabCount > topNavBaseCount) {
            // Removing at the same index drops each later tab in turn, because the tabs after it
            // shift down.
            binding.topNav.removeTabAt(topNavBaseCount)
        }

        // Recreate
        it.forEachIndexed { index, menuItem ->
            val tab = binding.topNav.newTab().apply {
                // The id is the item's index in the emitted list, not the tab's position, so it
                // restarts at 0 after the base tabs.
                id = index
                text = menuItem.label?.let { html ->
                    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
                }
                tag = Destination.fromMenuItem(menuItem)
            }
            binding.topNav.addTab(tab)
        }

        // Update the navigation views once the top nav has been laid out
        navigationManager.rebuildingTopNav = false
        if (it.isNotEmpty()) {
            binding.topNav.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    LogInstrumentation.d("MainA", "top nav layout")
                    // The listener unregisters itself, so the update runs once per emission rather
                    // than on every later layout.
                    binding.topNav.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    navigationManager.updateNavigationViews()
                }
            })
        }
    }
}
