/*
 * Refills slots 1 and 3 of the bottom navigation menu from the first two footer items on each
 * emission.
 */
package com.quavaren.wtop

import androidx.core.view.removeItemAt
import androidx.core.view.size
import com.quavaren.hubbard.data.api.addAppScreen
import com.newrelic.agent.android.instrumentation.LogInstrumentation

internal suspend fun MainActivity.collectFooterNavItems() {
    viewModel.footerNavItems.collect {
        LogInstrumentation.d("MainA", "collected footerNavItems: ${it.size}")
        val menu = binding.navView.menu
        // A five-item menu still holds the previous pair. Index 3 goes first so that index 1 is
        // not shifted.
        if (menu.size == 5) {
            menu.removeItemAt(3)
            menu.removeItemAt(1)
        }
        if (it.size > 1) {
            menu.addAppScreen(it[0], 1)
            menu.addAppScreen(it[1], 3)
        }
    }
}
