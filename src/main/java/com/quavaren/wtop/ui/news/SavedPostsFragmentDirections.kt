/*
 * Supplies the saved-posts screen with navigation actions, each a static call that returns the
 * NavDirections built by the same-named method of MobileNavigationDirections, with its arguments
 * passed through unchanged. Callers hand the result to a navigation controller. Nothing is stored
 * here, so the calls may be made in any order and any number of times.
 */
package com.quavaren.wtop.ui.news

import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.data.NewsCategory

/**
 * The private constructor leaves the companion object as the only way in, so the class itself is
 * never instantiated.
 */
class SavedPostsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationHome(): NavDirections = MobileNavigationDirections.actionGlobalNavigationHome()

        /**
         * Every parameter has a default, so calling this with no arguments forwards id 0 and a
         * null label, url and details.
         */
        fun actionGlobalNavigationNewsCategory(
            id: Int = 0,
            label: String? = null,
            url: String? = null,
            details: NewsCategory? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url, details)
        fun actionGlobalNavigationNewsPost(id: Int, label: String? = null, url: String? = null): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsPost(id, label, url)

        fun actionGlobalNavigationEpisodes(id: Int): NavDirections = MobileNavigationDirections.actionGlobalNavigationEpisodes(id)
        fun actionGlobalNavigationReward(id: Int): NavDirections = MobileNavigationDirections.actionGlobalNavigationReward(id)

        fun actionGlobalNavigationGallery(id: Int): NavDirections = MobileNavigationDirections.actionGlobalNavigationGallery(id)

        fun actionGlobalNavigationRecoverPassword(uuid: String? = null, code: String? = null): NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

        fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory): NavDirections = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

        /**
         * Both arguments are optional. With none given, the promo is null and promoId is 0, and
         * both are forwarded as they are.
         */
        fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int = 0): NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo, promoId)

        fun actionGlobalNavigationMenu(): NavDirections = MobileNavigationDirections.actionGlobalNavigationMenu()

        fun actionGlobalDialogSamsungPopup(): NavDirections = MobileNavigationDirections.actionGlobalDialogSamsungPopup()

        fun actionGlobalNavigationLogIn(email: String? = null): NavDirections = MobileNavigationDirections.actionGlobalNavigationLogIn(email)

    }
}
