/*
 * Loads one poll by id for a results screen and, when its results are available, fetches the
 * percentage for each choice. Setting the id drives the poll flow, which watches the feedback
 * data, finds the poll among live and then archived polls, records whether the user already
 * answered it, and requests the results. Results, the answered state and a load-error flag are
 * exposed as separate state flows. The loading indicator and back navigation go through the
 * optional navigation model, all loading calls under one tag.
 */
package com.quavaren.wtop.ui.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.data.api.PollPercentage
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.services.WtopAppService
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class PollResultViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val appService: WtopAppService,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int,
) : ViewModel() {

    /**
     * Assigned from outside; every use is null-safe, so while it is null the loading and back
     * calls do nothing.
     */
    var navigationViewModel: NavigationViewModel? = null
    /**
     * Unique object passed as the tag on every setLoading call from this model, including the
     * reset in onCleared.
     */
    private val loadingTag = Any()

    /**
     * Null until setPollId is called; while null the poll flow emits null.
     */
    private val pollId: MutableStateFlow<Int?> = MutableStateFlow(null)

    /**
     * Falls back to the injected default when the theme has no data or no highlight color, or when
     * toColorIntOrNull cannot convert the color; Lazily starts only on first collection.
     */
    val highlightColor: StateFlow<Int> = settingsRepository.theme
        .map { theme -> theme.data?.global?.highlightColor?.toColorIntOrNull() ?: defaultHighlightColor }
        .stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

    private val _results: MutableStateFlow<List<PollPercentage>> = MutableStateFlow(emptyList())
    val results = _results.asStateFlow()

    private val _isRecorded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRecorded = _isRecorded.asStateFlow()

    private val _isLoadError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadError = _isLoadError.asStateFlow()

    /**
     * transformLatest cancels the previous id's inner collection when a new id arrives, so only
     * the latest lookup and results request keep running.
     */
    val poll: StateFlow<Poll?> = pollId.transformLatest { id ->
        emitAll(if (id != null) {
            settingsRepository.feedbackParts.map {
                when (it) {
                    is Resource.Loading -> {
                        navigationViewModel?.setLoading(true, loadingTag)
                        null
                    }
                    is Resource.Error -> {
                        navigationViewModel?.setLoading(false, loadingTag)
                        goBack()
                        null
                    }
                    is Resource.Success -> {
                        navigationViewModel?.setLoading(false, loadingTag)
                        // Archived polls are searched only when no live poll matches, so an id
                        // found in both lists yields the live entry.
                        val poll = it.data?.polls?.livePolls?.firstOrNull { poll -> poll.id == id }
                            ?: it.data?.polls?.archivedPolls?.firstOrNull { poll -> poll.id == id }
                        if (poll == null) {
                            navigationViewModel?.setLoading(false, loadingTag)
                            goBack()
                        } else {
                            // Reads the current value once, so later changes to the user's poll
                            // ids show only when feedbackParts emits again.
                            _isRecorded.value = userRepository.pollIds.value.contains(id)
                            if (poll.isResultsAvailable) {
                                // Suspends this map step until the request finishes, so the poll
                                // is emitted only after the results or the error flag are set.
                                loadResults(poll)
                            } else {
                                navigationViewModel?.setLoading(false, loadingTag)
                            }
                        }
                        poll
                    }
                }
            }
        } else {
            flowOf(null)
        })
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    fun handledError() {
        // Resetting to false lets a later failure change the flag again, since a StateFlow does
        // not re-emit an equal value.
        _isLoadError.value = false
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onLoadErrorConfirmed() {
        navigationViewModel?.goBack()
    }

    fun setPollId(id: Int) {
        pollId.value = id
    }

    override fun onCleared() {
        // Clears this model's loading tag in case it is cleared mid-load.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    private suspend fun loadResults(poll: Poll) {
        navigationViewModel?.setLoading(true, loadingTag)
        // Percentages are computed against the poll's choices, or an empty list when the poll has
        // no field. Every failure kind only logs and raises the error flag, leaving earlier
        // results in place.
        when (val response = appService.getPollResults(poll.id)) {
            is NetworkResponse.Success -> _results.value = response.data.getPercentages(poll.field?.choices ?: emptyList())
            is NetworkResponse.ApiError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                LogInstrumentation.d("PollResultVM", "loadResults: error $response")
                _isLoadError.value = true
            }
        }
        navigationViewModel?.setLoading(false, loadingTag)
    }
}
