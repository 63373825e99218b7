/*
 * Gives code tied to the fullscreen player a set of global navigation actions, each built by
 * passing its arguments unchanged to the matching MobileNavigationDirections function and
 * returning the NavDirections it yields. No state is kept, so the calls can come in any order, and
 * a change to a forwarded function's parameters has to be mirrored here.
 */
package com.quavaren.wtop.ui.player

import androidx.navigation.NavDirections

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.data.NewsCategory

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class ConnatixFullscreenActivityDirections private constructor() {
    companion object {
        fun actionGlobalNavigationHome(): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationHome()

        /**
         * All four arguments have defaults, so actionGlobalNavigationNewsCategory() with no
         * arguments forwards id 0 with a null label, url and details.
         */
        fun actionGlobalNavigationNewsCategory(
            id: Int = 0,
            label: String? = null,
            url: String? = null,
            details: NewsCategory? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url, details)

        /**
         * Unlike the category action, id has no default here and must always be given.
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

        fun actionGlobalNavigationRecoverPassword(uuid: String? = null, code: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

        fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

        /**
         * With no arguments this forwards a null promo together with promoId 0.
         */
        fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int = 0): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo, promoId)

        fun actionGlobalNavigationMenu(): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationMenu()

        fun actionGlobalDialogSamsungPopup(): NavDirections =
            MobileNavigationDirections.actionGlobalDialogSamsungPopup()

        /**
         * email may be left out, in which case null is forwarded.
         */
        fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationLogIn(email)
    }
}
