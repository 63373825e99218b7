/*
 * Lists the navigation actions available from the login screen. Two actions belong to this screen
 * alone: each is an ActionOnlyNavDirections built from a generated R.id action id and carries no
 * arguments. The rest are global actions, each forwarded to the same-named
 * MobileNavigationDirections function with its arguments unchanged. The class keeps no state, and
 * its private constructor leaves only the companion functions to call; each returns a new
 * NavDirections.
 */
package com.quavaren.wtop.ui.user

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.R
import com.quavaren.wtop.data.NewsCategory

public class LogInFragmentDirections private constructor() {
  public companion object {
    /**
     * Only the action id is carried, with an empty argument set, so the destination is whatever
     * this id points to in the navigation graph resource.
     */
    public fun actionNavigationLogInToNavigationProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_log_in_to_navigation_profile)

    /**
     * Like the profile action, this passes no arguments; the register screen starts from its own
     * defaults.
     */
    public fun actionNavigationLogInToNavigationRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_log_in_to_navigation_register)

    public fun actionGlobalNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationHome()

    /**
     * These defaults are always passed on explicitly, so a call with no arguments forwards (0,
     * null, null, null).
     */
    public fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null,
    ): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url, details)

    /**
     * The id has no default and must be supplied; label and url stay null unless given.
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

    /**
     * Both values default to null, so the recover-password screen can be opened without either
     * one.
     */
    public fun actionGlobalNavigationRecoverPassword(uuid: String? = null, code: String? = null):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

    public fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory):
        NavDirections =
        MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

    /**
     * The arguments are forwarded positionally: a call with only promoId = 7 passes (null, 7).
     */
    public fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int = 0):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo,
        promoId)

    public fun actionGlobalNavigationMenu(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationMenu()

    public fun actionGlobalDialogSamsungPopup(): NavDirections =
        MobileNavigationDirections.actionGlobalDialogSamsungPopup()

    /**
     * The email defaults to null and is passed through unchanged.
     */
    public fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogIn(email)
  }
}
