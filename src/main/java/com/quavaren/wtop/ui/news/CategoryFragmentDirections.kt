/*
 * Gives the news category screen its navigation actions, each of which passes its arguments
 * unchanged to the matching global action in MobileNavigationDirections and returns the resulting
 * NavDirections. Defaults here, such as id 0 and null strings for the category action, match those
 * of CategoryFragmentArgs.
 */
package com.quavaren.wtop.ui.news

import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.data.NewsCategory

/**
 * The private constructor leaves the companion's functions as the only way in, so no instance is
 * ever created.
 */
class CategoryFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationHome()

    /**
     * The four parameters pair with the id, label, url and details fields that
     * CategoryFragmentArgs reads back on the destination.
     */
    fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null
    ): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url, details)

    /**
     * Unlike the category action, id has no default here and must be passed.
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
