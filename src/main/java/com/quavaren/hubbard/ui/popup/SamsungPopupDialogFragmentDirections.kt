/*
 * Exposes the global navigation actions as NavDirections factories, reached through the companion
 * object because the constructor is private. Each function passes its arguments unchanged and in
 * the same order to the matching MobileNavigationDirections function and returns that result. The
 * default values declared here therefore decide which arguments callers may leave out.
 */
package com.quavaren.hubbard.ui.popup

import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.data.NewsCategory

public class SamsungPopupDialogFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationHome()

    /**
     * Every argument has a default: id falls back to 0, and the others fall back to null.
     */
    public fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id,  label, 
        url, details)

    /**
     * Unlike the news category action, id has no default here, so callers must supply it.
     */
    public fun actionGlobalNavigationNewsPost(
      id: Int,
      label: String? = null,
      url: String? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsPost(id,  label, url)

    public fun actionGlobalNavigationEpisodes(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationEpisodes(id)

    public fun actionGlobalNavigationReward(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationReward(id)

    public fun actionGlobalNavigationGallery(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationGallery(id)

    /**
     * Both arguments are optional, so a call with no arguments passes two nulls.
     */
    public fun actionGlobalNavigationRecoverPassword(uuid: String? = null, code: String? = null):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid,
        code)

    /**
     * The category has no default, so this action cannot be built without one.
     */
    public fun
        actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

    /**
     * Both arguments have defaults, so callers may pass a promo object, a promoId, both or
     * neither; omitted values arrive as null and 0.
     */
    public fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int = 0):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo,
        promoId)

    public fun actionGlobalNavigationMenu(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationMenu()

    /**
     * Takes no arguments, just like the home and menu actions.
     */
    public fun actionGlobalDialogSamsungPopup(): NavDirections =
        MobileNavigationDirections.actionGlobalDialogSamsungPopup()

    /**
     * The email is optional and is forwarded as null when it is left out.
     */
    public fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogIn(email)
  }
}
