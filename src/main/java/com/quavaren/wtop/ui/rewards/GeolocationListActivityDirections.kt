/*
 * Offers the app-wide navigation actions under this screen's name. Each function forwards its
 * arguments unchanged to the matching MobileNavigationDirections function and returns the
 * NavDirections built there. The private constructor leaves the companion functions as the only
 * entry points, and the default parameter values below apply whenever a caller leaves an argument
 * out.
 */
package com.quavaren.wtop.ui.rewards

import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.data.NewsCategory

class GeolocationListActivityDirections private constructor() {
  companion object {
    fun actionGlobalNavigationHome(): NavDirections = MobileNavigationDirections.actionGlobalNavigationHome()

    /**
     * Every parameter is optional, so a call with no arguments passes id 0 and null label, url and
     * details.
     */
    fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url,
        details)

    /**
     * Only id is required; label and url fall back to null.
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
     * The category has no default and must always be supplied.
     */
    fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory): NavDirections
        = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

    /**
     * Either promo or promoId can be left out; omitted values become null and 0.
     */
    fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null,
        promoId: Int = 0): NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo, promoId)

    fun actionGlobalNavigationMenu(): NavDirections = MobileNavigationDirections.actionGlobalNavigationMenu()

    fun actionGlobalDialogSamsungPopup(): NavDirections = MobileNavigationDirections.actionGlobalDialogSamsungPopup()

    fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogIn(email)
  }
}
