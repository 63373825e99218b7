/*
 * Collects the NavDirections factories a password-recovery screen uses to navigate elsewhere. Its
 * own action returns to log-in and carries an optional email under the "email" key of a fresh
 * Bundle. The remaining companion functions delegate to MobileNavigationDirections, so their ids
 * and arguments match those of every other screen's directions class. The private constructor
 * leaves the companion as the only entry point.
 */
package com.quavaren.wtop.ui.user

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.R
import com.quavaren.wtop.data.NewsCategory

class RecoverPasswordFragmentDirections private constructor() {
  /**
   * Value equality is based on email alone, so repeated calls with the same email give equal
   * directions.
   */
  private data class ActionNavigationRecoverPasswordToNavigationLogIn(
    val email: String? = null
  ) : NavDirections {
    /**
     * Recovery-to-log-in action id, resolved by the NavController against the current destination,
     * so it works only while recovery is showing.
     */
    public override val actionId: Int =
        R.id.action_navigation_recover_password_to_navigation_log_in

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null email is written as an explicit null, never left out.
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public
        /**
         * Call this after recovery so log-in can prefill the address, or pass nothing for an empty
         * form.
         */
        fun actionNavigationRecoverPasswordToNavigationLogIn(email: String? = null):
        NavDirections = ActionNavigationRecoverPasswordToNavigationLogIn(email)

    public
        fun actionGlobalNavigationHome():
        NavDirections = MobileNavigationDirections.actionGlobalNavigationHome()

    public fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(
        id,
        label, url, details)

    public fun actionGlobalNavigationNewsPost(
      postId: Int,
      label: String? = null,
      url: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsPost(postId, label,
        url)

    public
        fun actionGlobalNavigationEpisodes(id: Int):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationEpisodes(id)

    public
        fun actionGlobalNavigationReward(id: Int):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationReward(id)

    public
        fun actionGlobalNavigationGallery(postId: Int):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationGallery(postId)

    /**
     * Calling this from the recovery screen itself opens recovery again with new uuid and code
     * values.
     */
    public fun actionGlobalNavigationRecoverPassword(uuid: String? = null, code: String? = null):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid,
        code)

    public
        fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory):
        NavDirections =
            MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

    public fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int =
        0): NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo,
        promoId)

    public
        fun actionGlobalNavigationMenu():
        NavDirections = MobileNavigationDirections.actionGlobalNavigationMenu()

    public
        fun actionGlobalDialogSamsungPopup():
        NavDirections = MobileNavigationDirections.actionGlobalDialogSamsungPopup()

    public
        /**
         * Reaches log-in through the global action instead of the local one above, and email is
         * passed unchanged.
         */
        fun actionGlobalNavigationLogIn(email: String? = null):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationLogIn(email)
  }
}
