/*
 * Backs a password-reset screen. It holds the new password and its confirmation as editable flows,
 * checks them on save, and asks UserRepository to change the password. Each outcome is published
 * as a single pending value on action, which the UI clears with actionHandled. Navigation and the
 * loading indicator go through an assigned NavigationViewModel, and assigning one while no user is
 * loaded sends the app to the login screen.
 */
package com.quavaren.wtop.ui.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.repository.Status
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int,
) : ViewModel() {
    /**
     * A private identity object passed with every setLoading call, so this view model's loading
     * requests carry their own tag.
     */
    private val loadingTag = Any()

    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            // The check runs only when the navigator is assigned, so a sign-out later on does not
            // trigger it.
            if (value != null && userRepository.userState.value.data == null) {
                value.navigateTo(Destination.LogIn())
            }
        }

    val password = MutableStateFlow("")
    val confirmPassword = MutableStateFlow("")

    val highlightColor: StateFlow<Int> = settingsRepository.theme.map {
        // Falls back to the default when the theme data is missing or its highlight colour string
        // does not convert.
        it.data?.global?.highlightColor?.toColorIntOrNull() ?: defaultHighlightColor
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = defaultHighlightColor,
    )

    val currentEmail: StateFlow<String?> = userRepository.userState.map {
        it.data?.email
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = null,
    )

    /**
     * Only one action is held at a time. Because StateFlow ignores equal values, two ShortPassword
     * failures in a row are emitted only once unless actionHandled runs between them.
     */
    private val _action = MutableStateFlow<Actions?>(null)
    val action: StateFlow<Actions?> = _action.asStateFlow()

    fun actionHandled() {
        _action.value = null
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onSaveClick() {
        val password = password.value
        val confirmation = confirmPassword.value

        // Checks run in a fixed order and only the first failure is reported. For example, "abc"
        // with an empty confirmation yields ShortPassword.
        if (password.isEmpty()) {
            _action.value = Actions.EmptyNewPassword
            return
        }

        if (password.length < 6) {
            _action.value = Actions.ShortPassword
            return
        }

        if (confirmation.isEmpty()) {
            _action.value = Actions.EmptyConfirmPassword
            return
        }

        if (password != confirmation) {
            _action.value = Actions.MismatchedPassword
            return
        }

        saveNewPassword(password)
    }

    private fun saveNewPassword(newPassword: String) {
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            when (val status = userRepository.resetPassword(newPassword)) {
                is Status.Error -> {
                    val message = status.message
                    if (!message.isNullOrEmpty()) {
                        _action.value = Actions.ErrorMessage(message)
                    } else {
                        _action.value = Actions.SaveFailed
                    }
                }
                is Status.Success -> {
                    _action.value = Actions.SaveComplete
                }
                is Status.Loading -> Unit
            }

            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onPasswordSavedConfirmed() {
        navigationViewModel?.goBack()
    }

    override fun onCleared() {
        // Turns the loading indicator off if the view model is destroyed while a save is still
        // pending.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    sealed class Actions {
        data object EmptyNewPassword : Actions()
        data object ShortPassword : Actions()
        data object EmptyConfirmPassword : Actions()
        data object MismatchedPassword : Actions()
        data object SaveFailed : Actions()
        data object SaveComplete : Actions()
        data class ErrorMessage(val message: String) : Actions()
    }
}
