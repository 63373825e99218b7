/*
 * Collects the app-wide navigation actions that can be taken from the alarm dialog. Each companion
 * function passes its arguments unchanged to the function of the same name on
 * MobileNavigationDirections and returns the resulting NavDirections. The global action
 * definitions therefore live in one place, and this class only exposes them under its own name.
 */
package com.quavaren.wtop.ui.alarm

import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.data.NewsCategory

/**
 * The private constructor stops anyone from creating an instance, so the companion functions are
 * the only way in.
 */
class AlarmDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationHome(): NavDirections = MobileNavigationDirections.actionGlobalNavigationHome()

    /**
     * The defaults are applied here before forwarding. For example,
     * actionGlobalNavigationNewsCategory() passes id 0 and three nulls on to
     * MobileNavigationDirections.
     */
    fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url, details)

    /**
     * The id has no default, so every caller must name the post to open.
     */
    fun actionGlobalNavigationNewsPost(
      id: Int,
      label: String? = null,
      url: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsPost(id, label, url)

    fun actionGlobalNavigationEpisodes(id: Int): NavDirections = MobileNavigationDirections.actionGlobalNavigationEpisodes(id)

    fun actionGlobalNavigationReward(id: Int): NavDirections = MobileNavigationDirections.actionGlobalNavigationReward(id)

    fun actionGlobalNavigationGallery(id: Int): NavDirections = MobileNavigationDirections.actionGlobalNavigationGallery(id)

    fun actionGlobalNavigationRecoverPassword(
      uuid: String? = null,
      code: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

    fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

    /**
     * Both values are forwarded together, so a call with no arguments sends a null promo with
     * promoId 0.
     */
    fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int = 0):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo, promoId)

    fun actionGlobalNavigationMenu(): NavDirections = MobileNavigationDirections.actionGlobalNavigationMenu()

    fun actionGlobalDialogSamsungPopup(): NavDirections = MobileNavigationDirections.actionGlobalDialogSamsungPopup()

    fun actionGlobalNavigationLogIn(email: String? = null): NavDirections = MobileNavigationDirections.actionGlobalNavigationLogIn(email)
  }
}
