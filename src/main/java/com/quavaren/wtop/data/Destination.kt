/*
 * Models every screen or action the app can navigate to as a sealed hierarchy in which each case
 * pairs an AppScreen with a navigation graph id. The companion factories build Destination values
 * from three sources: menu entries, AppScreen values, and the NavDestination plus argument Bundle
 * that the navigation controller reports. Cases tied to an AppScreen take their id from it, and
 * the others carry only an id alongside AppScreen.NONE. Cases with arguments are data classes, so
 * equality compares their payloads, and fromNavDestination rebuilds those payloads from the
 * generated Args classes. Input that can't be resolved falls back to None, except where the
 * NewsCategory constructor check throws.
 */
package com.quavaren.wtop.data

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDestination
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.wtop.R
import com.quavaren.wtop.ui.alarm.AlarmDialogFragmentArgs
import com.quavaren.wtop.ui.feedback.FeedbackFormFragmentArgs
import com.quavaren.wtop.ui.feedback.LivePollFragmentArgs
import com.quavaren.wtop.ui.feedback.PollResultFragmentArgs
import com.quavaren.wtop.ui.gallery.GalleryActivityArgs
import com.quavaren.wtop.ui.news.CategoryFragmentArgs
import com.quavaren.wtop.ui.news.PostFragmentArgs
import com.quavaren.wtop.ui.player.ConnatixFullscreenActivityArgs
import com.quavaren.wtop.ui.podcasts.EpisodesFragmentArgs
import com.quavaren.wtop.ui.rewards.AptivadaFragmentArgs
import com.quavaren.wtop.ui.rewards.GeolocationListActivityArgs
import com.quavaren.wtop.ui.rewards.RewardFragmentArgs
import com.quavaren.wtop.ui.settings.AlertPreferencesDialogArgs
import com.quavaren.wtop.ui.user.LogInFragmentArgs
import com.quavaren.wtop.ui.user.RecoverPasswordFragmentArgs

sealed class Destination(val appScreen: AppScreen, @IdRes val navigationResId: Int) {

    /**
     * Takes the id from the AppScreen, so cases built this way resolve in fromNavDestination
     * through the AppScreen lookup rather than the explicit id table.
     */
    protected constructor(appScreen: AppScreen) : this(appScreen, appScreen.navigationResId)
    /**
     * For destinations with no AppScreen, appScreen becomes NONE, so many cases share NONE and
     * only navigationResId tells them apart.
     */
    protected constructor(navigationResId: Int) : this(AppScreen.NONE, navigationResId)

    data object None : Destination(AppScreen.NONE)

    data object Home : Destination(AppScreen.HOME)

    data object Menu : Destination(AppScreen.MENU)

    data object Rewards : Destination(AppScreen.REWARDS)

    data object AlarmClock : Destination(AppScreen.ALARM_CLOCK)

    data object Feedback : Destination(AppScreen.FEEDBACK)

    data object ListenLive : Destination(AppScreen.LISTEN_LIVE)

    data object Profile : Destination(AppScreen.PROFILE)

    data object Settings : Destination(AppScreen.SETTINGS)

    data object Traffic : Destination(AppScreen.TRAFFIC)

    data object Weather : Destination(AppScreen.WEATHER)

    data object Podcasts : Destination(AppScreen.PODCASTS)

    /**
     * Help is built from a bare id, so its appScreen is NONE, even though
     * fromAppScreen(AppScreen.HELP) returns Help.
     */
    data object Help : Destination(R.id.navigation_help)

    data object Notifications : Destination(AppScreen.NOTIFICATIONS)

    data object Search : Destination(R.id.navigation_search)

    data object WeatherLocations : Destination(R.id.navigation_weather_locations)

    data object SavedPosts : Destination(AppScreen.SAVED)

    /**
     * Every field is optional because fromNavDestination rebuilds this case with no arguments, so
     * a round trip through the nav graph drops the episode, play flag and list.
     */
    data class PodcastCard(
        val podcastEpisode: PodcastEpisode? = null,
        val play: Boolean = false,
        val episodeList: List<PodcastEpisode>? = null,
        val episodeId: Int? = null,
    ) : Destination(R.id.navigation_podcast_card)

