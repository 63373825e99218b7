/*
 * Lists the navigation actions available from the feedback form screen. Each function forwards its
 * arguments unchanged, in the same order, to the matching function on MobileNavigationDirections
 * and returns the NavDirections that call builds. Default parameter values are applied here before
 * forwarding, so callers may leave them out. The private constructor means the companion functions
 * are the only entry points.
 */
package com.quavaren.wtop.ui.feedback

import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.data.NewsCategory

class FeedbackFormFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationHome(): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationHome()

        /**
         * Every parameter has a default, so calling with no arguments forwards (0, null, null,
         * null); actionGlobalNavigationNewsCategory(id = 5) forwards (5, null, null, null).
         */
        fun actionGlobalNavigationNewsCategory(
            id: Int = 0,
            label: String? = null,
            url: String? = null,
            details: NewsCategory? = null
        ): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label,
                    url, details)

        /**
         * id has no default and must always be given; label and url default to null.
         */
        fun actionGlobalNavigationNewsPost(
            id: Int,
            label: String? = null,
            url: String? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsPost(id, label,
                url)

        /**
         * The episodes, reward and gallery actions each take only a required id.
         */
        fun actionGlobalNavigationEpisodes(
            id: Int
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationEpisodes(id)

        fun actionGlobalNavigationReward(
            id: Int
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationReward(id)

        fun actionGlobalNavigationGallery(
            id: Int
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationGallery(id)

        /**
         * Both values default to null, so a call without arguments forwards (null, null).
         */
        fun actionGlobalNavigationRecoverPassword(
            uuid: String? = null,
            code: String? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid,
                code)

        /**
         * category is required and non-nullable, so callers must pick a notification category.
         */
        fun actionGlobalNavigationAlertPreferencesDialog(
            category: AppConfig.NotificationCategory
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(
                category)

        /**
         * promo defaults to null and promoId to 0; they are forwarded positionally in that order.
         */
        fun actionGlobalNavigationAptivadaPromo(
            promo: AptivadaPromo? = null,
            promoId: Int = 0
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo,
                promoId)

        fun actionGlobalNavigationMenu(): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationMenu()

        fun actionGlobalDialogSamsungPopup(): NavDirections =
            MobileNavigationDirections.actionGlobalDialogSamsungPopup()

        /**
         * email defaults to null, so the log-in action can be opened without one.
         */
        fun actionGlobalNavigationLogIn(
            email: String? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationLogIn(email)
    }
}
