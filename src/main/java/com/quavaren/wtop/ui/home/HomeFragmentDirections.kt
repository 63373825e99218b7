/*
 * Builds NavDirections objects for leaving the home screen, each carrying an action id and an
 * argument bundle for a navigation controller. Only the fullscreen video action is defined here.
 * Every global action delegates to MobileNavigationDirections and passes its arguments through
 * unchanged.
 */
package com.quavaren.wtop.ui.home

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.R
import com.quavaren.wtop.data.NewsCategory

/**
 * The private constructor prevents instances, so only the companion factories are used.
 */
class HomeFragmentDirections private constructor() {
    companion object {

        /**
         * videoList is one optional String, not a list, and it defaults to null.
         */
        fun actionNavigationHomeToConnatixFullscreenActivity(videoId: String, videoUrl: String, videoList: String? = null): NavDirections = ActionNavigationHomeToConnatixFullscreenActivity(videoId, videoUrl, videoList)

        fun actionGlobalNavigationHome(): NavDirections = MobileNavigationDirections.actionGlobalNavigationHome()

        /**
         * Every argument is passed on explicitly, so the defaults declared here are the ones that
         * take effect when a caller omits them.
         */
        fun actionGlobalNavigationNewsCategory(id: Int = 0, label: String? = null, url: String? = null, details: NewsCategory? = null): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url, details)

        fun actionGlobalNavigationNewsPost(articleId: Int, label: String? = null, url: String? = null): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsPost(articleId, label, url)

        fun actionGlobalNavigationEpisodes(showId: Int): NavDirections = MobileNavigationDirections.actionGlobalNavigationEpisodes(showId)

        fun actionGlobalNavigationReward(id: Int): NavDirections = MobileNavigationDirections.actionGlobalNavigationReward(id)

        fun actionGlobalNavigationGallery(articleId: Int): NavDirections = MobileNavigationDirections.actionGlobalNavigationGallery(articleId)

        fun actionGlobalNavigationRecoverPassword(uuid: String? = null, code: String? = null): NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

        fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory): NavDirections = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

        fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int = 0): NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo, promoId)

        fun actionGlobalNavigationMenu(): NavDirections = MobileNavigationDirections.actionGlobalNavigationMenu()

        fun actionGlobalDialogSamsungPopup(): NavDirections = MobileNavigationDirections.actionGlobalDialogSamsungPopup()

        fun actionGlobalNavigationLogIn(email: String? = null): NavDirections = MobileNavigationDirections.actionGlobalNavigationLogIn(email)
    }

    /**
     * As a data class, its equality and hash cover only the three arguments; actionId is the same
     * constant for every instance.
     */
    private data class ActionNavigationHomeToConnatixFullscreenActivity(
        val videoId: String,
        val videoUrl: String,
        val videoList: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_home_to_connatixFullscreenActivity

        /**
         * A fresh Bundle is built on every read, so changing one returned bundle does not affect
         * later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("videoId", videoId)
                putString("videoUrl", videoUrl)
                // A null videoList is still written, so the key is present in the bundle with a
                // null value.
                putString("videoList", videoList)
            }
    }
}