    data object Radar : Destination(R.id.navigation_radar)

    data object TrafficIncidentsDialog : Destination(R.id.navigation_traffic_incidents_dialog)

    data object TrafficMetroDialog : Destination(R.id.navigation_traffic_metro_dialog)

    data class AlarmDialog(val alarm: Alarm? = null) : Destination(R.id.navigation_alarm_dialog)

    data object EditProfile : Destination(R.id.navigation_edit_profile)

    data class Episodes(val podcastId: Int) : Destination(R.id.navigation_episodes)

    data class Reward(val id: Int) : Destination(R.id.navigation_reward)

    data class AptivadaPromo(val promo: com.quavaren.hubbard.data.hll.AptivadaPromo?, val promoId: Int = 0) : Destination(R.id.navigation_aptivada_promo)

    data class ConnatixFullscreen(val videoId: String, val videoUrl: String, val videoList: List<String>? = null) : Destination(R.id.navigation_connatix_fullscreen)

    data class FeedbackForm(val feedbackItem: FeedbackItem) : Destination(R.id.navigation_feedback_form)

    data class Gallery(val id: Int) : Destination(R.id.navigation_gallery)

    data class LivePoll(val id: Int) : Destination(R.id.navigation_live_poll)

    data class AlertPreferencesDialog(val category: AppConfig.NotificationCategory) : Destination(R.id.navigation_alert_preferences_dialog)

    data class LogIn(val email: String? = null) : Destination(R.id.navigation_log_in)

    data object Register : Destination(R.id.navigation_register)

    data class RecoverPassword(val uuid: String? = null, val code: String? = null) : Destination(R.id.navigation_recover_password)

    data object ResetPassword : Destination(R.id.navigation_reset_password)

    data class NewsCategory(
        val id: Int = 0,
        val label: String? = null,
        val url: String? = null,
        val details: com.quavaren.wtop.data.NewsCategory? = null,
    ) : Destination(R.id.navigation_news_category) {
        // Rejects a category with nothing to identify it, where an id of 0 counts as absent; this
        // also makes fromNavDestination throw instead of returning None when the category Bundle
        // has none of the three.
        init {
            if (id == 0 && url == null && details == null) {
                throw IllegalArgumentException("Category must have id, url, or details")
            }
        }

        // Returns true when otherDestination is this category or one of the children of details,
        // comparing details by equality and id or url only when they are set; for example, a child
        // with id 7 matches NewsCategory(id = 7).
        fun containsDestination(otherDestination: Destination): Boolean {
            if (otherDestination !is NewsCategory) return false

            if (details != null && details == otherDestination.details) return true

            // A zero id and a null url mean the value is unset, so two categories that both have
            // id 0 don't match on that alone.
            if (id != 0 && otherDestination.id == id) return true
            if (url != null && otherDestination.url == url) return true

            details?.let { d ->
                if (otherDestination.id != 0 && otherDestination.id == d.id) return true
                if (otherDestination.url != null && otherDestination.url == d.url) return true
                // Children are checked one level deep only; grandchildren of details are never
                // compared.
                d.children?.let { c ->
                    for (other in c) {
                        if (other == otherDestination.details) return true
                        if (otherDestination.id != 0 && otherDestination.id == other.id) return true
                        if (otherDestination.url != null && otherDestination.url == other.url) return true
                    }
                }
            }

            return false
        }

        // Compares ids only, looking at the plain id and at details.id on both sides; for example,
        // this id 5 matches another with id 0 whose details id is 5.
        fun idMatches(otherDestination: NewsCategory): Boolean {
            if (id != 0) {
                if (id == otherDestination.id) return true
                otherDestination.details?.id?.let {
                    if (id == it) return true
                }
            }
            // Runs even when id is 0, so a category known only by details can still match.
            details?.let { d ->
                d.id.let {
                    if (it == otherDestination.id) return true
                    otherDestination.details?.id?.let { otherId ->
                        if (it == otherId) return true
                    }
                }
            }
            return false
        }
    }

