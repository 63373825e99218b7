/*
 * Connects a view model's destination flows to the Jetpack Navigation controller and keeps a
 * bottom navigation bar and a top tab row in step with the current destination. Controller changes
 * go to the view model through onDestinationChanged. The view model's currentDestination flow then
 * drives updateNavigationViews, which selects the matching tab and bottom item. Requests on
 * navigateToDestination first get back-stack handling, then are mapped to a source-specific
 * direction, a global action or a graph resource id, and are acknowledged with
 * onNavigationHandled. Taps on the bar and the tabs are sent back to the view model as navigateTo
 * calls, so they reach the controller through that same collector.
 */
package com.quavaren.wtop

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.NewsRepository
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.ui.alarm.AlarmFragmentDirections
import com.quavaren.wtop.ui.feedback.FeedbackFragmentDirections
import com.quavaren.wtop.ui.feedback.LivePollFragmentDirections
import com.quavaren.wtop.ui.feedback.PollsFragmentDirections
import com.quavaren.wtop.ui.home.HomeFragmentDirections
import com.quavaren.wtop.ui.news.PostFragmentDirections
import com.quavaren.wtop.ui.rewards.AptivadaFragmentDirections
import com.quavaren.wtop.ui.rewards.RewardFragmentDirections
import com.quavaren.wtop.ui.user.LogInFragmentDirections
import com.quavaren.wtop.ui.user.ProfileFragmentDirections
import com.quavaren.wtop.ui.user.RecoverPasswordFragmentDirections
import com.quavaren.wtop.ui.user.RegisterFragmentDirections
import com.quavaren.wtop.ui.user.ResetPasswordFragmentDirections
import com.quavaren.wtop.widget.tablayout.getTabItems
import com.newrelic.agent.android.instrumentation.LogInstrumentation.d
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * Creating an instance is enough to start it: init registers the destination listener and launches
 * the collectors. lifecycleOwner is used only there and is not kept. The views stay unset until
 * attachNavigationViews is called.
 */
