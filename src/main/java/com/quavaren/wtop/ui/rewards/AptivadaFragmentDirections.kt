/*
 * Builds the NavDirections for every navigation the promo screen can start. One action, back to
 * rewards, is local and carries only an action id. Each of the others passes its parameters
 * unchanged to the matching MobileNavigationDirections method and returns that result. The private
 * constructor allows no instances, so callers use the companion functions.
 */
package com.quavaren.wtop.ui.rewards

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.R
import com.quavaren.wtop.data.NewsCategory

class AptivadaFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries no arguments, so the rewards destination receives an
         * empty argument bundle.
         */
        fun actionNavigationAptivadaPromoToNavigationRewards():
                NavDirections = ActionOnlyNavDirections(R.id.action_navigation_aptivada_promo_to_navigation_rewards)

        fun actionGlobalNavigationHome(): NavDirections = MobileNavigationDirections.actionGlobalNavigationHome()

        /**
         * The defaults here are 0 and nulls, and all four values are passed on explicitly, so
         * MobileNavigationDirections' own defaults are not used.
         */
        fun actionGlobalNavigationNewsCategory(
            id: Int = 0,
            label: String? = null,
            url: String? = null,
            details: NewsCategory? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url,
            details)

        /**
         * id has no default and must be given, while label and url may be omitted.
         */
        fun actionGlobalNavigationNewsPost(
            id: Int,
            label: String? = null,
            url: String? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsPost(id, label, url)

        fun actionGlobalNavigationEpisodes(id: Int): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationEpisodes(id)

        fun actionGlobalNavigationReward(id: Int): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationReward(id)

        fun actionGlobalNavigationGallery(id: Int): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationGallery(id)

        fun actionGlobalNavigationRecoverPassword(uuid: String? = null, code: String? = null):
                NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

        /**
         * The category parameter is non-nullable, so a value must be supplied.
         */
        fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory):
                NavDirections = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

        /**
         * The parameters mirror the two fields of AptivadaFragmentArgs, with the same defaults of
         * null and 0.
         */
        fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int =
                0): NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo, promoId)

        fun actionGlobalNavigationMenu(): NavDirections = MobileNavigationDirections.actionGlobalNavigationMenu()

        fun actionGlobalDialogSamsungPopup(): NavDirections =
                MobileNavigationDirections.actionGlobalDialogSamsungPopup()

        /**
         * email defaults to null, so the log-in screen can be opened without a prefilled address.
         */
        fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationLogIn(email)
    }
}
