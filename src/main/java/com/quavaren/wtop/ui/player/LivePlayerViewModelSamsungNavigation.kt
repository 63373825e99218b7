/*
 * Waits half a second and then asks the navigation view model to open the destination given at
 * construction; it must be called from a coroutine.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination

import kotlinx.coroutines.delay

internal class LivePlayerViewModelSamsungNavigation(
        private val navigationViewModel: NavigationViewModel,
        private val destination: Destination
) {
    suspend operator fun invoke() {
        delay(500)
        navigationViewModel.navigateTo(destination)
    }
}