class NavigationManager(
    private val context: Context,
    private val navController: NavController,
    private val navigationViewModel: NavigationViewModel,
    private val settingsRepository: SettingsRepository,
    lifecycleOwner: LifecycleOwner,
) : NavController.OnDestinationChangedListener {

    /**
     * While true, the tab selected and reselected callbacks skip their navigation request. This
     * class only reads the flag and never sets it.
     */
    var rebuildingTopNav = false

    /**
     * Null until attachNavigationViews runs. Until then the bottom-bar half of
     * updateNavigationViews does nothing, because it uses a safe call.
     */
    private var bottomNavigationView: BottomNavigationView? = null

    /**
     * Null until attachNavigationViews runs, so updateTopTabs does nothing before then.
     */
    private var topNavigationTabs: TabLayout? = null

    /**
     * Set when a tab is selected programmatically for a news category it only contains,
     * so the tab listener does not navigate to the tab's own destination.
     */
    private var overridingTopNav = false

    init {
        // Registered before the collectors start, so every navigate and pop made below is reported
        // back through onDestinationChanged.
        navController.addOnDestinationChangedListener(this)

        lifecycleOwner.lifecycleScope.launch {
            // The three collectors below run concurrently only while the owner is at least
            // STARTED. They are cancelled when it drops below that and relaunched when it returns.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Update navigation views on current destination change
                launch {
                    // Each emitted destination refreshes both the tab row and the bottom bar,
                    // whatever caused the change.
                    navigationViewModel.currentDestination.collect { destination ->
                        d(TAG, "collected current destination: $destination")
                        updateNavigationViews(destination)
                    }
                }
                // Perform navigation on destination change
                launch {
                    // A null value means no pending request. Each non-null request runs through
                    // back-stack handling, then destination mapping, and is acknowledged at the
                    // end.
                    navigationViewModel.navigateToDestination.collect { destination ->
                        if (destination != null) {
                            d(TAG, "navigateToDestination: $destination")
                            // Read before any navigate or pop below, so the branches that pick a
                            // source-specific action see the screen the request starts from.
                            val fromDestination = navigationViewModel.currentDestination.value
                            d(TAG, "navigateToDestination from: $fromDestination")

                            // GoBack is excluded here because its own branch pops. Letting it
                            // through as well could pop twice.
                            if (destination != Destination.GoBack) {
                                // Tab-level navigation, or leaving the menu, pops back to the
                                // graph's start destination but keeps it, because inclusive is
                                // false. For example, with Home > NewsCategory > NewsPost on the
                                // stack, a tab request for Traffic leaves only Home, and Traffic
                                // is then pushed on top of it.
                                if (navigationViewModel.fromNav || fromDestination is Destination.Menu) {
                                    // Navigating to a tab, clear back stack
                                    val startDestId = navController.graph.findStartDestination().id
                                    navController.popBackStack(startDestId, false)
                                } else if (navigationViewModel.goBackOnce) {
                                    navController.apply {
                                        val backStackResult =
                                            if (this is NavHostController) NavigationController.popBackStack(this) else popBackStack()
                                        d(TAG, "goBackOnce = $backStackResult")
                                    }
                                }
                            }

                            // A null result means the branch already navigated, chose to do
                            // nothing, or popped. A non-null id is navigated below with single-top
                            // and default animations. Most branches return null.
                            val resId: Int? = when {
                                destination == Destination.Home -> {
                                    navController.navigate(MobileNavigationDirections.actionGlobalNavigationHome())
                                    null
                                }
                                // Menu requests get only the back-stack handling above; no
                                // navigate call follows.
                                destination == Destination.Menu -> {
                                    d(TAG, "Blocked menu navigation request")
                                    null
                                }
                                // Listen-live and podcast card requests are only logged here and
                                // cause no navigation.
                                destination == Destination.ListenLive || destination is Destination.PodcastCard -> {
                                    d(TAG, "Blocked player card navigation request")
                                    null
                                }
                                destination is Destination.AlarmDialog -> {
                                    // The dialog action exists only from the alarm fragment, so a
                                    // request from any other screen is dropped without navigating.
                                    if (fromDestination is Destination.AlarmClock) {
                                        navController.navigate(
                                            AlarmFragmentDirections.actionNavigationAlarmToNavigationAlarmDialog(
                                                destination.alarm
                                            )
                                        )
                                    }
                                    null
                                }
                                destination is Destination.AlertPreferencesDialog -> {
                                    navController.navigate(
                                        MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(
                                            destination.category
                                        )
                                    )
                                    null
                                }
                                destination is Destination.AptivadaPromo -> {
                                    navController.navigate(
                                        MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(
                                            destination.promo, destination.promoId
                                        )
                                    )
                                    null
                                }
                                destination is Destination.ConnatixFullscreen -> {
                                    // Opens the fullscreen activity only from Home or a news post,
                                    // using the action defined on that fragment. Other sources do
                                    // nothing. The video list is joined with commas, so ["a","b"]
                                    // becomes "a,b", and a null list is passed as null.
                                    when (fromDestination) {
                                        is Destination.Home -> {
                                            navController.navigate(
                                                HomeFragmentDirections.actionNavigationHomeToConnatixFullscreenActivity(
                                                    destination.videoId,
                                                    destination.videoUrl,
                                                    destination.videoList?.joinToString(",")
                                                )
                                            )
                                        }
                                        is Destination.NewsPost -> {
                                            navController.navigate(
                                                PostFragmentDirections.actionNavigationNewsPostToConnatixFullscreenActivity(
                                                    destination.videoId,
                                                    destination.videoUrl,
                                                    destination.videoList?.joinToString(",")
                                                )
                                            )
                                        }
                                        else -> {
                                            // no-op
                                        }
                                    }
                                    null
                                }
                                destination is Destination.Episodes -> {
                                    navController.navigate(
                                        MobileNavigationDirections.actionGlobalNavigationEpisodes(
                                            destination.podcastId
                                        )
                                    )
                                    null
                                }
                                destination is Destination.FeedbackForm -> {
                                    // Only the feedback screen has an action to the form. From
                                    // anywhere else the request is dropped.
                                    if (fromDestination is Destination.Feedback) {
                                        navController.navigate(
                                            FeedbackFragmentDirections.actionNavigationFeedbackToNavigationFeedbackForm(
                                                destination.feedbackItem
                                            )
                                        )
                                    }
                                    null
                                }
                                destination is Destination.Gallery -> {
                                    navController.navigate(
                                        MobileNavigationDirections.actionGlobalNavigationGallery(
                                            destination.id
                                        )
                                    )
                                    null
                                }
                                destination is Destination.LivePoll -> {
                                    // Only reachable from the polls list. Other sources do
                                    // nothing.
                                    if (fromDestination is Destination.Polls) {
                                        navController.navigate(
                                            PollsFragmentDirections.actionNavigationPollsToNavigationLivePoll(
                                                destination.id
                                            )
                                        )
                                    }
                                    null
                                }
                                destination is Destination.LogIn -> {
                                    // The login action is chosen by source so that the matching
                                    // action is used. Profile, Register and ResetPassword are
                                    // compared by equality, while RecoverPassword is matched by
                                    // type because it carries a uuid and code. Any other source
                                    // falls back to the global login action, so this branch always
                                    // navigates.
                                    when (fromDestination) {
                                        Destination.Profile -> {
                                            navController.navigate(
                                                ProfileFragmentDirections.actionNavigationProfileToNavigationLogIn(
                                                    destination.email
                                                )
                                            )
                                        }
                                        is Destination.RecoverPassword -> {
                                            navController.navigate(
                                                RecoverPasswordFragmentDirections.actionNavigationRecoverPasswordToNavigationLogIn(
                                                    destination.email
                                                )
                                            )
                                        }
                                        Destination.Register -> {
                                            navController.navigate(
                                                RegisterFragmentDirections.actionNavigationRegisterToNavigationLogIn(
                                                    destination.email
                                                )
                                            )
                                        }
                                        Destination.ResetPassword -> {
                                            navController.navigate(
                                                ResetPasswordFragmentDirections.actionNavigationResetPasswordToNavigationLogIn(
                                                    destination.email
                                                )
                                            )
                                        }
                                        else -> {
                                            navController.navigate(
                                                MobileNavigationDirections.actionGlobalNavigationLogIn(
                                                    destination.email
                                                )
                                            )
                                        }
                                    }
                                    null
                                }
                                // All four category fields are passed, so the category screen can
                                // be opened for a subcategory the top tabs may not list directly.
                                destination is Destination.NewsCategory -> {
                                    navController.navigate(
                                        MobileNavigationDirections.actionGlobalNavigationNewsCategory(
                                            destination.id, destination.label, destination.url, destination.details
                                        )
                                    )
                                    null
                                }
                                destination is Destination.NewsPost -> {
                                    navController.navigate(
                                        MobileNavigationDirections.actionGlobalNavigationNewsPost(
                                            destination.id, destination.label, destination.url
                                        )
                                    )
                                    null
                                }
                                destination is Destination.PollResult -> {
                                    // Polls and a live poll each have their own action to the
                                    // result screen. Any other source drops the request silently.
                                    when (fromDestination) {
                                        Destination.Polls -> {
                                            navController.navigate(
                                                PollsFragmentDirections.actionNavigationPollsToNavigationPollResult(
                                                    destination.pollId, destination.isArchived
                                                )
                                            )
                                        }
                                        is Destination.LivePoll -> {
                                            navController.navigate(
                                                LivePollFragmentDirections.actionNavigationLivePollToNavigationPollResult(
                                                    destination.pollId, destination.isArchived
                                                )
                                            )
                                        }
                                        else -> {}
                                    }
                                    null
                                }
                                destination == Destination.Profile -> {
                                    // From login, the login-specific action is used. From anywhere
                                    // else the Profile resource id is returned and navigated below
                                    // with single-top.
                                    if (fromDestination is Destination.LogIn) {
                                        navController.navigate(
                                            LogInFragmentDirections.actionNavigationLogInToNavigationProfile()
                                        )
                                        null
                                    } else {
                                        destination.navigationResId
                                    }
                                }
                                destination is Destination.RecoverPassword -> {
                                    navController.navigate(
                                        MobileNavigationDirections.actionGlobalNavigationRecoverPassword(
                                            destination.uuid, destination.code
                                        )
                                    )
                                    null
                                }
                                destination == Destination.Register -> {
                                    // From login, the dedicated action is used. Otherwise the
                                    // request falls through to resource-id navigation.
                                    if (fromDestination is Destination.LogIn) {
                                        navController.navigate(
                                            LogInFragmentDirections.actionNavigationLogInToNavigationRegister()
                                        )
                                        null
                                    } else {
                                        destination.navigationResId
                                    }
                                }
                                destination is Destination.Reward -> {
                                    navController.navigate(
                                        MobileNavigationDirections.actionGlobalNavigationReward(
                                            destination.id
                                        )
                                    )
                                    null
                                }
                                destination is Destination.RewardLocationList -> {
                                    // Only reachable from a reward detail screen. Other sources do
                                    // nothing.
                                    if (fromDestination is Destination.Reward) {
                                        navController.navigate(
                                            RewardFragmentDirections.actionNavigationRewardToNavigationRewardLocationList(
                                                destination.rewardId
                                            )
                                        )
                                    }
                                    null
                                }
                                destination is Destination.Rewards -> {
                                    // Leaving a promo or a reward detail uses the fragment's own
                                    // action. Any other source navigates by the Rewards resource
                                    // id below.
                                    when (fromDestination) {
                                        is Destination.AptivadaPromo -> {
                                            navController.navigate(
                                                AptivadaFragmentDirections.actionNavigationAptivadaPromoToNavigationRewards()
                                            )
                                            null
                                        }
                                        is Destination.Reward -> {
                                            navController.navigate(
                                                RewardFragmentDirections.actionNavigationRewardToNavigationRewards()
                                            )
                                            null
                                        }
                                        else -> destination.navigationResId
                                    }
                                }
                                destination is Destination.SamsungPopup -> {
                                    navController.navigate(
                                        MobileNavigationDirections.actionGlobalDialogSamsungPopup()
                                    )
                                    null
                                }
                                destination is Destination.Settings -> {
                                    // Only from Register is the settings action used, with true as
                                    // its argument. Other sources navigate by resource id.
                                    if (fromDestination == Destination.Register) {
                                        navController.navigate(
                                            RegisterFragmentDirections.actionNavigationRegisterToNavigationSettings2(
                                                true
                                            )
                                        )
                                        null
                                    } else {
                                        destination.navigationResId
                                    }
                                }
                                destination is Destination.External -> {
                                    // Resolution order: an in-app deep link declared in the graph,
                                    // then the known site paths in handleUri, and only if both
                                    // fail an external VIEW intent.
                                    if (navController.graph.hasDeepLink(destination.uri)) {
                                        navController.navigate(destination.uri)
                                    } else if (!handleUri(destination.uri, destination.tryInternal)) {
                                        startOtherActivity(Intent(Intent.ACTION_VIEW, destination.uri))
                                    }
                                    null
                                }
                                destination == Destination.GoBack -> {
                                    // Pops one entry and navigates nowhere. This is the only
                                    // branch that pops for GoBack, because the back-stack block
                                    // above skips it.
                                    navController.apply {
                                        val backStackResult =
                                            if (this is NavHostController) NavigationController.popBackStack(this) else popBackStack()
                                        d(TAG, "popBackStack = $backStackResult")
                                    }
                                    null
                                }
                                else -> {
                                    // Every destination not matched above is navigated purely by
                                    // its graph resource id.
                                    destination.navigationResId
                                }
                            }

                            // An id of 0 is treated the same as null: no navigation happens.
                            if (resId != null && resId != 0) {
                                // Single-top keeps a repeated request for the current destination
                                // from pushing a duplicate entry.
                                val builder = NavOptions.Builder().setLaunchSingleTop(true)

                                // Looks the id up among the current destination's siblings.
                                // Activity destinations take view animation resources, and
                                // fragment destinations take animator resources. A node that is
                                // not found, or has no parent, also takes the animator branch.
                                val actionDestination =
                                    navController.currentDestination?.parent?.findNode(resId)
                                if (actionDestination is ActivityNavigator.Destination) {
                                    builder.setEnterAnim(androidx.navigation.ui.R.anim.nav_default_enter_anim)
                                        .setExitAnim(androidx.navigation.ui.R.anim.nav_default_exit_anim)
                                        .setPopEnterAnim(androidx.navigation.ui.R.anim.nav_default_pop_enter_anim)
                                        .setPopExitAnim(androidx.navigation.ui.R.anim.nav_default_pop_exit_anim)
                                        .setLaunchSingleTop(true)
                                } else {
                                    builder.setEnterAnim(androidx.navigation.ui.R.animator.nav_default_enter_anim)
                                        .setExitAnim(androidx.navigation.ui.R.animator.nav_default_exit_anim)
                                        .setPopEnterAnim(androidx.navigation.ui.R.animator.nav_default_pop_enter_anim)
                                        .setPopExitAnim(androidx.navigation.ui.R.animator.nav_default_pop_exit_anim)
                                }

                                try {
                                    // An IllegalArgumentException, raised when the id is not
                                    // reachable from the current graph, is swallowed. The request
                                    // is then dropped, but it is still acknowledged below.
                                    navController.navigate(resId, null, builder.build())
                                } catch (ignored: IllegalArgumentException) {
                                }
                            }

                            // Runs for every non-null request, whichever branch handled it,
                            // including blocked, dropped and failed ones.
                            navigationViewModel.onNavigationHandled()
                        }
                    }
                }
                // Update top tabs if forcing current destination
                launch {
                    // Forces the tab row to show a destination on request. The request is
                    // acknowledged after the tab selection has been made.
                    navigationViewModel.overrideTopTabDestination.collect { destination ->
                        if (destination != null) {
                            updateTopTabs(destination)
                            navigationViewModel.overrideTopTabDestinationHandled()
                        }
                    }
                }
            }
        }
    }

    /**
     * Called for every destination change on the controller, including those caused by the
     * navigate and pop calls above. The destination and its arguments are passed on unchanged.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        d(TAG, "onDestinationChanged: $destination - $arguments")
        navigationViewModel.onNavDestinationChanged(destination, arguments)
    }

    /**
     * Stores both views, installs the bar and tab listeners, and then syncs them at once to the
     * current destination, so they reflect a state reached before attaching.
     */
    fun attachNavigationViews(bottomNavigationView: BottomNavigationView, topNavigationTabs: TabLayout) {
        d(TAG, "attachNavigationViews")

        this.bottomNavigationView = bottomNavigationView
        this.topNavigationTabs = topNavigationTabs

        // An item that maps to an app screen becomes a navigateTo request with true as the second
        // argument, and returns true so the bar selects it. Other items go to NavigationUI. The
        // result is false when the controller has no current destination.
        bottomNavigationView.setOnItemSelectedListener { item ->
            val handled = item.toAppScreen()?.let { appScreen ->
                navigationViewModel.navigateTo(Destination.fromAppScreen(appScreen), true)
                true
            }
            if (handled != null) {
                handled
            } else {
                // Not an app screen, let NavigationUI handle it
                navController.currentDestination?.let {
                    NavigationUI.onNavDestinationSelected(item, navController)
                } ?: false
            }
        }
        // Reselecting Menu while on Menu pops one entry; otherwise it requests Menu. Reselecting
        // Home while on Home reloads the home drawers instead of navigating. Any other app screen
        // is requested again. Items that are not app screens go to NavigationUI.
        bottomNavigationView.setOnItemReselectedListener { item ->
            item.toAppScreen()?.let { appScreen ->
                when (appScreen) {
                    AppScreen.MENU -> {
                        if (navigationViewModel.currentDestination.value is Destination.Menu) {
                            // pop back stack
                            if (navController is NavHostController) NavigationController.popBackStack(navController) else navController.popBackStack()
                        } else {
                            navigationViewModel.navigateTo(Destination.Menu)
                        }
                    }
                    AppScreen.HOME -> {
                        if (navigationViewModel.currentDestination.value is Destination.Home) {
                            // reload home drawers
                            settingsRepository.reloadHomeDrawers()
                        } else {
                            navigationViewModel.navigateTo(Destination.Home, true)
                        }
                    }
                    else -> {
                        navigationViewModel.navigateTo(Destination.fromAppScreen(appScreen), true)
                    }
                }
            } ?: navController.currentDestination?.let {
                // Not an app screen, let NavigationUI handle it
                NavigationUI.onNavDestinationSelected(item, navController)
            }
        }

        topNavigationTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                d(TAG, "onTabSelected: ${tab?.tag} ($rebuildingTopNav/$overridingTopNav)")
                // Navigation is suppressed while either flag is set. The override flag is cleared
                // afterwards in every case, so it covers exactly one selection callback.
                if (!rebuildingTopNav && !overridingTopNav)
                    (tab?.tag as? Destination)?.let { destination ->
                        navigationViewModel.navigateTo(destination, true)
                    }
                overridingTopNav = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Follows the same rules as onTabSelected, so tapping the already-selected tab
            // requests its destination again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (!rebuildingTopNav && !overridingTopNav) {
                    (tab?.tag as? Destination)?.let { destination ->
                        navigationViewModel.navigateTo(destination, true)
                    }
                }
                overridingTopNav = false
            }
        })

        // Syncs at once, because the collector only reacts to later emissions and may already have
        // run before the views existed.
        updateNavigationViews(navigationViewModel.currentDestination.value)
    }

    /**
     * Public refresh that re-applies the view model's current destination to both views.
     */
    fun updateNavigationViews() {
        d(TAG, "updateNavigationViews")
        updateNavigationViews(navigationViewModel.currentDestination.value)
    }

    /**
     * A news category matches a tab when it equals the tab's category or is contained in it. Any
     * other destination needs an exact match. If nothing matches, the first tab is selected. When
     * a parent category tab is chosen for a subcategory whose id differs, overridingTopNav is set.
     * For example, with a request for subcategory B inside tab A, tab A is selected without
     * navigating to A, which would otherwise replace B.
     */
    private fun updateTopTabs(destination: Destination) {
        d(TAG, "updateTopTabs: $destination")
        topNavigationTabs?.let { tabsLayout ->
            val foundTab = tabsLayout.getTabItems().firstOrNull { tab ->
                (tab.tag as? Destination)?.let { tabDestination ->
                    when {
                        destination is Destination.NewsCategory && tabDestination is Destination.NewsCategory -> {
                            tabDestination == destination || tabDestination.containsDestination(destination)
                        }
                        else -> tabDestination == destination
                    }
                } ?: false
            }
            d(TAG, "updateTopTabs: tab $foundTab")
            if (foundTab == null) {
                // Select the first tab
                tabsLayout.selectTab(tabsLayout.getTabAt(0))
            } else {
                // Indicate if internally set tab is overriding the requested destination
                overridingTopNav =
                    if (destination is Destination.NewsCategory) (foundTab.tag as? Destination.NewsCategory)?.idMatches(
                        destination
                    ) == false
                    else false

                tabsLayout.selectTab(foundTab)
            }
        }
    }

    /**
     * Checks every bottom item whose own id, or one of its app screen's extra resource ids, equals
     * the destination's resource id. The group is first made exclusive so that only one item stays
     * checked. When no item matches, the group is made non-exclusive so each item can be unchecked
     * on its own, which leaves the bar with no selection.
     */
    @SuppressLint("RestrictedApi")
    private fun updateNavigationViews(destination: Destination) {
        d(TAG, "updateNavigationViews: $destination")

        updateTopTabs(destination)

        // Bottom navigation
        bottomNavigationView?.let { bnv ->
            val menu = bnv.menu
            menu?.let {
                var hasMatch = false
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    val otherResIds = item.toAppScreen()?.otherResIds ?: intArrayOf()
                    if ((intArrayOf(item.itemId) + otherResIds).contains(destination.navigationResId)) {
                        bnv.menu.setGroupCheckable(0, true, true)
                        item.isChecked = true
                        hasMatch = true
                    }
                }
                if (!hasMatch) {
                    // Deselect all items
                    bnv.menu.setGroupCheckable(0, true, false)
                    for (i in 0 until bnv.menu.size()) {
                        bnv.menu.getItem(i).isChecked = false
                    }
                }
            }
        }
    }

    /**
     * Handles only links that allow internal handling and whose host ends with a fixed suffix. A
     * post slug takes priority and opens the post by its full URL with id 0. Otherwise the path is
     * matched in full, so "/traffic/" matches but "/traffic/maps" does not. Returns false when
     * nothing matched, so the caller opens the link externally.
     */
    private fun handleUri(uri: Uri, tryInternal: Boolean): Boolean {
        if (tryInternal && uri.host?.endsWith("news.example") == true) {
            val path = uri.path
            if (NewsRepository.findNewsPostSlug(uri.toString()) != null) {
                // Open the post by its URL
                navController.navigate(
                    MobileNavigationDirections.actionGlobalNavigationNewsPost(
                        0,
                        url = uri.toString()
                    )
                )
                return true
            } else if (path != null) {
                when {
                    MAIN_NEWS == path -> {
                        navController.navigate(MobileNavigationDirections.actionGlobalNavigationHome())
                        return true
                    }
                    PATTERN_TRAFFIC.matcher(path).matches() -> {
                        navController.navigate(Destination.Traffic.navigationResId)
                        return true
                    }
                    PATTERN_WEATHER.matcher(path).matches() -> {
                        navController.navigate(Destination.Weather.navigationResId)
                        return true
                    }
                    PATTERN_LISTEN.matcher(path).matches() -> {
                        // Unlike the other paths here, this one is not navigated directly. It is
                        // sent back to the view model as a ListenLive request.
                        navigationViewModel.navigateTo(Destination.ListenLive)
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * For http and https VIEW intents, a copy with its component and package cleared is resolved.
     * Each handler outside this app's package is tried in the order the query returns them, and
     * the first successful start returns. Handlers in this app's own package are skipped.
     */
    private fun startOtherActivity(intent: Intent) {
        if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.scheme?.let { scheme ->
                if (scheme.startsWith("http")) {
                    // Try to resolve this to another app's activity
                    val newIntent = Intent(intent).setComponent(null).setPackage(null)
                    context.packageManager.queryIntentActivities(newIntent, PackageManager.MATCH_DEFAULT_ONLY)
                        .forEach { resolveInfo ->
                            val activityInfo = resolveInfo.activityInfo

                            d(
                                TAG,
                                "startOtherActivity checking: ${activityInfo.applicationInfo.packageName} / ${activityInfo.name}"
                            )

                            if (context.packageName != activityInfo.applicationInfo.packageName) {
                                newIntent.component = ComponentName(
                                    activityInfo.applicationInfo.packageName,
                                    activityInfo.name
                                )
                                try {
                                    context.startActivity(newIntent)
                                    // Activity found, we're done
                                    return
                                } catch (ignored: ActivityNotFoundException) {
                                }
                            }
                        }

                    // None found, so try the fallback
                    val fallbackResolves =
                        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-data.example/")), PackageManager.MATCH_DEFAULT_ONLY)


                    if (fallbackResolves.isNotEmpty()) {
                        fallbackResolves[0].activityInfo.let { activityInfo ->
                            d(
                                TAG,
                                "startOtherActivity: generic web viewer ${activityInfo.applicationInfo.packageName} / ${activityInfo.name}"
                            )

                            newIntent.component = ComponentName(
                                activityInfo.applicationInfo.packageName,
                                activityInfo.name
                            )
                            try {
                                context.startActivity(newIntent)
                            } catch (ignored: ActivityNotFoundException) {
                            }
                        }
                    } else {
                        d(TAG, "startOtherActivity: no matching generic web viewer")
                    }

                    // Returns even if the fallback failed or found nothing, so an http intent is
                    // never started as originally given.
                    return
                }
            }
        }

        // Non-VIEW intents, intents without a scheme, and non-http intents are started unchanged.
        // A missing handler is caught and the intent is dropped.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            d(TAG, "no activity found for $intent")
        }
    }

    companion object {
        private const val TAG = "NAVIGATION"

        private const val MAIN_NEWS = "/"

        private val PATTERN_TRAFFIC = Pattern.compile("/traffic/?")
        private val PATTERN_WEATHER = Pattern.compile("/weather/?")
        /**
         * Any one of these three paths, each with an optional trailing slash, is treated as a
         * request to listen live.
         */
        private val PATTERN_LISTEN = Pattern.compile("/listen-live/?|/podcast-dc/?|/station-live-audio-events/?")
    }
}
