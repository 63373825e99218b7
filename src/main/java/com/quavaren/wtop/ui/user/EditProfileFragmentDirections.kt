/*
 * Gives the edit-profile screen the app-wide navigation actions, each as a companion function that
 * builds its NavDirections by calling the same-named MobileNavigationDirections function and
 * passing the arguments through unchanged. The class keeps no state, and each call returns a new
 * NavDirections for the caller to navigate with.
 */
package com.quavaren.wtop.ui.user

import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.data.NewsCategory

/**
 * The private constructor means no instance can exist, so the companion functions are the only way
 * to use this class.
 */
public class EditProfileFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationHome()

    /**
     * These defaults are the ones that apply: they are always passed on explicitly, so a call with
     * no arguments forwards (0, null, null, null).
     */
    public fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null,
    ): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url, details)

    /**
     * Unlike the category action, id has no default here, so a caller must name the post, while
     * label and url may be left null.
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
     * The category is required and non-null, so this dialog action cannot be built without one.
     */
    public fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory):
        NavDirections =
        MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

    /**
     * Both values are optional and forwarded positionally, so a call with only promoId = 7 passes
     * (null, 7).
     */
    public fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int = 0):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo,
        promoId)

    public fun actionGlobalNavigationMenu(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationMenu()

    public fun actionGlobalDialogSamsungPopup(): NavDirections =
        MobileNavigationDirections.actionGlobalDialogSamsungPopup()

    public fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogIn(email)
  }
}
