/*
 * Drives a sign-up form. Six text flows hold the fields, and a combined flow enables the register
 * button once all of them have text. onRegisterClicked checks the fields in a fixed order and
 * posts one pending Actions value, which the UI shows and then clears with actionHandled. A valid
 * form goes to the user repository inside viewModelScope, with the loading indicator on
 * navigationViewModel switched on and off under a private tag. Navigation and loading calls do
 * nothing until the UI assigns navigationViewModel.
 */
package com.quavaren.wtop.ui.user

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int
) : ViewModel() {

    // Already logged-in users are sent straight to the profile screen.
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            // The redirect check runs only when the setter is called with a non-null value, so a
            // user state that gains data later does not trigger it here.
            if (value != null && userRepository.userState.value.data != null) {
                value.navigateTo(Destination.Profile)
            }
        }

    /**
     * A new object per instance, so the setLoading calls from this view model always pass the same
     * tag and no other instance shares it.
     */
    private val loadingTag = Any()

    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")
    val email = MutableStateFlow("")
    val password = MutableStateFlow("")
    val confirmPassword = MutableStateFlow("")
    val zipCode = MutableStateFlow("")

    /**
     * Falls back to the injected default when the theme data is null, when it has no global
     * highlight color, or when toColorIntOrNull rejects the string. Lazily starts collecting at
     * the first subscriber.
     */
    val highlightColor: StateFlow<Int> = settingsRepository.theme.map { it.data }.map { settings ->
        settings?.global?.highlightColor?.toColorIntOrNull() ?: defaultHighlightColor
    }.stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

    // Enabled only when every field has some text.
    val isRegisterEnabled: StateFlow<Boolean> = combine(
        firstName, lastName, email, password, confirmPassword, zipCode
    ) {
        // combine passes the latest six values as an array, so five filled fields and an empty
        // zipCode give false. A field of only spaces still counts as filled.
        it.all { value -> value.isNotEmpty() }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val onPrivacyClick: Runnable = Runnable {
        navigationViewModel?.navigateTo(Destination.External(Uri.parse("https://corporate.broadcaster.example/privacy-policy/")))
    }

    val onTermsClick: Runnable = Runnable {
        navigationViewModel?.navigateTo(Destination.External(Uri.parse("https://corporate.broadcaster.example/terms-of-use/")))
    }

    /**
     * Holds at most one pending action, and a new action replaces any that has not been handled. A
     * StateFlow does not re-emit an equal value, so the same object posted twice is seen once
     * unless actionHandled clears it in between.
     */
    private val _action = MutableStateFlow<Actions?>(null)
    val action: StateFlow<Actions?> = _action.asStateFlow()

    fun actionHandled() {
        _action.update { null }
    }

    fun onExistingUserAcknowledged() {
        navigationViewModel?.navigateTo(Destination.LogIn())
    }

    fun onWhyClicked() {
        _action.update { Actions.ShowWhyZipCode }
    }

    fun onLogInClicked() {
        navigationViewModel?.navigateTo(Destination.LogIn())
    }

    fun onRegisterClicked() {
        // The checks stop at the first failure. With an empty last name and mismatched passwords,
        // only ShowNoLastName is shown. The exact, case-sensitive password comparison runs only
        // after both password fields are non-empty.
        if (firstName.value.isEmpty()) {
            _action.update { Actions.ShowNoFirstName }
        } else if (lastName.value.isEmpty()) {
            _action.update { Actions.ShowNoLastName }
        } else if (email.value.isEmpty()) {
            _action.update { Actions.ShowNoEmail }
        } else if (password.value.isEmpty()) {
            _action.update { Actions.ShowNoPassword }
        } else if (confirmPassword.value.isEmpty()) {
            _action.update { Actions.ShowNoConfirmPassword }
        } else if (password.value != confirmPassword.value) {
            _action.update { Actions.ShowMismatchPassword }
        } else if (zipCode.value.isEmpty()) {
            _action.update { Actions.ShowNoZipCode }
        } else {
            doRegister(
                UserRegistration(
                    firstName = firstName.value,
                    lastName = lastName.value,
                    email = email.value,
                    password = password.value,
                    zipCode = zipCode.value,
                    addBirthday = null,
                    optInText = null,
                    optInEmail = null
                )
            )
        }
    }

    private fun doRegister(userRegistration: UserRegistration) {
        // The loading indicator is switched on before the coroutine starts and is switched off
        // after either a Success or an Error result.
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            when (val result = userRepository.registerWithEmail(userRegistration)) {
                is Resource.Success -> onUserRegistered()
                is Resource.Error -> _action.update { Actions.ShowRegistrationError(result.message) }
                is Resource.Loading -> {}
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    private fun onUserRegistered() {
        navigationViewModel?.navigateTo(Destination.Profile)
    }

    /**
     * If the scope is cancelled during registration, the setLoading(false) call after the request
     * never runs, so clearing here keeps the indicator from staying on.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
    }

    sealed class Actions {
        data object ShowNoFirstName : Actions()
        data object ShowNoLastName : Actions()
        data object ShowNoEmail : Actions()
        data object ShowNoPassword : Actions()
        data object ShowNoConfirmPassword : Actions()
        data object ShowMismatchPassword : Actions()
        data object ShowNoZipCode : Actions()
        /**
         * This is the only action that carries data. It holds the error message from the
         * repository, which may be null.
         */
        data class ShowRegistrationError(val message: String?) : Actions()
        data object ShowWhyZipCode : Actions()
    }
}
