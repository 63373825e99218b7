/*
 * Builds the NavDirections values for leaving the live poll screen. The local action leads to the
 * poll result screen and carries pollId and isArchived. The remaining functions forward their
 * arguments, defaults included, to MobileNavigationDirections so shared global destinations can be
 * reached here too. Nothing is stored between calls, and each returned object builds its argument
 * Bundle only when that Bundle is read.
 */
package com.quavaren.wtop.ui.feedback

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.R
import com.quavaren.wtop.data.NewsCategory

class LivePollFragmentDirections private constructor() {
  /**
   * The keys written below are the ones PollResultFragmentArgs.fromBundle requires, and both are
   * always written because both are mandatory there.
   */
  private data class ActionNavigationLivePollToNavigationPollResult(
    public val pollId: Int,
    public val isArchived: Boolean,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_navigation_live_poll_to_navigation_poll_result

    /**
     * A new Bundle is built on each read. For example, pollId 42 with isArchived true gives a
     * Bundle holding pollId=42 and isArchived=true.
     */
    override public val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("pollId", this.pollId)
      result.putBoolean("isArchived", this.isArchived)
      return result
    }
  }

  companion object {
    public fun actionNavigationLivePollToNavigationPollResult(pollId: Int, isArchived: Boolean):
        NavDirections = ActionNavigationLivePollToNavigationPollResult(pollId, isArchived)

    public fun actionGlobalNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationHome()

    /**
     * Omitted arguments fall back to id 0 and null label, url and details before the call is
     * forwarded.
     */
    public fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url,
        details)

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

    public fun
        actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

    /**
     * With no arguments this forwards a null promo and a promoId of 0.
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
