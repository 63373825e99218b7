/*
 * Builds the NavDirections values that a navigation controller follows when leaving the feedback
 * screen. One action leads to the feedback form and carries a FeedbackItem; every other function
 * passes its arguments, defaults included, unchanged to MobileNavigationDirections, so the shared
 * global destinations can be reached from here as well. The private constructor leaves the
 * companion functions as the only way in. No state is kept between calls, and each call returns a
 * new value.
 */
package com.quavaren.wtop.ui.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.R
import com.quavaren.wtop.data.NewsCategory
import java.io.Serializable

class FeedbackFragmentDirections private constructor() {
  companion object {
    /**
     * The returned object stores only the item; its argument Bundle is built later, each time a
     * navigation controller reads arguments.
     */
    public fun actionNavigationFeedbackToNavigationFeedbackForm(item: FeedbackItem):
        NavDirections = ActionNavigationFeedbackToNavigationFeedbackForm(item)

    public fun actionGlobalNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationHome()

    /**
     * These defaults match the shared builder, so a call with only a label, for example label
     * "Sports", sends id 0, url null and details null.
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

  /**
   * Being a data class, two instances holding equal items compare equal and hash alike.
   */
  private data class ActionNavigationFeedbackToNavigationFeedbackForm(
    public val item: FeedbackItem,
  ) : NavDirections {
    /**
     * The receiving destination must read the value under the same "item" key used below.
     */
    override public val actionId: Int = R.id.action_navigation_feedback_to_navigation_feedback_form

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads.
     */
    override public val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tested first, so a FeedbackItem type that implements both interfaces is
      // stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
        result.putParcelable("item", this.item as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
        result.putSerializable("item", this.item as Serializable)
      } else {
        // This is thrown only when arguments is read, not when the directions object is created.
        throw UnsupportedOperationException(FeedbackItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
