/*
 * Builds the NavDirections objects that a register screen hands to the navigation controller to
 * move elsewhere. Two private data classes carry the register-specific actions, each pairing a
 * fixed action id with a Bundle built on demand from its constructor values. The companion exposes
 * factories for those two actions. It also has pass-through factories that forward each global
 * action, with its arguments unchanged, to MobileNavigationDirections, so callers reach every
 * route from this one place.
 */
package com.quavaren.wtop.ui.user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.R
import com.quavaren.wtop.data.NewsCategory

/**
 * The private constructor leaves the companion factories as the only way to get directions, so
 * this class itself is never instantiated.
 */
class RegisterFragmentDirections private constructor() {
  /**
   * As a data class, two instances carrying the same email compare equal.
   */
  private data class ActionNavigationRegisterToNavigationLogIn(
    val email: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_register_to_navigation_log_in

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is written even when email is null, so the receiver finds an "email" entry
        // holding null rather than no entry at all.
        result.putString("email", this.email)
        return result
      }
  }

  private data class ActionNavigationRegisterToNavigationSettings2(
    val fromRegistration: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_register_to_navigation_settings2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // With the default, a call with no argument still sends fromRegistration = false
        // explicitly.
        result.putBoolean("fromRegistration", this.fromRegistration)
        return result
      }
  }

  companion object {
    /**
     * Returning the NavDirections interface keeps callers from depending on the private class.
     */
    fun actionNavigationRegisterToNavigationLogIn(email: String? = null): NavDirections =
        ActionNavigationRegisterToNavigationLogIn(email)

    fun actionNavigationRegisterToNavigationSettings2(fromRegistration: Boolean = false):
        NavDirections = ActionNavigationRegisterToNavigationSettings2(fromRegistration)

    /**
     * From here on each factory only forwards to MobileNavigationDirections. Defaults declared
     * here, such as id = 0 or null strings, are filled in before forwarding.
     */
    fun actionGlobalNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationHome()

    fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null
    ): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url, details)

    fun actionGlobalNavigationNewsPost(
      id: Int,
      label: String? = null,
      url: String? = null
    ): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNewsPost(id, label, url)

    fun actionGlobalNavigationEpisodes(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationEpisodes(id)

    fun actionGlobalNavigationReward(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationReward(id)

    fun actionGlobalNavigationGallery(id: Int): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationGallery(id)

    fun actionGlobalNavigationRecoverPassword(
      uuid: String? = null,
      code: String? = null
    ): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

    fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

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
