/*
 * Builds the NavDirections that the post screen can navigate with. One action is defined locally:
 * it opens a fullscreen video screen and passes the video id, the video URL and an optional video
 * list. Every other factory forwards its arguments unchanged to the matching
 * MobileNavigationDirections global action and uses the same defaults. The private constructor
 * means callers use only the companion functions.
 */
package com.quavaren.wtop.ui.news

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.R
import com.quavaren.wtop.data.NewsCategory

class PostFragmentDirections private constructor() {
  @Suppress("CanSealedSubClassBeObject")
  private data class ActionNavigationNewsPostToConnatixFullscreenActivity(
    public val videoId: String,
    public val videoUrl: String,
    public val videoList: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_news_post_to_connatixFullscreenActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putString("videoUrl", this.videoUrl)
        result.putString("videoList", this.videoList)
        return result
      }
  }

  companion object {
    /**
     * Only videoList is optional, and it defaults to null.
     */
    public fun actionNavigationNewsPostToConnatixFullscreenActivity(
      videoId: String,
      videoUrl: String,
      videoList: String? = null,
    ): NavDirections = ActionNavigationNewsPostToConnatixFullscreenActivity(videoId, videoUrl,
        videoList)

    /**
     * Global actions reach their destinations from any screen in the graph. Each factory here only
     * forwards to MobileNavigationDirections.
     */
    public fun actionGlobalNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationHome()

    public fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null,
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url,
        details)

    /**
     * Unlike the category action, a post needs an explicit id, while label and url default to
     * null.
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

    public
        fun
        actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory):
        NavDirections =
        MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

    /**
     * With no arguments, the promo action passes a null promo and promoId 0.
     */
    public fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int = 0):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo,
        promoId)

    public fun actionGlobalNavigationMenu(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationMenu()

    public fun actionGlobalDialogSamsungPopup(): NavDirections =
        MobileNavigationDirections.actionGlobalDialogSamsungPopup()

    /**
     * email is optional and defaults to null.
     */
    public fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogIn(email)
  }
}
