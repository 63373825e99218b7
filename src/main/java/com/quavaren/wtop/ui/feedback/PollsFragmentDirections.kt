/*
 * Builds the navigation actions that start from the polls list. The two local actions, to a live
 * poll and to a poll result, are private data classes. Each one pairs a fixed action id from R.id
 * with a Bundle built from its fields. The global actions are forwarded unchanged to
 * MobileNavigationDirections, with the same defaults as PollResultFragmentDirections. The
 * companion factories are the only entry point, and they return the plain NavDirections interface,
 * so callers never see the concrete classes.
 */
package com.quavaren.wtop.ui.feedback

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.wtop.MobileNavigationDirections
import com.quavaren.wtop.R
import com.quavaren.wtop.data.NewsCategory

class PollsFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same pollId are equal and have the same hash.
     */
    private data class ActionNavigationPollsToNavigationLivePoll(
        val pollId: Int,
    ) : NavDirections {
        /**
         * Set once when the object is built. This value picks the navigation action, while the
         * Bundle below only carries its arguments.
         */
        override val actionId: Int = R.id.action_navigation_polls_to_navigation_live_poll

        /**
         * A new Bundle is made on every read, so changing a returned Bundle has no effect on this
         * action or on later reads. The "pollId" key is a literal and must match the name the
         * receiving side reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("pollId", this.pollId)
                return result
            }
    }

    /**
     * Carries both fields into one Bundle. For example, pollId 42 with isArchived true gives a
     * Bundle that holds pollId=42 and isArchived=true.
     */
    private data class ActionNavigationPollsToNavigationPollResult(
        val pollId: Int,
        val isArchived: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_polls_to_navigation_poll_result

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("pollId", this.pollId)
                // The flag is stored as a boolean under its own literal key, next to the same
                // "pollId" key used by the live poll action.
                result.putBoolean("isArchived", this.isArchived)
                return result
            }
    }

    companion object {
        /**
         * Wraps the id in the private class and returns it as NavDirections.
         */
        fun actionNavigationPollsToNavigationLivePoll(pollId: Int): NavDirections =
            ActionNavigationPollsToNavigationLivePoll(pollId)

        /**
         * Neither argument has a default, so every caller must state whether the poll is archived.
         */
        fun actionNavigationPollsToNavigationPollResult(pollId: Int, isArchived: Boolean): NavDirections =
            ActionNavigationPollsToNavigationPollResult(pollId, isArchived)

        /**
         * From here on, each function only forwards to MobileNavigationDirections and adds no
         * arguments of its own.
         */
        fun actionGlobalNavigationHome(): NavDirections = MobileNavigationDirections.actionGlobalNavigationHome()

        fun actionGlobalNavigationNewsCategory(
            id: Int = 0,
            label: String? = null,
            url: String? = null,
            details: NewsCategory? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsCategory(id, label, url, details)

        fun actionGlobalNavigationNewsPost(
            id: Int,
            label: String? = null,
            url: String? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationNewsPost(id, label, url)

        fun actionGlobalNavigationEpisodes(id: Int): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationEpisodes(id)

        fun actionGlobalNavigationReward(id: Int): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationReward(id)

        fun actionGlobalNavigationGallery(id: Int): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationGallery(id)

        fun actionGlobalNavigationRecoverPassword(
            uuid: String? = null,
            code: String? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationRecoverPassword(uuid, code)

        fun actionGlobalNavigationAlertPreferencesDialog(
            category: AppConfig.NotificationCategory,
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationAlertPreferencesDialog(category)

        fun actionGlobalNavigationAptivadaPromo(
            promo: AptivadaPromo? = null,
            promoId: Int = 0,
        ): NavDirections = MobileNavigationDirections.actionGlobalNavigationAptivadaPromo(promo, promoId)

        fun actionGlobalNavigationMenu(): NavDirections = MobileNavigationDirections.actionGlobalNavigationMenu()

        fun actionGlobalDialogSamsungPopup(): NavDirections =
            MobileNavigationDirections.actionGlobalDialogSamsungPopup()

        /**
         * If no email is given, null is forwarded.
         */
        fun actionGlobalNavigationLogIn(email: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalNavigationLogIn(email)
    }
}
