/*
 * Tracks which screen the app is showing and turns navigation requests into one-shot events for
 * the UI. The menu, the live player card and podcast cards are overlays: navigateTo switches
 * currentDestination to them directly and remembers what lies beneath. Every other request is
 * published on navigateToDestination for the host to perform, and the host must then call
 * onNavigationHandled to clear it. Real navigation comes back through onNavDestinationChanged.
 * goBack and onPlayerCardHidden restore the remembered screen.
 */
package com.quavaren.wtop

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.data.Destination
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class NavigationViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * previousDestination is where the current overlay returns to. destinationBeneathCard keeps
     * the screen under a player card, so a chain of overlays still returns to the original screen.
     */
    private var previousDestination: Destination? = null
    private var destinationBeneathCard: Destination? = null
    private val isLoading = MutableStateFlow(false)

    companion object {
        private const val TAG = "NAVIGATION-VM"
    }

    private val _currentDestination = MutableStateFlow<Destination>(Destination.None)
    val currentDestination: StateFlow<Destination> = _currentDestination.asStateFlow()

    private val _navigateToDestination = MutableStateFlow<Destination?>(null)
    val navigateToDestination: StateFlow<Destination?> = _navigateToDestination.asStateFlow()

    private val _overridePlayerVisibility = MutableStateFlow<Boolean?>(null)
    val overridePlayerVisibility: StateFlow<Boolean?> = _overridePlayerVisibility.asStateFlow()

    private val _overrideTopTabDestination = MutableStateFlow<Destination?>(null)
    val overrideTopTabDestination: StateFlow<Destination?> =
        _overrideTopTabDestination.asStateFlow()

    var fromNav = false
        private set
    var goBackOnce = false
        private set

    /**
     * Set when a card is opened from the menu. The Home navigation issued at that moment then does
     * not replace the card as currentDestination.
     */
    private var skipHomeDestination = false

    fun onNavigationHandled() {
        fromNav = false
        _navigateToDestination.update { null }
    }

    fun overridePlayerVisibilityHandled() {
        _overridePlayerVisibility.update { null }
    }

    fun overrideTopTabDestinationHandled() {
        _overrideTopTabDestination.update { null }
    }

    fun setManualTopTabDestination(destination: Destination) {
        _overrideTopTabDestination.update { destination }
    }

    private val loadingTags = mutableSetOf<Any>()

    /**
     * Loading stays true until every tag that raised it has been cleared. For example, after true
     * with a, true with b, then false with a, it is still true; it turns false only when b is
     * removed too. Duplicate tags collapse, so one false clears them.
     */
    fun setLoading(isLoading: Boolean, vararg tag: Any) {
        if (isLoading) {
            loadingTags.addAll(tag)
            this.isLoading.update { true }
        } else {
            loadingTags.removeAll(tag.toSet())
            if (loadingTags.isEmpty()) {
                this.isLoading.update { false }
            }
        }
    }

    fun isLoading() = isLoading.asStateFlow()

    fun navigateTo(destination: Destination, fromNav: Boolean = false, goBack: Boolean = false) {
        LogInstrumentation.d(TAG, "navigateTo: $destination")
        // Repeated requests for the current screen are dropped before fromNav and goBackOnce
        // change, so those keep their earlier values.
        if (_currentDestination.value == destination) {
            return
        }
        this.fromNav = fromNav
        this.goBackOnce = goBack
        if (destination == Destination.Menu) {
            previousDestination = _currentDestination.value
            _currentDestination.update { Destination.Menu }
        } else if (destination == Destination.ListenLive || destination is Destination.PodcastCard) {
            val current = _currentDestination.value
            // When one card replaces another, the screen under the first card is kept rather than
            // the first card. Closing the second card therefore returns past both.
            previousDestination =
                if (current == Destination.ListenLive || current is Destination.PodcastCard) destinationBeneathCard else current
            // A card opened over the menu closes the menu by navigating to Home, and Home becomes
            // the return target.
            if (previousDestination is Destination.Menu) {
                previousDestination = Destination.Home
                skipHomeDestination = true
                _navigateToDestination.update { Destination.Home }
            }

            destinationBeneathCard = previousDestination
            _currentDestination.update { destination }
        } else if (destination == Destination.Profile) {
            val userState = userRepository.userState.value
            // A Profile request without user data is redirected to the login screen.
            if (userState.data == null) {
                _navigateToDestination.update { Destination.LogIn() }
            } else {
                _navigateToDestination.update { destination }
            }
        } else {
            _navigateToDestination.update { destination }
        }
    }

    fun hidePlayer() {
        _overridePlayerVisibility.update { false }
    }

    fun onPlayerCardHidden() {
        LogInstrumentation.d(TAG, "onPlayerCardHidden")
        when (_currentDestination.value) {
            Destination.ListenLive, is Destination.PodcastCard -> {
                // Return to previous destination
                _currentDestination.update { previousDestination ?: Destination.None }
            }

            else -> {
                //  no-op
            }
        }
    }

    fun goBack() {
        when (_currentDestination.value) {
            Destination.Menu,
            Destination.ListenLive,
            is Destination.PodcastCard -> {
                // Overlays are unwound locally. If the restored screen is itself a card (for
                // example, the menu was opened over a card), that card's return target is reset to
                // the screen beneath it. It is not left pointing at the card.
                _currentDestination.update { previousDestination ?: Destination.None }
                val restored = _currentDestination.value
                if (restored == Destination.ListenLive || restored is Destination.PodcastCard) {
                    previousDestination = destinationBeneathCard
                }
            }

            else -> {
                // Real screens are popped by the host, which receives a GoBack event.
                _navigateToDestination.update { Destination.GoBack }
            }
        }
    }

    fun onNavDestinationChanged(navDestination: NavDestination, arguments: Bundle?) {
        // Swallows the single Home change triggered when a card was opened from the menu. The card
        // therefore stays current instead of being replaced by Home.
        if (navDestination.id == Destination.Home.navigationResId && skipHomeDestination) {
            skipHomeDestination = false
            return
        }
        _currentDestination.update { Destination.fromNavDestination(navDestination, arguments) }
    }
}
