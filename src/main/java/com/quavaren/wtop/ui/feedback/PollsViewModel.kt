/*
 * Maps the settings repository's theme and feedback resources into a highlight color, live and
 * archived poll lists and a loading flag, and routes a tapped poll to a destination. The state
 * flows start on first collection and then run for the view model's lifetime.
 */
package com.quavaren.wtop.ui.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class PollsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int

) : ViewModel() {

    /**
     * While null, onPollSelected does nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    val highlightColor: StateFlow<Int> = settingsRepository.theme.map {
        // Falls back to the injected default when the data, global section or color is missing, or
        // when the conversion gives null.
        it.data?.global?.highlightColor?.toColorIntOrNull() ?: defaultHighlightColor
    }.stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

    val livePolls: StateFlow<List<Poll>> = settingsRepository.feedbackParts.map {
        it.data?.polls?.livePolls.orEmpty()
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * A cold Flow, not a StateFlow: each collector runs its own mapping over feedbackParts.
     */
    val archivedPolls: Flow<List<Poll>> = settingsRepository.feedbackParts.map {
        it.data?.polls?.archivedPolls.orEmpty()
    }

    /**
     * Success and error both map to false.
     */
    val isLoading: StateFlow<Boolean> = settingsRepository.feedbackParts.map {
        it is Resource.Loading
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    fun onRefresh() {
        settingsRepository.reloadFeedbackParts()
    }

    fun onPollSelected(poll: Poll) {
        navigationViewModel?.navigateTo(
            when {
                // If voted, then go directly to results
                poll.isLive && poll.id in userRepository.pollIds.value -> Destination.PollResult(poll.id, false)
                // Non-live polls always go to results, voted or not.
                poll.isLive -> Destination.LivePoll(poll.id)
                else -> Destination.PollResult(poll.id, true)
            }
        )
    }
}
