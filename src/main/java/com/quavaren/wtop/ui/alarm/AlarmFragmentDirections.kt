/*
 * Provides the navigation actions for the alarm list screen. The one action local to this screen
 * opens the alarm dialog and carries an optional Alarm inside a Bundle under the key "alarm". The
 * other companion functions forward unchanged to MobileNavigationDirections and return its
 * NavDirections. The private constructor means callers only ever use the companion object.
 */
package com.quavaren.wtop.ui.alarm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.R
import com.quavaren.wtop.data.NewsCategory
import java.io.Serializable

class AlarmFragmentDirections private constructor() {
  /**
   * The class is private, so callers can only get it through the companion factory and only see it
   * as NavDirections. Because it is a data class, two instances are equal when they hold equal
   * alarms.
   */
  private data class ActionNavigationAlarmToNavigationAlarmDialog(
    public val alarm: Alarm? = null
  ) : NavDirections {
    /**
     * The navigation controller resolves this resource id to the destination declared in the
     * navigation graph.
     */
    public override val actionId: Int = R.id.action_navigation_alarm_to_navigation_alarm_dialog

    /**
     * The getter builds a new Bundle each time arguments is read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage method is chosen by checking Alarm's class at runtime. If Alarm implements
        // Parcelable, it is stored with putParcelable. Otherwise, if it implements Serializable,
        // putSerializable is used. If it implements neither, the Bundle is returned empty. A null
        // alarm passes the nullable cast, so null is stored under "alarm". The receiving screen
        // must read the same key.
        if (Parcelable::class.java.isAssignableFrom(Alarm::class.java)) {
          result.putParcelable("alarm", this.alarm as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Alarm::class.java)) {
          result.putSerializable("alarm", this.alarm as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * With the default argument, the dialog receives a null alarm.
     */
    fun actionNavigationAlarmToNavigationAlarmDialog(alarm: Alarm? = null): NavDirections =
        ActionNavigationAlarmToNavigationAlarmDialog(alarm)

    /**
     * From here on, every function forwards to MobileNavigationDirections in the same way as the
     * alarm dialog's actions.
     */
    fun actionGlobalNavigationHome(): NavDirections = MobileNavigationDirections.actionGlobalNavigationHome()

    fun actionGlobalNavigationNewsCategory(
      id: Int = 0,
      label: String? = null,
      url: String? = null,
      details: NewsCategory? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url, details)

    fun actionGlobalNavigationNewsPost(
      id: Int,
      label: String? = null,
      url: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsPost(id, label, url)

    fun actionGlobalNavigationEpisodes(id: Int): NavDirections = MobileNavigationDirections.actionGlobalNavigationEpisodes(id)

    fun actionGlobalNavigationReward(id: Int): NavDirections = MobileNavigationDirections.actionGlobalNavigationReward(id)

    fun actionGlobalNavigationGallery(id: Int): NavDirections = MobileNavigationDirections.actionGlobalNavigationGallery(id)

    fun actionGlobalNavigationRecoverPassword(
      uuid: String? = null,
      code: String? = null
    ): NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

    fun actionGlobalNavigationAlertPreferencesDialog(category: AppConfig.NotificationCategory):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

    fun actionGlobalNavigationAptivadaPromo(promo: AptivadaPromo? = null, promoId: Int = 0):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo, promoId)

    fun actionGlobalNavigationMenu(): NavDirections = MobileNavigationDirections.actionGlobalNavigationMenu()

    fun actionGlobalDialogSamsungPopup(): NavDirections = MobileNavigationDirections.actionGlobalDialogSamsungPopup()

    fun actionGlobalNavigationLogIn(email: String? = null): NavDirections = MobileNavigationDirections.actionGlobalNavigationLogIn(email)
  }
}
