/*
 * Drives a live poll screen: setPollId picks the poll, and poll looks that id up among the live
 * polls in the settings feedback data, switching a shared loading flag and going back when the
 * poll is gone or loading fails. Checkbox changes fill a map of answers that submit sends after
 * checking login and a non-empty vote. A successful send records the poll as answered and opens
 * its results. navigationViewModel must be assigned first, since every loading and navigation call
 * is skipped while it is null.
 */
package com.quavaren.wtop.ui.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.services.WtopAppService
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LivePollViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val appService: WtopAppService,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int
) : ViewModel() {
    var navigationViewModel: NavigationViewModel? = null
    /**
     * Identity object passed with each setLoading call in this class, including the reset in
     * onCleared.
     */
    private val loadingTag = Any()
    /**
     * Keyed by choice id: checking an id again replaces its value, unchecking removes it, and the
     * whole map is sent on submit.
     */
    private val choiceMap = mutableMapOf<String, String>()

    /**
     * Uses the injected default when the theme has no data or its highlight color can't be parsed,
     * and before the theme is first collected.
     */
    val highlightColor: StateFlow<Int> = settingsRepository.theme.map {
        it.data?.global?.highlightColor?.toColorIntOrNull() ?: defaultHighlightColor
    }.stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

    private val pollId = MutableStateFlow<Int?>(null)

    /**
     * flatMapLatest drops the previous lookup whenever the id changes; with no id set it emits
     * null without reading the feedback data.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val poll = pollId.flatMapLatest { id ->
        if (id == null) {
            return@flatMapLatest flowOf(null)
        }
        settingsRepository.feedbackParts.map { resource ->
            when (resource) {
                is Resource.Success -> {
                    navigationViewModel?.setLoading(false, loadingTag)
                    resource.data?.polls?.livePolls?.find { it.id == id }
                        .also { poll ->
                            // The requested poll is no longer live
                            if (poll == null) {
                                goBack()
                            }
                        }
                }

                is Resource.Error -> {
                    navigationViewModel?.setLoading(false, loadingTag)
                    // A failed load stops the spinner, leaves the screen and emits null.
                    goBack()
                    null
                }

                is Resource.Loading -> {
                    navigationViewModel?.setLoading(true, loadingTag)
                    null
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val _error = MutableStateFlow<PollError?>(null)
    val error = _error.asStateFlow()

    fun errorHandled() {
        _error.update { null }
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onChoiceCheckedChanged(id: String, value: String, isChecked: Boolean) {
        if (isChecked) {
            choiceMap[id] = value
        } else {
            choiceMap.remove(id)
        }
    }

    fun onSubmitClick() {
        // Only a Success user state with non-null data counts as logged in, so Loading and Error
        // report NOT_LOGGED_IN.
        val user = (userRepository.userState.value as? Resource.Success)?.data
        if (user == null) {
            _error.update { PollError.NOT_LOGGED_IN }
        } else if (choiceMap.isEmpty()) {
            _error.update { PollError.EMPTY_VOTE }
        } else {
            sendPoll()
        }
    }

    fun onShowResultsClick() {
        // Does nothing until the poll has loaded, because poll.value stays null before that.
        poll.value?.id?.let { id ->
            navigationViewModel?.navigateTo(Destination.PollResult(id, false))
        }
    }

    fun onMustLogInConfirmed() {
        navigationViewModel?.navigateTo(Destination.LogIn())
    }

    fun setPollId(id: Int) {
        pollId.update { id }
    }

    /**
     * Clears this view model's loading flag so a spinner started here does not outlive it.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
    }

    private fun sendPoll() {
        poll.value?.id?.let { id ->
            navigationViewModel?.setLoading(true, loadingTag)
            viewModelScope.launch {
                val networkResponse = appService.sendPoll(id, choiceMap)
                // Any non-Success response is logged and reported as SUBMIT_ERROR; loading is
                // cleared afterwards in both cases.
                if (networkResponse is NetworkResponse.Success) {
                    userRepository.addPollAnswered(id)
                    onShowResultsClick()
                } else {
                    LogInstrumentation.d("LivePollVM", "sendPoll Error $networkResponse")
                    _error.update { PollError.SUBMIT_ERROR }
                }
                navigationViewModel?.setLoading(false, loadingTag)
            }
        }
    }

    /**
     * The screen shows one of these until errorHandled resets the error to null.
     */
    enum class PollError {
        EMPTY_VOTE, SUBMIT_ERROR, NOT_LOGGED_IN
    }
}
