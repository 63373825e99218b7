/*
 * Exposes the feedback screen's state as StateFlows built from the settings and user repositories,
 * and turns clicks into navigation requests. Each flow maps repository data with a fallback to an
 * injected string or an empty value. Each starts collecting lazily on its first subscriber and
 * then stays active for viewModelScope. Clicks go through navigationViewModel, which must be
 * assigned first; while it is null, clicks do nothing.
 */
package com.quavaren.wtop.ui.feedback

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    userRepository: UserRepository,
    @Named("feedbackDefaultTitle") feedbackDefaultTitle: String,
    @Named("feedbackDisabledMessage") feedbackDisabledMessage: String,
) : ViewModel() {

    /**
     * Falls back to the injected default both before the first emission and whenever the
     * repository holds no data.
     */
    val title = settingsRepository.feedback
        .map { it.data?.title ?: feedbackDefaultTitle }
        .stateIn(viewModelScope, SharingStarted.Lazily, feedbackDefaultTitle)

    /**
     * Null while there is no data; disabled feedback shows the injected disabled message instead
     * of the configured one.
     */
    val message = settingsRepository.feedback
        .map { feedback -> feedback.data?.let { feedback -> if (feedback.enabled) feedback.message else feedbackDisabledMessage } }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Missing data and disabled feedback both give an empty list, so no items are shown.
     */
    val items = settingsRepository.feedback
        .map { feedback -> feedback.data?.let { feedback -> if (feedback.enabled) feedback.items else null } ?: listOf() }
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    val socialLinks = settingsRepository.socialLinks
        .map { it.data }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Number of live polls the user has not yet answered
    val livePollsCount = combine(
        settingsRepository.feedbackParts
            .map { it.data?.polls?.livePolls ?: listOf() },
        userRepository.pollIds
    ) { livePolls, pollIds -> livePolls.filterNot { it.id in pollIds }.count() }
        .stateIn(viewModelScope, SharingStarted.Lazily, 0)

    var navigationViewModel: NavigationViewModel? = null

    fun onFeedbackItemClick(item: FeedbackItem) {
        // A CustomLink opens its link as an external URI, LivePolls opens the polls screen, and
        // any other item opens the feedback form carrying that item.
        if (item is FeedbackItem.CustomLink) {
            val link = item.link
            navigationViewModel?.navigateTo(
                Destination.External(Uri.parse(link))
            )
        } else if (item is FeedbackItem.LivePolls) {
            navigationViewModel?.navigateTo(Destination.Polls)
        } else {
            navigationViewModel?.navigateTo(Destination.FeedbackForm(item))
        }
    }

    fun onSocialLinkClick(link: String?, action: String?) {
        // The action is only logged and never affects navigation.
        action?.let { LogInstrumentation.d("FeedbackVM", "onSocialLinkClick: $it") }
        // A null link makes the click do nothing beyond logging.
        link?.let {
            navigationViewModel?.navigateTo(
                Destination.External(Uri.parse(it))
            )
        }
    }
}
