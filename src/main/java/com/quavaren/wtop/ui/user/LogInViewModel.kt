/*
 * Backs a login screen. It holds the typed email and password as state flows and derives whether
 * login and reset-code entry are enabled. Clicks become either navigation through the attached
 * NavigationViewModel or a one-shot Actions value that the UI reads from action and clears with
 * actionHandled. Sign-in and password recovery run in viewModelScope and switch the shared loading
 * indicator on and off under this instance's tag. Navigation and loading calls are skipped through
 * safe calls until the UI sets navigationViewModel.
 */
package com.quavaren.wtop.ui.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class LogInViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * If a user is already signed in when this is set, navigation goes straight to Profile, so the
     * form is skipped.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            if (value != null && userRepository.userState.value.data != null) {
                value.navigateTo(Destination.Profile)
            }
        }

    /**
     * A plain object unique to this instance, so its loading requests are kept apart from those of
     * other callers.
     */
    private val loadingTag = Any()

    val email = MutableStateFlow("")
    val password = MutableStateFlow("")

    /**
     * Null data, for example while the resource is still loading, counts as disabled.
     */
    val isResetCodeEnabled: StateFlow<Boolean> = settingsRepository.isResetCodeEnabled
        .map { resource -> resource.data ?: false }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * For example, "a@b" with an empty password gives false.
     */
    val isLogInEnabled: StateFlow<Boolean> = combine(email, password, ) { email, password -> email.isNotEmpty() && password.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    sealed class Actions {
        data object ShowEmptyEmailOrPassword : Actions()
        data class ShowLogInError(val message: String?) : Actions()
        data object ShowRecoverPassword : Actions()
        data class ShowRecoverPasswordMessage(val message: String?) : Actions()
    }

    /**
     * Holds at most one pending action. A new one replaces an action the UI has not yet handled.
     */
    private val _action = MutableStateFlow<Actions?>(null)
    val action = _action.asStateFlow()

    fun actionHandled() {
        _action.update { null }
    }

    fun setEmailFromArgs(emailArg: String?) {
        if (emailArg != null) {
            // Only fills an empty field, so text the user has already typed is kept.
            email.update { if (it.isEmpty()) emailArg else it }
        }
    }

    fun onUnknownUserAcknowledged() {
        navigationViewModel?.navigateTo(Destination.Register)
    }

    fun onRegisterClicked() {
        navigationViewModel?.navigateTo(Destination.Register)
    }

    fun onLogInClicked() {
        if (email.value.isEmpty() || password.value.isEmpty()) {
            _action.update { Actions.ShowEmptyEmailOrPassword }
        } else {
            doEmailSignIn(email.value, password.value)
        }
    }

    fun onForgotPasswordClicked() {
        _action.update { Actions.ShowRecoverPassword }
    }

    fun onEnterResetCodeClicked() {
        navigationViewModel?.navigateTo(Destination.RecoverPassword())
    }

    fun onForgotPassword(email: String) {
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            when (val result = userRepository.recoverPassword(email)) {
                is Resource.Success -> if (result.data.isNotEmpty()) {
                    _action.update { Actions.ShowRecoverPasswordMessage(result.data) }
                }
                is Resource.Error -> _action.update { Actions.ShowRecoverPasswordMessage(result.message) }
                is Resource.Loading -> Unit
            }
            // Runs after every result branch, so the indicator turns off on success and on error
            // alike.
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    private fun doEmailSignIn(email: String, password: String) {
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            when (val signInResult = userRepository.signInWithEmail(email, password)) {
                is Resource.Success -> onUserLoggedIn()
                is Resource.Error -> _action.update { Actions.ShowLogInError(signInResult.message) }
                is Resource.Loading -> Unit
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    private fun onUserLoggedIn() {
        navigationViewModel?.navigateTo(Destination.Profile)
    }

    override fun onCleared() {
        // viewModelScope is cancelled on clear, so the reset at the end of a running request would
        // not run. This call turns the indicator off instead.
        navigationViewModel?.setLoading(false, loadingTag)
    }
}
