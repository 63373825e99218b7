/*
 * Exposes the app-wide navigation actions to the alert preferences dialog as companion calls. Each
 * call forwards its arguments unchanged to the matching function of MobileNavigationDirections and
 * returns that NavDirections. The private constructor leaves the companion as the only entry
 * point. Defaults declared here, 0 for ids and null for optional values, are filled in before
 * forwarding, so the target always receives every argument.
 */
package com.quavaren.wtop.ui.settings

import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.data.NewsCategory

class AlertPreferencesDialogDirections private constructor() {
  companion object {
    fun actionGlobalNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationHome()

    /**
     * Every parameter has a default, so actionGlobalNavigationNewsCategory() with no arguments
     * passes id 0 and three nulls.
     */
    fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url,
        details)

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
        NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid,
        code)

    /**
     * Category has no default here, and AlertPreferencesDialogArgs.fromBundle rejects a missing or
     * null category, so callers must always supply one.
     */
    fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory):
        NavDirections =
        MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

    fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int = 0):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo,
        promoId)

    fun actionGlobalNavigationMenu(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationMenu()

    fun actionGlobalDialogSamsungPopup(): NavDirections =
        MobileNavigationDirections.actionGlobalDialogSamsungPopup()

    fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogIn(email)
  }
}
