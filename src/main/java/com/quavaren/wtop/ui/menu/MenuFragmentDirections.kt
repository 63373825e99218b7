/*
 * Exposes the navigation graph's global actions to the menu screen as NavDirections factories.
 * Each function passes its arguments unchanged to the matching MobileNavigationDirections function
 * and returns that result. The argument order and defaults here must therefore stay in step with
 * that class. Nothing here holds state, and it is reached only through its companion object.
 */
package com.quavaren.wtop.ui.menu

import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.data.NewsCategory

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class MenuFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationHome(): NavDirections = MobileNavigationDirections.actionGlobalNavigationHome()

        /**
         * Every parameter has a default, so a call with no arguments passes id 0 and a null label,
         * url and details.
         */
        fun actionGlobalNavigationNewsCategory(
            id: Int = 0,
            label: String? = null,
            url: String? = null,
            details: NewsCategory? = null
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url, details)

        /**
         * The id is required here, while label and url default to null.
         */
        fun actionGlobalNavigationNewsPost(id: Int, label: String? = null, url: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationNewsPost(id, label, url)

        fun actionGlobalNavigationEpisodes(id: Int): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationEpisodes(id)

        fun actionGlobalNavigationReward(id: Int): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationReward(id)

        fun actionGlobalNavigationGallery(id: Int): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationGallery(id)

        /**
         * Both arguments are optional and default to null.
         */
        fun actionGlobalNavigationRecoverPassword(uuid: String? = null, code: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

        fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

        /**
         * With no arguments, the action carries a null promo and a promoId of 0.
         */
        fun actionGlobalNavigationAptivadaPromo(
            promo: AptivadaPromo? = null,
            promoId: Int = 0
        ): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo, promoId)

        fun actionGlobalNavigationMenu(): NavDirections = MobileNavigationDirections.actionGlobalNavigationMenu()

        fun actionGlobalDialogSamsungPopup(): NavDirections =
            MobileNavigationDirections.actionGlobalDialogSamsungPopup()

        /**
         * The email defaults to null, so this action can be built without one.
         */
        fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationLogIn(email)
    }
}
