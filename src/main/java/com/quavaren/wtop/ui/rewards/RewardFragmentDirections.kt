/*
 * Builds NavDirections for every navigation the reward screen can start. The only action with its
 * own argument wraps `rewardId` into a Bundle for the location-list destination. The rewards-list
 * action carries no arguments. Every global action forwards its parameters unchanged to
 * `MobileNavigationDirections`, so the defaults here match the ones passed through.
 */
package com.quavaren.wtop.ui.rewards

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.R
import com.quavaren.wtop.data.NewsCategory

class RewardFragmentDirections private constructor() {
    /**
     * Private, so callers only get it as a plain NavDirections from the factory below; being a
     * data class, two instances with the same `rewardId` are equal.
     */
    private data class ActionNavigationRewardToNavigationRewardLocationList(
        val rewardId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_reward_to_navigation_reward_location_list

        /**
         * A new Bundle is built on each access, with the id stored under "rewardId", not the "id"
         * key used by `RewardFragmentArgs`.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("rewardId", this.rewardId)
                return result
            }
    }

    companion object {
        fun actionNavigationRewardToNavigationRewardLocationList(rewardId: Int):
                NavDirections =
            ActionNavigationRewardToNavigationRewardLocationList(rewardId)

        /**
         * `ActionOnlyNavDirections` carries only the action id and no argument bundle.
         */
        fun actionNavigationRewardToNavigationRewards(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_reward_to_navigation_rewards)

        fun actionGlobalNavigationHome(): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationHome()

        /**
         * With no arguments given, this forwards id 0 and null label, url and details.
         */
        fun actionGlobalNavigationNewsCategory(
            id: Int = 0,
            label: String? = null,
            url: String? = null,
            details: NewsCategory? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(
            id,
            label,
            url,
            details
        )

        fun actionGlobalNavigationNewsPost(
            id: Int,
            label: String? = null,
            url: String? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsPost(id, label,
            url)

        fun actionGlobalNavigationEpisodes(id: Int): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationEpisodes(id)

        fun actionGlobalNavigationReward(id: Int): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationReward(id)

        fun actionGlobalNavigationGallery(id: Int): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationGallery(id)

        fun actionGlobalNavigationRecoverPassword(
            uuid: String? = null,
            code: String? = null
        ): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

        fun actionGlobalNavigationAlertPreferencesDialog(
            category: AppConfig.NotificationCategory
        ): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

        /**
         * Either a full promo or only a `promoId` can be passed; the defaults forward a null promo
         * with id 0.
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

        fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationLogIn(email)
    }
}
