/*
 * Gives the podcasts screen the app's global navigation actions by passing each call, with the
 * same arguments, straight to MobileNavigationDirections. The private constructor allows no
 * instances, so callers reach the actions through the companion object. Default arguments let
 * callers leave out optional values, which are then sent on as null or 0.
 */
package com.quavaren.wtop.ui.podcasts

import androidx.navigation.NavDirections

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.data.NewsCategory

class PodcastsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationHome()

    /**
     * Every argument has a default, so a bare call passes id 0 and a null label, url and details.
     */
    public fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url,
        details)

    /**
     * Unlike the news-category action, id has no default here and must always be supplied.
     */
    public fun actionGlobalNavigationNewsPost(
      id: Int,
      label: String? = null,
      url: String? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsPost(id, label, url)

    public fun actionGlobalNavigationEpisodes(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationEpisodes(id)

    public fun actionGlobalNavigationReward(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationReward(id)

    public fun actionGlobalNavigationGallery(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationGallery(id)

    public fun actionGlobalNavigationRecoverPassword(uuid: String? = null, code: String? = null):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

    /**
     * The notification category is required and non-null, so this action cannot be built without
     * one.
     */
    public fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

    /**
     * Accepts either a promo object or a promoId; if neither is given, null and 0 are passed on.
     */
    public fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int =
        0): NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo,
        promoId)

    public fun actionGlobalNavigationMenu(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationMenu()

    public fun actionGlobalDialogSamsungPopup(): NavDirections =
        MobileNavigationDirections.actionGlobalDialogSamsungPopup()

    /**
     * With no email given, null is forwarded.
     */
    public fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogIn(email)
  }
}