    data class NewsPost(val id: Int, val label: String? = null, val url: String? = null) : Destination(R.id.navigation_news_post)

    data class RewardLocationList(val rewardId: Int) : Destination(R.id.navigation_reward_location_list)

    data class PollResult(val pollId: Int, val isArchived: Boolean) : Destination(R.id.navigation_poll_result)

    data object Polls : Destination(R.id.navigation_polls)

    data object SamsungPopup : Destination(R.id.dialog_samsung_popup)

    /**
     * Carries an outside URI under AppScreen.NONE; fromMenuItem never sets tryInternal, so it
     * stays false for menu-built links.
     */
    data class External(val uri: Uri, val tryInternal: Boolean = false) : Destination(AppScreen.NONE)

    /**
     * No factory here produces GoBack.
     */
    data object GoBack : Destination(AppScreen.NONE)

    companion object {
        @Suppress("LongMethod", "CyclomaticComplexMethod")
        fun fromMenuItem(menuItem: MenuItem): Destination = when (menuItem.itemType) {
            MenuType.HEADER,
            MenuType.DIVIDER -> None
            // Requires both itemId and label to be non-null but uses neither value; the category
            // is identified solely by the details from toNewsCategory(), with id 0.
            MenuType.CATEGORY -> menuItem.itemId?.let { menuItem.label?.let { NewsCategory(0, null, null, menuItem.toNewsCategory()) } } ?: None
            // One fixed URL maps to Home, any other non-null URL becomes External, and null
            // becomes None; Uri.parse does not validate the string.
            MenuType.CUSTOM -> menuItem.url.let {
                if (it == "https://news.example/headlines/") Home
                else it?.let { url -> External(Uri.parse(url)) } ?: None
            }
            MenuType.URL -> menuItem.url?.let { External(Uri.parse(it)) } ?: None
            // itemId must parse as an Int: "123" gives NewsPost(123, label, url), while "abc" or
            // null gives None.
            MenuType.PAGE -> menuItem.itemId?.toIntOrNull()?.let { NewsPost(it, menuItem.label, menuItem.url) } ?: None
            // The checks run in order, so an item that reports both traffic and weather resolves
            // to Traffic, and the screen string is consulted only when all three checks fail.
            MenuType.IN_APP -> when {
                menuItem.isTraffic() -> Traffic
                menuItem.isWeather() -> Weather
                menuItem.isCategory() -> menuItem.categoryId?.let {
                    when (it) {
                        1 -> Home // Category 1 opens the home screen
                        else -> NewsCategory(it, menuItem.label, null, menuItem.toNewsCategory())
                    }
                } ?: None
                else -> menuItem.screen?.toAppScreen()?.let { fromAppScreen(it) } ?: None
            }
        }

        /**
         * The when has no else branch, so adding an AppScreen value stops this from compiling
         * until the value is mapped.
         */
        fun fromAppScreen(appScreen: AppScreen) : Destination = when (appScreen) {
            AppScreen.NONE -> None
            AppScreen.HOME -> Home
            AppScreen.MENU -> Menu
            AppScreen.REWARDS -> Rewards
            AppScreen.ALARM_CLOCK -> AlarmClock
            AppScreen.FEEDBACK -> Feedback
            AppScreen.LISTEN_LIVE -> ListenLive
            AppScreen.PROFILE -> Profile
            AppScreen.SETTINGS -> Settings
            AppScreen.TRAFFIC -> Traffic
            AppScreen.WEATHER -> Weather
            AppScreen.NOTIFICATIONS -> Notifications
            AppScreen.PODCASTS -> Podcasts
            AppScreen.HELP -> Help
            AppScreen.SAVED -> SavedPosts
        }

        fun fromNavDestination(navDestination: NavDestination, arguments: Bundle?): Destination {
            // Ids owned by an AppScreen entry resolve here first, so the table below is only
            // reached for ids that no AppScreen claims.
            AppScreen.entries.find { it.navigationResId == navDestination.id }?.let {
                return fromAppScreen(it)
            }
            return when (navDestination.id) {
                // The arguments are ignored for this id.
                R.id.navigation_podcast_card -> PodcastCard()
                R.id.navigation_radar -> Radar
                R.id.navigation_search -> Search
                // A null Bundle gives AlarmDialog(null) rather than None.
                R.id.navigation_alarm_dialog -> AlarmDialog(arguments?.let { AlarmDialogFragmentArgs.fromBundle(it).alarm })
                R.id.navigation_traffic_incidents_dialog -> TrafficIncidentsDialog
                R.id.navigation_traffic_metro_dialog -> TrafficMetroDialog
                R.id.navigation_edit_profile -> EditProfile
                R.id.navigation_log_in -> LogIn(arguments?.let { LogInFragmentArgs.fromBundle(it).email })
                R.id.navigation_recover_password -> arguments?.let {
                    val args = RecoverPasswordFragmentArgs.fromBundle(it)
                    RecoverPassword(args.uuid, args.code)
                } ?: RecoverPassword()
                R.id.navigation_reset_password -> ResetPassword
                R.id.navigation_register -> Register
                // The emptiness guard keeps an empty Bundle away from fromBundle, which throws
                // when a required argument is missing, and turns it into None.
                R.id.navigation_reward -> arguments?.takeIf { !it.isEmpty }?.let { Reward(RewardFragmentArgs.fromBundle(it).id) } ?: None
                R.id.navigation_episodes -> arguments?.takeIf { !it.isEmpty }?.let { Episodes(EpisodesFragmentArgs.fromBundle(it).id) } ?: None
                R.id.navigation_reward_location_list -> arguments?.takeIf { !it.isEmpty }?.let { RewardLocationList(GeolocationListActivityArgs.fromBundle(it).rewardId) } ?: None
                // There is no emptiness guard here, so a non-null but empty Bundle goes straight
                // to fromBundle.
                R.id.navigation_aptivada_promo -> arguments?.let { AptivadaFragmentArgs.fromBundle(it) }?.let { AptivadaPromo(it.promo, it.promoId) } ?: None
                // videoList travels as one comma-joined string and is split back, so "a,b" becomes
                // ["a", "b"], while null stays null.
                R.id.navigation_connatix_fullscreen -> arguments?.let { ConnatixFullscreenActivityArgs.fromBundle(it) }?.let { ConnatixFullscreen(it.videoId, it.videoUrl, it.videoList?.split(",")) } ?: None
                R.id.navigation_feedback_form -> arguments?.takeIf { !it.isEmpty }?.let { FeedbackForm(FeedbackFormFragmentArgs.fromBundle(it).item) } ?: None
                R.id.navigation_gallery -> arguments?.takeIf { !it.isEmpty }?.let { GalleryActivityArgs.fromBundle(it) }?.let { Gallery(it.id) } ?: None
                R.id.navigation_live_poll -> arguments?.takeIf { !it.isEmpty }?.let { LivePollFragmentArgs.fromBundle(it) }?.let { LivePoll(it.pollId) } ?: None
                R.id.navigation_alert_preferences_dialog -> arguments?.takeIf { !it.isEmpty }?.let { AlertPreferencesDialog(AlertPreferencesDialogArgs.fromBundle(it).category) } ?: None
                // If the arguments hold id 0 with a null url and null details, the NewsCategory
                // init check throws here.
                R.id.navigation_news_category -> arguments?.let { CategoryFragmentArgs.fromBundle(it) }?.let { NewsCategory(it.id, it.label, it.url, it.details) } ?: None
                R.id.navigation_news_post -> arguments?.let { PostFragmentArgs.fromBundle(it) }?.let { NewsPost(it.id, it.label, it.url) } ?: None
                R.id.navigation_poll_result -> arguments?.let { PollResultFragmentArgs.fromBundle(it) }?.let { PollResult(it.pollId, it.isArchived) } ?: None
                R.id.navigation_polls -> Polls
                else -> None
            }
        }
    }
}
