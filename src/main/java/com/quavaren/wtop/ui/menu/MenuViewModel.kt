/*
 * Backs the navigation menu screen. It turns settings and user repository flows into lazily shared
 * StateFlows for theme, insets, menu items, social links and login state. Clicks become calls on a
 * NavigationViewModel that is assigned from outside. One-shot UI events go through a nullable
 * action flow that the UI clears with actionHandled. Expansion of each category is held in its own
 * flow, keyed by category id.
 */
package com.quavaren.wtop.ui.menu

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.data.api.SocialLinks
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val playerManager: PlayerManager,
    private val connectivityManager: ConnectivityManager,
    @Named("CategoryAllFormat") internal val allFormat: String,
    @Named("CategoryAllNewsFormat") internal val allNewsFormat: String,
    @Named("StandardVerticalMargin") standardVerticalMargin: Int,
) : ViewModel() {
    /**
     * One-time events set by onMenuItemClick when live listening cannot start: SHOW_UNMUTE when
     * the player volume is 0, SHOW_OFFLINE when there is no network.
     */
    enum class Actions { SHOW_OFFLINE, SHOW_UNMUTE }

    /**
     * Every navigation call goes through a safe call, so while this is null, clicks only change
     * local state (expansion, action) or do nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * SharingStarted.Lazily starts collecting upstream at the first subscriber and keeps
     * collecting for the life of viewModelScope; the value is null until the theme flow emits.
     */
    val logoImage: StateFlow<String?> = settingsRepository.theme.logoImageFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val topInset = settingsRepository.topInset.asStateFlow()
    /**
     * Until the mapped inset flow emits, the bottom inset holds standardVerticalMargin.
     */
    val bottomInset = settingsRepository.bottomInset.bottomInsetFlow(standardVerticalMargin)
        .stateIn(viewModelScope, SharingStarted.Lazily, standardVerticalMargin)
    /**
     * Until the theme loads, the screen shows a black background with white highlight, text and
     * icon colors.
     */
    val backgroundColor: StateFlow<Int> = settingsRepository.theme.backgroundColorFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, Color.BLACK)
    val highlightColor: StateFlow<Int> = settingsRepository.theme.highlightColorFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, Color.WHITE)
    val textColor: StateFlow<Int> = settingsRepository.theme.textColorFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, Color.WHITE)
    val iconColor: StateFlow<Int> = settingsRepository.theme.iconColorFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, Color.WHITE)
    val backgroundImage: StateFlow<String?> = settingsRepository.theme.backgroundImageFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The mapping gets this ViewModel instance, and the list stays empty until the first mapped
     * emission.
     */
    val menuItems: StateFlow<List<MenuItem>> = settingsRepository.mainMenuItems
        .menuItemsFlow(this)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val socialLinks: StateFlow<SocialLinks?> = settingsRepository.socialLinks.socialLinksFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val isLoggedIn = userRepository.userState.isLoggedInFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, false)
    val userName = userRepository.userState.userNameFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    val profileImage = userRepository.userState.profileImageFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * combine waits until both nextReward and listeningStats have emitted, then recomputes on each
     * later emission from either; the value is 0f until then.
     */
    val rewardPercent = userRepository.nextReward.combine(userRepository.listeningStats,
        rewardPercentTransform())
        .stateIn(viewModelScope, SharingStarted.Lazily, 0f)

    /**
     * A StateFlow keeps its last value, so an action stays pending and reaches new collectors
     * until actionHandled clears it; setting the same action twice without clearing emits only
     * once, because equal values are conflated.
     */
    private val _action = MutableStateFlow<Actions?>(null)
    val action = _action.asStateFlow()

    /**
     * The UI must call this after showing the action, or the same event is shown again on the next
     * collection.
     */
    fun actionHandled() {
        _action.update { null }
    }

    fun onResume() {
        // Passes the ViewModel's own coroutine scope to the player manager.
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    fun onMenuClicked() {
        // The menu button here acts as back navigation.
        navigationViewModel?.goBack()
    }

    fun onSettingsClick() {
        navigationViewModel?.navigateTo(Destination.Settings)
    }

    fun onProfileClick() {
        navigationViewModel?.navigateTo(Destination.Profile)
    }

    /**
     * Logged in means userState is a Success with non-null data; Loading, Error, or Success with
     * null data all lead to the LogIn destination.
     */
    fun onLogInClick() {
        if ((userRepository.userState.value as? Resource.Success<*>)?.data != null) {
            onProfileClick()
        } else {
            navigationViewModel?.navigateTo(Destination.LogIn())
        }
    }

    /**
     * When logged in, signOut runs in a coroutine and Home opens only after it returns; when
     * logged out, the same button opens Register.
     */
    fun onLogOutClick() {
        if ((userRepository.userState.value as? Resource.Success<*>)?.data != null) {
            viewModelScope.launch {
                userRepository.signOut()
                navigationViewModel?.navigateTo(Destination.Home)
            }
        } else {
            navigationViewModel?.navigateTo(Destination.Register)
        }
    }

    /**
     * Entries are created only by isExpanded, so onMenuItemClick can toggle a category only if
     * isExpanded was already called for that id.
     */
    private val expandedCategories = mutableMapOf<Int, MutableStateFlow<Boolean>>()

    /**
     * The same id always returns the same flow instance. A null id gets a new, unshared flow on
     * every call, and that flow stays false.
     */
    fun isExpanded(categoryId: Int?): StateFlow<Boolean> {
        return categoryId?.let {
            expandedCategories.getOrPut(categoryId) { MutableStateFlow(false) }
        } ?: MutableStateFlow(false)
    }

    fun onMenuItemClick(menuItem: MenuItem) {
        LogInstrumentation.d("MENU", "onMenuItemClick: $menuItem")
        // Types other than IN_APP and URL are ignored.
        when (menuItem.itemType) {
            // Checks run in order (top news, traffic, weather, category, then screen mapping), and
            // the first match wins.
            MenuType.IN_APP -> when {
                menuItem.isTopNews() -> navigationViewModel?.navigateTo(Destination.Home)
                menuItem.isTraffic() -> navigationViewModel?.navigateTo(Destination.Traffic)
                menuItem.isWeather() -> navigationViewModel?.navigateTo(Destination.Weather)
                // A category with children toggles its expansion flag; one without children, or
                // with a null children list, opens NewsCategory; a null category id does nothing.
                menuItem.isCategory() -> menuItem.category?.let { category ->
                    if (menuItem.children?.isNotEmpty() == true) {
                        expandedCategories[category]?.update { expanded -> !expanded }
                    } else {
                        navigationViewModel?.navigateTo(Destination.NewsCategory(category, menuItem.label))
                    }
                }
                else -> menuItem.screen?.toAppScreen()?.let { screen ->
                    if (screen == AppScreen.LISTEN_LIVE) {
                        // Volume is checked before connectivity, so a muted device that is also
                        // offline gets SHOW_UNMUTE.
                        if (playerManager.volume == 0) {
                            _action.update { Actions.SHOW_UNMUTE }
                        } else if (connectivityManager.isNetworkConnected()) {
                            // Playback starts in a coroutine, and navigation to ListenLive happens
                            // right away without waiting for it.
                            viewModelScope.launch {
                                playerManager.playListenLive(
                                    PlayStopSource.NAV_OR_MENU,
                                    streamId = menuItem.id
                                )
                            }
                            navigationViewModel?.navigateTo(Destination.ListenLive)
                        } else {
                            _action.update { Actions.SHOW_OFFLINE }
                        }
                    } else {
                        // Any other mapped screen goes to its Destination; a screen value that
                        // maps to null does nothing.
                        navigationViewModel?.navigateTo(Destination.fromAppScreen(screen))
                    }
                }
            }
            // URL items reuse the social link path, with no type.
            MenuType.URL -> onSocialLinkClick(menuItem.url, null)
            else -> {}
        }
    }

    fun onSocialLinkClick(link: String?, type: String?) {
        // A null link, or no navigation model, does nothing; otherwise the menu is popped first,
        // so the external destination is pushed in its place.
        link?.let { url ->
            navigationViewModel?.let { navVM ->
                navVM.goBack()
                navVM.navigateTo(Destination.External(Uri.parse(url)))
            }
        }
    }
}

