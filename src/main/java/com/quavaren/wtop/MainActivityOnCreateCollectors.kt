/*
 * Starts separate coroutines in the receiver scope that each collect one state stream and apply it
 * to MainActivity's views or navigation. Four collectors live in activity methods; the ones
 * defined here swap the mini player with the live-radio button, show and acknowledge player
 * errors, react to destination changes, and process a pending intent once loading completes. The
 * launches run concurrently, so their order does not order their updates, and each collector runs
 * as long as the scope.
 */
package com.quavaren.wtop

import android.graphics.drawable.Drawable
import android.view.View

import com.quavaren.hubbard.manager.showPlaybackStalled
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the various state collectors of [MainActivity] in this scope.
 */
fun CoroutineScope.launchMainActivityCollectors(
    activity: MainActivity,
    navigationManager: NavigationManager,
    topNavBaseCount: Int,
    bottomAppBarBackground: Drawable,
) {
    launch { activity.collectPlayerState() }
    launch { activity.collectNavigationState(navigationManager, topNavBaseCount) }
    launch { activity.collectStatus() }
    launch { activity.collectBottomAppBarBackground(bottomAppBarBackground) }

    // Update mini player and play button visibility
    launch {
        activity.viewModel.isSmallPlayerShown.collect { isPlayerShown ->
            LogInstrumentation.d("MainA", "observed is player shown: $isPlayerShown")
            if (isPlayerShown) {
                // show small player, hide fab
                activity.binding.fabLiveRadio.hide()
                // The live-radio menu item gets a play icon while the mini player is visible and
                // no icon otherwise; if findItem returns null the icon change is skipped.
                activity.binding.navView.menu.findItem(R.id.navigation_listen_live)
                    ?.setIcon(R.drawable.ic_play)
                activity.binding.containerMiniPlayer.visibility = View.VISIBLE
            } else {
                // hide small player, show fab
                activity.binding.fabLiveRadio.show()
                activity.binding.navView.menu.findItem(R.id.navigation_listen_live)
                    ?.setIcon(null)
                activity.binding.containerMiniPlayer.visibility = View.GONE
            }
        }
    }

    // Handle player error
    launch {
        activity.viewModel.isPlayerError.collect { isError ->
            if (isError) {
                activity.showPlaybackStalled()
                // Acknowledges the error to the view model only after the stalled-playback message
                // has been shown.
                activity.viewModel.playerErrorHandled()
            }
        }
    }

    // Update player card and appbar when the current destination changes
    launch {
        activity.navigationViewModel.currentDestination.collect { destination ->
            LogInstrumentation.d("MainA", "observed current destination: $destination")
            activity.updatePlayerCards(destination)
            // Expands the app bar on every emitted destination, including a repeat of the same
            // destination.
            activity.binding.appBar.setExpanded(true)
        }
    }

    // Handle unhandled intent after load complete
    launch {
        activity.viewModel.loadComplete.collect { isLoaded ->
            LogInstrumentation.d("MainA", "observed load complete: $isLoaded")
            if (isLoaded) {
                // The pending intent is processed only once loading is reported complete; with no
                // pending intent this does nothing.
                activity.unhandledIntent?.let { intent ->
                    activity.checkNotificationExtras(intent)
                    // When navigation consumes the deep link, its data is cleared so handleIntent
                    // below no longer sees that URI.
                    if (activity.navController.handleDeepLink(intent)) {
                        // Data has been handled, so null it out
                        intent.data = null
                    }
                    activity.handleIntent(intent)
                    // Clearing the pending intent keeps a later true loadComplete emission from
                    // processing the same intent twice.
                    activity.unhandledIntent = null
                }
            }
        }
    }
}
