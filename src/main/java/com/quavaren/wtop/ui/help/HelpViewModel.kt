/*
 * Drives a contact form. First name, last name and email are prefilled from the user known at
 * construction, and message starts empty. onSubmitClick either posts one validation Actions value
 * or passes a formatted message to sharingManager, and action stays set until actionHandled clears
 * it. Theme color, station name and menu items are read from settings flows through the small
 * adapter Flow classes. Menu clicks navigate through navigationViewModel, which is set from
 * outside.
 */
package com.quavaren.wtop.ui.help

import android.net.Uri
import android.os.Build
import androidx.core.util.PatternsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.manager.SharingManager
import com.quavaren.wtop.repository.SettingsRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class HelpViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val sharingManager: SharingManager,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int,
    @Named("fullAppVersionString") val versionString: String,
    @Named("helpEmailFormat") private val helpEmailFormat: String,
) : ViewModel() {

    /**
     * Assigned once in init from a snapshot of the user, so later changes to user state do not
     * refill these fields.
     */
    val firstName: MutableStateFlow<String>
    val lastName: MutableStateFlow<String>
    val email: MutableStateFlow<String>
    val message = MutableStateFlow("")

    val highlightColor: StateFlow<Int>
    val stationName: StateFlow<String>
    val menuItems: StateFlow<List<MenuItem>>

    /**
     * Set from outside after construction; while it is null, onMenuItemClick does nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    enum class Actions {
        SHOW_EMPTY_FIRST_NAME,
        SHOW_EMPTY_LAST_NAME,
        SHOW_EMPTY_EMAIL_ADDRESS,
        SHOW_BAD_EMAIL_ADDRESS,
        SHOW_EMPTY_MESSAGE
    }

    /**
     * Holds at most one pending action. StateFlow drops a value equal to the current one, so
     * actionHandled must reset this to null before the same error can be shown again.
     */
    private val _action = MutableStateFlow<Actions?>(null)
    val action = _action.asStateFlow()

    fun actionHandled() {
        _action.update { null }
    }

    fun onMenuItemClick(menuItem: MenuItem?) {
        // A null menuItem or an unknown type falls through to else. IN_APP navigates only when the
        // screen maps to an app screen.
        when (menuItem?.itemType) {
            MenuType.IN_APP -> menuItem?.screen?.toAppScreen()?.let { screen ->
                navigationViewModel?.navigateTo(Destination.fromAppScreen(screen))
            }
            MenuType.URL -> menuItem?.url?.let { url ->
                navigationViewModel?.navigateTo(Destination.External(Uri.parse(url)))
            }
            else -> {}
        }
    }

    fun onSubmitClick() {
        // Checks run in order and only the first failure is reported: an empty first name with a
        // bad email gives SHOW_EMPTY_FIRST_NAME. An empty email is caught before the pattern test,
        // and isEmpty does not trim, so spaces pass.
        when {
            firstName.value.isEmpty() -> _action.update { Actions.SHOW_EMPTY_FIRST_NAME }
            lastName.value.isEmpty() -> _action.update { Actions.SHOW_EMPTY_LAST_NAME }
            email.value.isEmpty() -> _action.update { Actions.SHOW_EMPTY_EMAIL_ADDRESS }
            !PatternsCompat.EMAIL_ADDRESS.matcher(email.value).matches() ->
                _action.update { Actions.SHOW_BAD_EMAIL_ADDRESS }
            message.value.isEmpty() -> _action.update { Actions.SHOW_EMPTY_MESSAGE }
            else -> {
                // With Lazily sharing, stationName.value keeps its initial empty string unless
                // something has already collected it.
                val subject = "Email from ${stationName.value}"
                val user = userRepository.userState.value.data
                val loginLine = if (user == null) "User not logged in" else "User logged in: ${user.id}"
                // The format is filled by position with these eight arguments in this order, and
                // String.format throws if the format asks for more arguments than it is given.
                val body = String.format(
                    helpEmailFormat,
                    firstName.value, lastName.value, email.value, loginLine, message.value, stationName.value,
                    versionString, "Android ${Build.VERSION.RELEASE} / ${Build.MODEL} Build ${Build.ID}"
                )
                sharingManager.shareHelpMessage("support@mail.example", subject, body)
            }
        }
    }

    init {
        val user = userRepository.userState.value.data
        firstName = MutableStateFlow(user?.firstName ?: "")
        lastName = MutableStateFlow(user?.lastName ?: "")
        email = MutableStateFlow(user?.email ?: "")

        // Collection starts with the first subscriber and runs until viewModelScope is cancelled.
        // defaultHighlightColor is shown until the first theme arrives.
        highlightColor = HighlightColorFlow(settingsRepository.theme, defaultHighlightColor)
            .stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

        stationName = StationNameFlow(settingsRepository.appConfig)
            .stateIn(viewModelScope, SharingStarted.Lazily, "")

        menuItems = MenuItemsFlow(settingsRepository.helpMenuItems)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    }
}