// The mappings of the flows above; their bodies are the Flow classes beside this file.
private fun Flow<Resource<SettingsTheme>>.logoImageFlow(): Flow<String?> = LogoImageFlow(this)
/**
 * Only here does the mapping get an extra argument, the same margin that is used as the initial
 * bottom inset.
 */
private fun Flow<Int>.bottomInsetFlow(standardVerticalMargin: Int): Flow<Int> =
    BottomInsetFlow(this, standardVerticalMargin)
private fun Flow<Resource<SettingsTheme>>.backgroundColorFlow(): Flow<Int> = BackgroundColorFlow(this)
private fun Flow<Resource<SettingsTheme>>.highlightColorFlow(): Flow<Int> = HighlightColorFlow(this)
private fun Flow<Resource<SettingsTheme>>.textColorFlow(): Flow<Int> = TextColorFlow(this)
private fun Flow<Resource<SettingsTheme>>.iconColorFlow(): Flow<Int> = IconColorFlow(this)
private fun Flow<Resource<SettingsTheme>>.backgroundImageFlow(): Flow<String?> = BackgroundImageFlow(this)
private fun Flow<Resource<List<MenuItem>>>.menuItemsFlow(model: MenuViewModel): Flow<List<MenuItem>> =
    MenuItemsFlow(this, model)
private fun Flow<Resource<SocialLinks>>.socialLinksFlow(): Flow<SocialLinks?> = SocialLinksFlow(this)
/**
 * The login, user name and profile image flows all derive from the one userRepository.userState
 * flow.
 */
private fun Flow<Resource<User?>>.isLoggedInFlow(): Flow<Boolean> = IsLoggedInFlow(this)
private fun Flow<Resource<User?>>.userNameFlow(): Flow<String?> = UserNameFlow(this)
private fun Flow<Resource<User?>>.profileImageFlow(): Flow<String?> = ProfileImageFlow(this)
/**
 * The combine transform for rewardPercent; reward may be null, so rewardPercent is called on a
 * nullable receiver together with the current stats.
 */
private fun rewardPercentTransform(): suspend (Reward?, ListeningStats) -> Float = { reward, stats -> reward.rewardPercent(stats) }
