/*
 * Builds the NavDirections values a profile screen passes to a NavController when it leaves. Only
 * the profile-to-log-in action is defined here, pairing its own action id with a Bundle that
 * carries an optional email. Every other factory forwards to MobileNavigationDirections, so global
 * destinations are reached with the same id and arguments from any screen. With a private
 * constructor and only companion functions, the class is never instantiated and acts as a
 * namespace.
 */
package com.quavaren.wtop.ui.user

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.R
import com.quavaren.wtop.data.NewsCategory

class ProfileFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same email compare equal and share a hashCode.
   */
  private data class ActionNavigationProfileToNavigationLogIn(
    val email: String? = null
  ) : NavDirections {
    /**
     * This id must name an action in the navigation resource that is reachable from the current
     * destination, or navigation with it fails.
     */
    public override val actionId: Int =
        R.id.action_navigation_profile_to_navigation_log_in

    /**
     * A getter, so each read builds a new Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null email is still stored, so the receiver finds the "email" key present with a null
        // value rather than absent.
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public
        /**
         * With the default null email, the log-in screen opens with no address filled in.
         */
        fun actionNavigationProfileToNavigationLogIn(email: String? = null):
        NavDirections = ActionNavigationProfileToNavigationLogIn(email)

    public
        fun actionGlobalNavigationHome():
        NavDirections = MobileNavigationDirections.actionGlobalNavigationHome()

    /**
     * The defaults (id 0 and all nulls) are forwarded unchanged, so the receiving destination must
     * handle id 0 and null fields.
     */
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
     * Both values are optional and match the uuid and code fields that RecoverPasswordFragmentArgs
     * reads.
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
         * Takes the same email as the local action above but uses the global action id, so it
         * works from destinations that lack the local action.
         */
        fun actionGlobalNavigationLogIn(email: String? = null):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationLogIn(email)
  }
}
