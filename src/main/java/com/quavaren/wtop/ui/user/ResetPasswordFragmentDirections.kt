/*
 * Builds the NavDirections objects that the reset-password screen hands to navigation. One action
 * is local and leads back to log-in, carrying an optional email in its argument bundle. Every
 * other function forwards its arguments unchanged to MobileNavigationDirections and returns that
 * result.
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
 * The private constructor means no instance is ever made, so callers reach directions only through
 * the companion functions.
 */
class ResetPasswordFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding the same email compare equal.
   */
  private data class ActionNavigationResetPasswordToNavigationLogIn(
    val email: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_reset_password_to_navigation_log_in

    /**
     * A fresh Bundle is built on each read. The "email" key is written even when email is null, so
     * the bundle always contains it.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    /**
     * Called with no argument, this yields directions whose bundle holds a null email.
     */
    fun actionNavigationResetPasswordToNavigationLogIn(email: String? = null): NavDirections =
        ActionNavigationResetPasswordToNavigationLogIn(email)

    fun actionGlobalNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationHome()

    /**
     * The defaults declared here are always passed on explicitly, so they take the place of any
     * defaults the delegated function declares.
     */
    fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label,
        url, details)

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

    fun actionGlobalNavigationAlertPreferencesDialog(category:
        AppConfig.NotificationCategory): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

    fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int = 0):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo,
        promoId)

    fun actionGlobalNavigationMenu(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationMenu()

    fun actionGlobalDialogSamsungPopup(): NavDirections =
        MobileNavigationDirections.actionGlobalDialogSamsungPopup()

    /**
     * This reaches log-in through the shared global action rather than the reset-password action
     * above, and takes the same optional email.
     */
    fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogIn(email)
  }
}
