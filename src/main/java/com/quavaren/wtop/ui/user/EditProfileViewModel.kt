/*
 * Backs a profile-editing screen by holding one MutableStateFlow per field, seeded from the
 * repository's current user. Seeding runs in init and again in onResume, and it only fills fields
 * that are still empty, so text the user has typed survives. Button handlers either put a one-shot
 * Actions value on action, which the UI clears with actionHandled, or launch repository calls in
 * viewModelScope. Each repository call is bracketed by setLoading(true/false, loadingTag) on the
 * attached navigationViewModel, which the screen must set before navigation or loading can take
 * effect.
 */
package com.quavaren.wtop.ui.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.User.Gender
import com.quavaren.hubbard.data.hll.UserUpdate
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.widget.nullIfEmpty
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int,
    @Named("deleteAccountMatch") private val deleteAccountMatch: String,
) : ViewModel() {

    /**
     * Identity-only key passed with every setLoading call, so this view model's loading requests
     * are tracked under its own tag and can be released together in onCleared.
     */
    private val loadingTag = Any()

    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")
    /**
     * Private, so it can't be edited from outside; it is only seeded from the user and then sent
     * back unchanged in the UserUpdate.
     */
    private val nickname = MutableStateFlow("")
    val email = MutableStateFlow("")
    val address = MutableStateFlow("")
    val city = MutableStateFlow("")
    val state = MutableStateFlow("")
    val zipCode = MutableStateFlow("")
    val dateOfBirth = MutableStateFlow("")
    val phone = MutableStateFlow("")
    val gender = MutableStateFlow<Gender?>(null)

    /**
     * Falls back to the injected default when the theme has no data, no highlight colour, or a
     * string that toColorIntOrNull can't parse; Lazily starts collecting on the first subscriber
     * and keeps going afterwards.
     */
    val highlightColor: StateFlow<Int> = settingsRepository.theme
        .map { theme ->
            theme.data?.global?.highlightColor?.toColorIntOrNull() ?: defaultHighlightColor
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

    val userPhoto: StateFlow<String?> = userRepository.userState
        .map { it.data?.photo }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * As a StateFlow it holds one pending action: a new action overwrites an unhandled one, and
     * assigning an equal data object while it is still pending emits nothing.
     */
    private val _action = MutableStateFlow<Actions?>(null)
    val action: StateFlow<Actions?> = _action.asStateFlow()

    init {
        // Does nothing when no user is loaded; the navigationViewModel setter handles that case by
        // redirecting to log in.
        userRepository.userState.value.data?.let { user ->
            firstName.update { it.ifEmpty { user.firstName } }
            lastName.update { it.ifEmpty { user.lastName } }
            nickname.update { it.ifEmpty { user.nickname } }
            email.update { it.ifEmpty { user.email } }
            address.update { it.ifEmpty { user.address ?: "" } }
            city.update { it.ifEmpty { user.city ?: "" } }
            state.update { it.ifEmpty { user.state ?: "" } }
            zipCode.update { it.ifEmpty { user.zip ?: "" } }
            dateOfBirth.update {
                it.ifEmpty {
                    user.dateOfBirth?.let {
                        // The date is formatted in UTC, so the shown day doesn't depend on the
                        // device zone; a stored instant of midnight UTC on 3 February 1990 becomes
                        // "02/03/1990".
                        SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.format(it)
                    } ?: ""
                }
            }
            phone.update { it.ifEmpty { user.phone ?: "" } }
            // Keeps an already chosen gender, otherwise uses the user's, otherwise OTHER;
            // onSaveClick later turns OTHER back into null.
            gender.update { it ?: user.gender ?: Gender.OTHER }
        }
    }

    // Fill any still-empty fields from the current user
    fun onResume() {
        // Same ifEmpty merge as init, so returning to the screen refills only the fields that are
        // still blank and keeps edits in progress.
        userRepository.userState.value.data?.let { user ->
            firstName.update { it.ifEmpty { user.firstName } }
            lastName.update { it.ifEmpty { user.lastName } }
            nickname.update { it.ifEmpty { user.nickname } }
            email.update { it.ifEmpty { user.email } }
            address.update { it.ifEmpty { user.address ?: "" } }
            city.update { it.ifEmpty { user.city ?: "" } }
            state.update { it.ifEmpty { user.state ?: "" } }
            zipCode.update { it.ifEmpty { user.zip ?: "" } }
            dateOfBirth.update {
                it.ifEmpty {
                    user.dateOfBirth?.let {
                        SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.format(it)
                    } ?: ""
                }
            }
            phone.update { it.ifEmpty { user.phone ?: "" } }
            gender.update { it ?: user.gender ?: Gender.OTHER }
        }
    }

    /**
     * Attaching a navigator while no user is loaded immediately sends the app to log in; setting
     * null only detaches.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            if (value != null && userRepository.userState.value.data == null) {
                value.navigateTo(Destination.LogIn())
            }
        }

    fun actionHandled() {
        _action.value = null
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onUploadPhotoClick() {
        _action.value = Actions.ShowPickPhoto
    }

    /**
     * Loading is raised before the coroutine starts; the status message becomes null when empty,
     * so the UI can show its own fallback text.
     */
    fun onNewUserPhotoSelected(file: File) {
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            when (val status = userRepository.uploadPhoto(file)) {
                Status.Success -> {
                    _action.value = Actions.ShowUploadPhotoSuccess
                }
                is Status.Error -> {
                    _action.value = Actions.ShowUploadPhotoError(status.message.nullIfEmpty())
                }
                Status.Loading -> {
                    // Loading is already set
                }
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onRemovePhotoClick() {
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            // Only failure produces an action; a successful removal emits nothing here.
            if (userRepository.removePhoto() is Status.Error) {
                _action.value = Actions.ShowRemovePhotoFailed
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onResetPasswordClick() {
        navigationViewModel?.navigateTo(Destination.ResetPassword)
    }

    fun onSaveClick() {
        // Validation runs on the raw typed text before any network call; an invalid date stops the
        // save and only raises ShowInvalidDob.
        if (User.invalidDateOfBirth(dateOfBirth.value)) {
            _action.value = Actions.ShowInvalidDob
        } else {
            // Name, nickname, email, zip and date are sent as typed, even when empty, while phone
            // and address fields become null when blank; gender OTHER is sent as null.
            saveUserUpdate(
                UserUpdate(
                    firstName = firstName.value,
                    lastName = lastName.value,
                    nickname = nickname.value,
                    email = email.value,
                    zip = zipCode.value,
                    gender = gender.value?.takeIf { it != Gender.OTHER },
                    dateOfBirth = dateOfBirth.value,
                    phone = phone.value.nullIfEmpty(),
                    address = address.value.nullIfEmpty(),
                    city = city.value.nullIfEmpty(),
                    state = state.value.nullIfEmpty(),
                )
            )
        }
    }

    fun onDeleteClick() {
        _action.value = Actions.ShowDeleteAccountPrompt
    }

    fun onDeleteContinue() {
        _action.value = Actions.ShowDeleteAccountConfirmation
    }

    /**
     * Needs an exact, case-sensitive match with the injected string; a null input can never match
     * because deleteAccountMatch is non-null.
     */
    fun onDeleteConfirmed(input: String?) {
        if (input != deleteAccountMatch) {
            _action.value = Actions.ShowDeleteAccountMismatch
        } else {
            navigationViewModel?.setLoading(true, loadingTag)
            viewModelScope.launch {
                // The result status is ignored except for picking which action to show; navigation
                // waits for onDeleteAcknowledged.
                when (userRepository.deleteAccount()) {
                    Status.Success -> {
                        _action.value = Actions.ShowDeleteAccountSuccess
                    }
                    is Status.Error -> {
                        _action.value = Actions.ShowDeleteAccountError
                    }
                    Status.Loading -> {
                        // Loading is already set
                    }
                }
                navigationViewModel?.setLoading(false, loadingTag)
            }
        }
    }

    /**
     * Called after the success message is acknowledged, so the user leaves the profile screen for
     * Home.
     */
    fun onDeleteAcknowledged() {
        navigationViewModel?.navigateTo(Destination.Home)
    }

    /**
     * Clearing cancels viewModelScope, so an unfinished request never reaches its own
     * setLoading(false); this call releases the tag instead.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
    }

    private fun saveUserUpdate(userUpdate: UserUpdate) {
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            val result = userRepository.updateUser(userUpdate)
            // Success closes the screen; an error shows its message, and any other Resource result
            // leaves the screen unchanged apart from clearing loading.
            if (result is Resource.Success) {
                navigationViewModel?.goBack()
            } else if (result is Resource.Error) {
                _action.value = Actions.ShowEditUserErrorMessage(result.message.nullIfEmpty())
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    /**
     * One-shot UI commands read from action; the message-carrying variants hold null when the
     * repository message was empty.
     */
    sealed class Actions {
        data object ShowPickPhoto : Actions()
        data object ShowUploadPhotoSuccess : Actions()
        data class ShowUploadPhotoError(val message: String?) : Actions()
        data object ShowRemovePhotoFailed : Actions()
        data object ShowInvalidDob : Actions()
        data class ShowEditUserErrorMessage(val message: String?) : Actions()
        data object ShowDeleteAccountPrompt : Actions()
        data object ShowDeleteAccountConfirmation : Actions()
        data object ShowDeleteAccountSuccess : Actions()
        data object ShowDeleteAccountError : Actions()
        data object ShowDeleteAccountMismatch : Actions()
    }
}
