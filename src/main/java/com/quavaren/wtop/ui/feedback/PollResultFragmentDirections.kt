/*
 * Gives the poll result screen a set of typed navigation actions. Each one is a companion function
 * that passes its arguments unchanged to the function of the same name on
 * MobileNavigationDirections and returns the NavDirections built there. No state is kept between
 * calls.
 */
package com.quavaren.wtop.ui.feedback

import androidx.navigation.NavDirections

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.data.NewsCategory

/**
 * The private constructor blocks instances, so the companion functions are the only way to reach
 * these actions.
 */
class PollResultFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationHome(): NavDirections = MobileNavigationDirections.actionGlobalNavigationHome()

        /**
         * The defaults are filled in here before forwarding, so a call with no arguments forwards
         * (0, null, null, null).
         */
        fun actionGlobalNavigationNewsCategory(
            id: Int = 0,
            label: String? = null,
            url: String? = null,
            details: NewsCategory? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url, details)

        /**
         * Unlike the category action, id has no default and must always be given. Only label and
         * url fall back to null.
         */
        fun actionGlobalNavigationNewsPost(
            id: Int,
            label: String? = null,
            url: String? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsPost(id, label, url)

        fun actionGlobalNavigationEpisodes(id: Int): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationEpisodes(id)

        fun actionGlobalNavigationReward(id: Int): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationReward(id)

        fun actionGlobalNavigationGallery(id: Int): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationGallery(id)

        fun actionGlobalNavigationRecoverPassword(
            uuid: String? = null,
            code: String? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

        fun actionGlobalNavigationAlertPreferencesDialog(
            category: AppConfig.NotificationCategory,
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

        /**
         * Both values are forwarded as given, and this function does not choose between them. With
         * no arguments it forwards (null, 0).
         */
        fun actionGlobalNavigationAptivadaPromo(
            promo: AptivadaPromo? = null,
            promoId: Int = 0,
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo, promoId)

        fun actionGlobalNavigationMenu(): NavDirections = MobileNavigationDirections.actionGlobalNavigationMenu()

        fun actionGlobalDialogSamsungPopup(): NavDirections =
            MobileNavigationDirections.actionGlobalDialogSamsungPopup()

        /**
         * With no argument, email is forwarded as null.
         */
        fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationLogIn(email)
    }
}
