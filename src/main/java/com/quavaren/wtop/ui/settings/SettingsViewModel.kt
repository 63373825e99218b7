/*
 * Builds the state of the notification and opt-in settings screen from the app config and the
 * current user, and saves changed selections back through the user repository. Each category or
 * opt-in key maps to one MutableStateFlow kept in a map. Whichever runs first, the UI getter, the
 * click handler or update, creates that flow, so all three share it. update sorts config
 * categories into top-level parents, children grouped by parentKey, and a single traffic entry,
 * then publishes flat provider lists. navigationViewModel and categoryListViewModel are assigned
 * from outside after construction, and calls through them are skipped while they are null.
 */
package com.quavaren.wtop.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory
import com.quavaren.hubbard.data.hll.AppConfig.OptInBox
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.User.NotificationCategoryField
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination.AlertPreferencesDialog
import com.quavaren.wtop.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
): ViewModel(), NotificationProviderViewModel {

    var navigationViewModel: NavigationViewModel? = null
    /**
     * If update ran while this was null, the clearing of updatedCategories it could not do is
     * applied to the newly set view model instead. The flag is reset even when the new value is
     * null.
     */
    var categoryListViewModel: CategoryListViewModel? = null
        set(value) {
            field = value
            if (updatedWithoutCategoryListViewModel) {
                value?.updatedCategories?.clear()
                updatedWithoutCategoryListViewModel = false
            }
        }
    /**
     * Set by update when categoryListViewModel was null at reload time, and consumed by the setter
     * above.
     */
    private var updatedWithoutCategoryListViewModel = false
    /**
     * Identity-only token passed with every setLoading call from this instance.
     */
    private val loadingTag = Any()

    /**
     * Entries are never removed, so a flow handed to the UI stays the same across config updates.
     * Keys that later vanish from the config are still sent on save.
     */
    private val notificationSelections = mutableMapOf<String, MutableStateFlow<Boolean>>()
    private val optInSelections = mutableMapOf<String, MutableStateFlow<Boolean>>()
    /**
     * Rebuilt on each update and handed by reference to categoryListViewModel when a category is
     * expanded.
     */
    private val childCategories = mutableMapOf<String, MutableList<NotificationCategory>>()
    override val toggleSwitchColor: StateFlow<Int> = settingsRepository.toggleSwitchColor

    private val _isFromRegistration = MutableStateFlow(false)
    val isFromRegistration = _isFromRegistration.asStateFlow()

    private val _isNotificationsShown = MutableStateFlow(false)
    val isNotificationsShown = _isNotificationsShown.asStateFlow()

    private val _isTrafficShown = MutableStateFlow(false)
    val isTrafficShown = _isTrafficShown.asStateFlow()

    private val _isOptInShown = MutableStateFlow(false)
    val isOptInShown = _isOptInShown.asStateFlow()

    private val _notificationCategories = MutableStateFlow<List<NotificationCategoryProvider>>(emptyList())
    val notificationCategories = _notificationCategories.asStateFlow()

    private val _trafficCategories = MutableStateFlow<List<NotificationCategoryProvider>>(emptyList())
    val trafficCategories = _trafficCategories.asStateFlow()

    private val _optInBoxes = MutableStateFlow<List<OptInProvider>>(emptyList())
    val optInBoxes = _optInBoxes.asStateFlow()

    private val _action = MutableStateFlow<Actions?>(null)
    val action = _action.asStateFlow()

    /**
     * Re-runs update when either the config or the user emits. Emissions without config data are
     * dropped, while a null user clears the lists.
     */
    init {
        settingsRepository.appConfig.map { it.data }.combine(userRepository.userState.map { it.data }) { appConfig, user ->
            appConfig to user
        }.onEach { (appConfig, user) ->
            if (appConfig != null) {
                update(appConfig, user)
            }
        }.launchIn(viewModelScope)
    }

    fun actionHandled() {
        _action.value = null
    }

    fun setFromRegistration(isFromRegistration: Boolean) {
        _isFromRegistration.value = isFromRegistration
    }

    /**
     * getOrPut lets the UI ask before any config arrives; update later overwrites the false
     * placeholder in the same flow.
     */
    override fun isCategorySelected(notificationCategory: NotificationCategory): StateFlow<Boolean> =
        notificationSelections.getOrPut(notificationCategory.key) {
            MutableStateFlow(false)
        }

    override fun onCategoryClicked(notificationCategory: NotificationCategory, isSelected: Boolean) {
        notificationSelections.getOrPut(notificationCategory.key) {
            MutableStateFlow(false)
        }.value = isSelected
    }

    /**
     * Hands over the user's stored selections, not the in-memory flows, so unsaved toggles on this
     * screen are not passed to the dialog.
     */
    override fun onExpandCategoryClicked(notificationCategory: NotificationCategory) {
        val updatedUser = userRepository.userState.value.data
        if (updatedUser != null) {
            categoryListViewModel?.let {
                it.childCategories = childCategories
                it.userNotifications = updatedUser.notificationCategorySelections
                navigationViewModel?.navigateTo(AlertPreferencesDialog(notificationCategory))
            }
        }
    }

    fun isOptInSelected(optInBox: OptInBox): StateFlow<Boolean> =
        optInSelections.getOrPut(optInBox.key) {
            MutableStateFlow(false)
        }

    fun onOptInClicked(optInBox: OptInBox, isSelected: Boolean) {
        optInSelections.getOrPut(optInBox.key) {
            MutableStateFlow(false)
        }.value = isSelected
    }

    fun onSaveClicked() {
        val updatedUser = userRepository.userState.value.data
        if (updatedUser != null) {
            navigationViewModel?.setLoading(true, loadingTag)

            val updatedOptInSelections = optInSelections.map { (key, value) ->
                NotificationCategoryField(key, value.value)
            }
            // Dialog edits win per key: if the flow for "weather" holds false but
            // updates["weather"] is true, true is sent. Keys present only in updates are not sent.
            val updates = categoryListViewModel?.updatedCategories.orEmpty()
            val updatedNotificationSelections = notificationSelections.map { (key, value) ->
                NotificationCategoryField(key, updates[key] ?: value.value)
            }
            // Both lists are snapshotted before launching, so toggles made while the request runs
            // are not included.
            viewModelScope.launch {
                // The same notification list fills both the third and fourth arguments.
                val notificationUpdate = NotificationUpdate(
                    updatedUser,
                    updatedOptInSelections,
                    updatedNotificationSelections,
                    updatedNotificationSelections
                )
                // Pending dialog edits are cleared only on success, so after an error they still
                // override on the next save.
                when (userRepository.updateNotifications(notificationUpdate)) {
                    is Resource.Success -> {
                        categoryListViewModel?.updatedCategories?.clear()
                        _action.value = Actions.SHOW_SAVED
                    }
                    is Resource.Error -> {
                        _action.value = Actions.SHOW_ERROR
                    }
                    is Resource.Loading -> { /* ignore */ }
                }
                // Runs after every branch, so loading is turned off whatever the result.
                navigationViewModel?.setLoading(false, loadingTag)
            }
        }
    }

    fun onDeviceNotificationsClicked() {
        _action.value = Actions.SHOW_DEVICE_SETTINGS
    }

    /**
     * viewModelScope is cancelled on clear, which would skip the setLoading(false) after an
     * in-flight save, so it is released here.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
    }

    private fun update(
        appConfig: AppConfig,
        user: User?,
    ) {
        if (user != null) {
            var traffic: NotificationCategory? = null
            val parentCategories = mutableListOf<NotificationCategory>()
            // Children are regrouped from scratch; selection flows are kept and overwritten below.
            childCategories.clear()

            // Pending dialog edits are discarded because selections are reloaded from the user.
            // Without a view model, the discard is deferred through the flag.
            categoryListViewModel?.updatedCategories?.clear() ?: run {
                updatedWithoutCategoryListViewModel = true
            }

            val userNotificationSelections = user.notificationCategorySelections
            // Each flow takes the user's stored choice, falling back to isDefaultOn, which also
            // overwrites unsaved toggles. Parent-key checks come first, so a child whose key is
            // "traffic" stays a child. If several top-level entries match TRAFFIC_KEY, the last
            // one wins.
            appConfig.notificationCategories?.forEach { notificationCategory ->
                notificationSelections.getOrPut(notificationCategory.key) {
                    MutableStateFlow(false)
                }.value =
                    userNotificationSelections[notificationCategory.key]
                        ?: notificationCategory.isDefaultOn

                if (!notificationCategory.parentKey.isNullOrEmpty()) {
                    childCategories.getOrPut(notificationCategory.parentKey) {
                        mutableListOf()
                    }.add(notificationCategory)
                    return@forEach
                }
                if (notificationCategory.key == TRAFFIC_KEY) {
                    traffic = notificationCategory
                    return@forEach
                }

                parentCategories.add(notificationCategory)
            }

            // Flattens to each parent followed by its children in config order: [A, B(parent A),
            // C] gives [A, B(child), C]. Children whose parent is neither a top-level category nor
            // traffic are never listed, and grandchildren are not listed even though their
            // parent's child flag is true.
            val notificationCategoryProviders = parentCategories.map { notificationCategory ->
                NotificationCategoryProvider(
                    notificationCategory,
                    false,
                    childCategories.containsKey(notificationCategory.key),
                    this,
                )
            }.flatMap { parent ->
                listOf(parent) + (childCategories[parent.notificationCategory.key]?.map { child ->
                    NotificationCategoryProvider(
                        child,
                        true,
                        childCategories.containsKey(child.key),
                        this,
                    )
                } ?: emptyList())
            }

            val trafficNotificationCategoryProviders = traffic?.let {
                listOf(
                    NotificationCategoryProvider(
                        it,
                        false,
                        childCategories.containsKey(it.key),
                        this,
                    )
                ) + (childCategories[it.key]?.map { child ->
                    NotificationCategoryProvider(
                        child,
                        true,
                        childCategories.containsKey(child.key),
                        this,
                    )
                } ?: emptyList())
            } ?: emptyList()

            _isNotificationsShown.value =
                notificationCategoryProviders.isNotEmpty() || trafficNotificationCategoryProviders.isNotEmpty()
            _notificationCategories.value = notificationCategoryProviders
            // True only when both lists are non-empty. With traffic alone, notifications are shown
            // but this stays false.
            _isTrafficShown.value =
                notificationCategoryProviders.isNotEmpty() && trafficNotificationCategoryProviders.isNotEmpty()
            _trafficCategories.value = trafficNotificationCategoryProviders

            val optIns = mutableListOf<OptInProvider>()

            val userOptInSelections = user.optInSelections
            // Opt-ins follow the same stored-choice-then-default rule as categories, in config
            // order.
            appConfig.optInBoxes?.forEach { optInBox ->
                optInSelections.getOrPut(optInBox.key) {
                    MutableStateFlow(false)
                }.value = userOptInSelections[optInBox.key] ?: optInBox.isDefaultOn
                optIns.add(OptInProvider(optInBox, this))
            }
            _isOptInShown.value = optIns.isNotEmpty()
            _optInBoxes.value = optIns
        } else {
            _isNotificationsShown.value = false
            _notificationCategories.value = emptyList()
            _isTrafficShown.value = false
            _trafficCategories.value = emptyList()
            _isOptInShown.value = false
            _optInBoxes.value = emptyList()
        }
    }

    /**
     * One-shot events held in action until actionHandled resets it to null. Because it is a
     * StateFlow, setting the same value again before handling emits nothing new.
     */
    enum class Actions { SHOW_SAVED, SHOW_ERROR, SHOW_DEVICE_SETTINGS }
    companion object {
        /**
         * Top-level category with this key is shown in its own traffic section instead of with the
         * other parents.
         */
        private const val TRAFFIC_KEY = "traffic"
    }
}
