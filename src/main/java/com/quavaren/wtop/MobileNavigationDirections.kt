/*
 * Builds the navigation requests for the app's global actions. Each companion factory returns a
 * NavDirections that pairs an action id from R.id with the arguments for that move, and the caller
 * hands it to navigation. Actions with arguments are backed by private data classes that hold the
 * values and build a fresh Bundle whenever arguments is read. Actions without arguments use
 * ActionOnlyNavDirections. Being data classes, two requests with the same values compare equal.
 */
package com.quavaren.wtop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.data.NewsCategory
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so callers reach every action
 * only through the companion object.
 */
class MobileNavigationDirections private constructor() {
    /**
     * Holds the four values for the news category action. The defaults match the companion
     * factory, so a bare call yields id 0 and null for the other three.
     */
    private data class ActionGlobalNavigationNewsCategory(
        val id: Int = 0,
        val label: String? = null,
        val url: String? = null,
        val details: NewsCategory? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_navigation_news_category

        /**
         * A new Bundle is built on each read from the immutable properties, so repeated reads give
         * equal contents. A null label or url is stored as a key with a null value, not left out.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putString("label", this.label)
                result.putString("url", this.url)
                // Whether NewsCategory is Parcelable or Serializable is checked through reflection
                // at runtime. Parcelable is tried first. If the class is neither, no "details" key
                // is written and no error is raised.
                if (Parcelable::class.java.isAssignableFrom(NewsCategory::class.java)) {
                    // The cast is to the nullable type, so a null details becomes a null entry
                    // rather than throwing a cast exception.
                    result.putParcelable("details", this.details as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NewsCategory::class.java)) {
                    result.putSerializable("details", this.details as Serializable?)
                }
                return result
            }
    }

    /**
     * Unlike the news category action, id has no default here, so callers must always supply it.
     */
    private data class ActionGlobalNavigationNewsPost(
        val id: Int,
        val label: String? = null,
        val url: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_navigation_news_post

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putString("label", this.label)
                result.putString("url", this.url)
                return result
            }
    }

    /**
     * The episodes, reward and gallery actions each carry a single required Int stored under "id".
     * They differ only in their action id.
     */
    private data class ActionGlobalNavigationEpisodes(
        val id: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_navigation_episodes

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                return result
            }
    }

    private data class ActionGlobalNavigationReward(
        val id: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_navigation_reward

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                return result
            }
    }

    private data class ActionGlobalNavigationGallery(
        val id: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_navigation_gallery

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                return result
            }
    }

    /**
     * Both values are optional strings. Null ones are still written as keys with null values.
     */
    private data class ActionGlobalNavigationRecoverPassword(
        val uuid: String? = null,
        val code: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_navigation_recover_password

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                result.putString("code", this.code)
                return result
            }
    }

    private data class ActionGlobalNavigationAlertPreferencesDialog(
        val category: NotificationCategory
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_navigation_alert_preferences_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Because category is non-null, the cast is not nullable. If NotificationCategory
                // is neither Parcelable nor Serializable, the exception is thrown when arguments
                // is read, not when the request is created.
                if (Parcelable::class.java.isAssignableFrom(NotificationCategory::class.java)) {
                    result.putParcelable("category", this.category as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NotificationCategory::class.java)) {
                    result.putSerializable("category", this.category as Serializable)
                } else {
                    throw UnsupportedOperationException(NotificationCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionGlobalNavigationAptivadaPromo(
        val promo: AptivadaPromo? = null,
        val promoId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_navigation_aptivada_promo

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Follows the same Parcelable-then-Serializable check as the news category
                // details. A null promo is stored as a null entry.
                if (Parcelable::class.java.isAssignableFrom(AptivadaPromo::class.java)) {
                    result.putParcelable("promo", this.promo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AptivadaPromo::class.java)) {
                    result.putSerializable("promo", this.promo as Serializable?)
                }
                // promoId is written whatever happened to promo. For example,
                // actionGlobalNavigationAptivadaPromo() yields promo as null or absent and promoId
                // as 0.
                result.putInt("promoId", this.promoId)
                return result
            }
    }

    private data class ActionGlobalNavigationLogIn(
        val email: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_navigation_log_in

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies only the action id with an empty Bundle of arguments.
         */
        fun actionGlobalNavigationHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_navigation_home)

        /**
         * The defaults let callers pass only what they have. For example,
         * actionGlobalNavigationNewsCategory(5) produces id 5 with label, url and details all
         * null.
         */
        fun actionGlobalNavigationNewsCategory(
            id: Int = 0,
            label: String? = null,
            url: String? = null,
            details: NewsCategory? = null
        ): NavDirections = ActionGlobalNavigationNewsCategory(id, label, url, details)

        fun actionGlobalNavigationNewsPost(
            id: Int,
            label: String? = null,
            url: String? = null
        ): NavDirections = ActionGlobalNavigationNewsPost(id, label, url)

        fun actionGlobalNavigationEpisodes(id: Int): NavDirections =
            ActionGlobalNavigationEpisodes(id)

        fun actionGlobalNavigationReward(id: Int): NavDirections = ActionGlobalNavigationReward(id)

        fun actionGlobalNavigationGallery(id: Int): NavDirections =
            ActionGlobalNavigationGallery(id)

        fun actionGlobalNavigationRecoverPassword(
            uuid: String? = null,
            code: String? = null
        ): NavDirections = ActionGlobalNavigationRecoverPassword(uuid, code)

        /**
         * The category parameter is required and non-null, matching the non-nullable field and its
         * cast in the arguments getter.
         */
        fun actionGlobalNavigationAlertPreferencesDialog(category: NotificationCategory):
                NavDirections = ActionGlobalNavigationAlertPreferencesDialog(category)

        fun actionGlobalNavigationAptivadaPromo(
            promo: AptivadaPromo? = null,
            promoId: Int = 0
        ): NavDirections = ActionGlobalNavigationAptivadaPromo(promo, promoId)

        fun actionGlobalNavigationMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_global_navigation_menu)

        fun actionGlobalDialogSamsungPopup(): NavDirections = ActionOnlyNavDirections(R.id.action_global_dialog_samsung_popup)

        /**
         * The email is optional. Passing nothing still writes an "email" key with a null value.
         */
        fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
            ActionGlobalNavigationLogIn(email)
    }
}
