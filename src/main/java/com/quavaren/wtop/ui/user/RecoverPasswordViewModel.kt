/*
 * Runs the password-recovery form. Four MutableStateFlows hold the inputs. setUuidAndCode may
 * prefill the code and fetch the e-mail, and onSaveClick validates locally before calling the
 * repository. Every outcome becomes one UiState that the screen observes and clears with
 * onErrorShown. Loading and navigation go through the shared NavigationViewModel, under a tag
 * private to this instance.
 */
package com.quavaren.wtop.ui.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Sets a new password with the code the forgot-password request sent: the e-mail comes from the
 * link's uuid when the screen is opened from one, or is typed in.
 */
@HiltViewModel
class RecoverPasswordViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Validation statuses are listed in the order onSaveClick tests them; only the first failing
     * test is reported.
     */
    enum class RecoverPasswordStatus {
        NONE,
        ERROR_WITH_UUID,
        ERROR_EMPTY_EMAIL,
        ERROR_EMPTY_CODE,
        ERROR_EMPTY_NEW_PASSWORD,
        ERROR_SHORT_PASSWORD,
        ERROR_EMPTY_CONFIRM_PASSWORD,
        ERROR_MISMATCHED_PASSWORD,
        ERROR_SAVE_FAILED,
        PASSWORD_SAVED,
    }

    /** NONE with a message is a refusal the server explained. */
    data class UiState(val status: RecoverPasswordStatus = RecoverPasswordStatus.NONE, val errorMessage: String? = null)

    /**
     * A new object for each instance, passed with every setLoading call so this ViewModel's on and
     * off calls carry the same tag.
     */
    private val loadingTag = Any()

    /**
     * Assigned from outside after construction; while it is null, loading and navigation calls are
     * skipped.
     */
    var navigationViewModel: NavigationViewModel? = null

    val email = MutableStateFlow("")
    val code = MutableStateFlow("")
    val password = MutableStateFlow("")
    val confirmPassword = MutableStateFlow("")

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The code is stored at once, but the e-mail arrives only when the lookup finishes, so saving
     * before then gives ERROR_EMPTY_EMAIL unless an e-mail was typed.
     */
    fun setUuidAndCode(uuid: String, code: String) {
        this.code.value = code
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            // Any result that is not Success becomes ERROR_WITH_UUID, whatever its message, and
            // the e-mail keeps its previous value.
            when (val result = userRepository.getEmailForUuid(uuid)) {
                is Resource.Success -> email.value = result.data
                else -> _uiState.value = UiState(RecoverPasswordStatus.ERROR_WITH_UUID)
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onSaveClick() {
        // Checks run top to bottom and the first match wins; for example, password "abc" with an
        // empty confirm field gives ERROR_SHORT_PASSWORD, not ERROR_EMPTY_CONFIRM_PASSWORD.
        val status = when {
            email.value.isEmpty() -> RecoverPasswordStatus.ERROR_EMPTY_EMAIL
            code.value.isEmpty() -> RecoverPasswordStatus.ERROR_EMPTY_CODE
            password.value.isEmpty() -> RecoverPasswordStatus.ERROR_EMPTY_NEW_PASSWORD
            // With MIN_PASSWORD_LENGTH 6, "abcde" (5 chars) fails and "abcdef" passes; length
            // counts UTF-16 chars.
            password.value.length < MIN_PASSWORD_LENGTH -> RecoverPasswordStatus.ERROR_SHORT_PASSWORD
            confirmPassword.value.isEmpty() -> RecoverPasswordStatus.ERROR_EMPTY_CONFIRM_PASSWORD
            password.value != confirmPassword.value -> RecoverPasswordStatus.ERROR_MISMATCHED_PASSWORD
            else -> null
        }
        if (status != null) {
            _uiState.value = UiState(status)
            return
        }
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            val result = userRepository.recoverAccount(email.value, code.value, password.value, confirmPassword.value)
            _uiState.value = when {
                result is Resource.Success -> UiState(RecoverPasswordStatus.PASSWORD_SAVED)
                // A failure without a message maps to a generic status; one with a message shows
                // the server's text, with status NONE.
                result.message.isNullOrEmpty() -> UiState(RecoverPasswordStatus.ERROR_SAVE_FAILED)
                else -> UiState(errorMessage = result.message)
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onErrorShown() {
        // StateFlow ignores a value equal to the current one, so this reset lets the same error be
        // shown again later.
        _uiState.value = UiState()
    }

    /** After the saved dialog: log in with the new password, the e-mail filled in. */
    fun onSaveConfirmed() {
        navigationViewModel?.navigateTo(Destination.LogIn(email.value))
    }

    override fun onCleared() {
        // Clears the loading flag in case the scope was cancelled before a launched request
        // reached its own setLoading(false).
        navigationViewModel?.setLoading(false, loadingTag)
    }

    companion object {
        private const val MIN_PASSWORD_LENGTH = 6
    }
}
