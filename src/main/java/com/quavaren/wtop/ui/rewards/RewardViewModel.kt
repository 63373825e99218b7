/*
 * Backs a reward detail screen: setRewardId loads one reward from RewardRepository into the reward
 * LiveData and rewardFlow, and update(user, reward) turns a user and that reward into the flags
 * and messages that decide which entry controls appear. Click handlers check local state first,
 * then launch viewModelScope coroutines that call repository checks and entries. Results reach the
 * UI as one RewardAction at a time in the action StateFlow, which the UI clears with
 * actionHandled. Loading, navigation and entry share navigationViewModel, the cached user and
 * source, and the extraFieldValues and dmrTimeValues maps, so navigationViewModel must be set and
 * update must have run before entries can happen.
 */
package com.quavaren.wtop.ui.rewards

import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects the named title and subtitle strings; they are used only when the app config lacks
 * custom rewards texts.
 */
@HiltViewModel
class RewardViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    settingsRepository: SettingsRepository,
    userRepository: UserRepository,
    internal val rewardRepository: RewardRepository,
    @Named("rewardsTitle") title: String,
    @Named("rewardsSubtitle") subtitle: String
) : ViewModel() {

    // Tags identifying which operation currently holds the shared loading indicator
    private val loadingTag = Any()
    /**
     * Unlike the other two tags this one is internal, so code elsewhere in the module can turn the
     * same indicator on or off.
     */
    internal val checkingTag = Any()
    private val enteringTag = Any()

    /**
     * Written only by update; while it is null, enterReward, enterDmrReward,
     * onEnterAdvancedPromoCode and checkAdvancedPromoCode do nothing.
     */
    private var user: User? = null
    /**
     * Set by setRewardId and passed to enterDmrReward, which falls back to OTHER if it is still
     * null.
     */
    private var source: Reward.Source? = null

    /**
     * Posted only by update: NOT_ELIGIBLE for ineligible users, an ENTERED variant once the reward
     * is entered, and ENTER_VIA_ALEXA for smart speaker rewards not yet entered.
     */
    enum class Messages {
        ENTERED, ENTERED_DAILY, ENTERED_WEEKLY, ENTERED_MONTHLY, ENTERED_DMR, NOT_ELIGIBLE, ENTER_VIA_ALEXA
    }

    /**
     * One-shot UI commands. They are pushed through _action, and because a StateFlow drops a value
     * equal to its current one, the same action can only be shown again after actionHandled resets
     * it to null.
     */
    sealed class RewardAction {
        data object StopLocation : RewardAction()
        /**
         * onCheckInOrScanClick passes true; update uses the default false.
         */
        data class GetLocation(val requestPermissionIfNeeded: Boolean = false) : RewardAction()
        data object ShowQrReader : RewardAction()
        data object ShowPromoCodeEmpty : RewardAction()
        data object ShowPromoCodeNotValid : RewardAction()
        data object ShowQrCodeNotValid : RewardAction()
        data object ShowDmrEmpty : RewardAction()
        data object ShowDmrConsent : RewardAction()
        data object ShowRewardEntered : RewardAction()
        data object ShowDmrRewardEntered : RewardAction()
        data class ShowUnableToEnter(val message: String? = null) : RewardAction()
        data object ShowNotificationPreferencesUpdated : RewardAction()
        data object ShowNotificationPreferencesNotUpdated : RewardAction()
        /**
         * Built from the reward's isDailyFrequency.
         */
        data class ShowAlreadyEntered(val isDaily: Boolean) : RewardAction()
        data object ShowLocationNotEligible : RewardAction()
        data object ShowIncompleteProfile : RewardAction()
    }

    /**
     * Assigned from outside after construction. Every use is a null-safe call, so while it is
     * unset, loading, navigation and back calls are silently skipped.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Kept so the next setRewardId can detach the previous repository LiveData before attaching
     * the new one; otherwise the old reward would keep writing into _reward.
     */
    private var rewardSource: LiveData<Resource<Reward>>? = null

    /**
     * Set from onLocationPermissionStatus; it decides between ShowLocationNotEligible and
     * GetLocation(true) in onCheckInOrScanClick.
     */
    private var isLocationPermissionGranted = false
    /**
     * True once the server or the reward itself confirms the location check, letting the next
     * check-in click enter directly.
     */
    private var isGeolocationAchieved = false
    /**
     * Set from the error text of checkGeolocationReward and cleared on a successful check.
     */
    private var isGeolocationAlreadyEntered = false
    /**
     * Seeded by update for advanced promo and DMR rewards, changed by the checkbox handlers, and
     * sent along with DMR entries.
     */
    private var isNotificationEnabled = false

    /**
     * Current promo code input; cleared with postValue after a successful checkPromoCode because
     * that runs inside a coroutine.
     */
    var promoCode: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts false; update sets it to reward.entered for DMR rewards so users who already entered
     * are not asked to consent again.
     */
    var dmrConsent: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Inside this initializer, title is the constructor parameter, which shadows the property, so
     * a failed or absent config falls back to the injected text.
     */
    val title = appConfigRepository.appConfig.map { response ->
        (response as? NetworkResponse.Success<AppConfig>)?.data?.customRewardsTitle ?: title
    }.asLiveData()
    /**
     * Same fallback as title: the custom subtitle from a successful config, otherwise the injected
     * one.
     */
    val subtitle = appConfigRepository.appConfig.map { response ->
        (response as? NetworkResponse.Success<AppConfig>)?.data?.customRewardsSubtitle ?: subtitle
    }.asLiveData()

    /**
     * Extra field key to checked state; rebuilt from isDefaultOn on each successful load and sent
     * to enterReward as NotificationCategoryField values.
     */
    private val extraFieldValues = mutableMapOf<String, Boolean>()
    /**
     * DMR time key to selected state; rebuilt on each successful load and sent whole, false
     * entries included, to enterDmrReward.
     */
    private val dmrTimeValues = mutableMapOf<String, Boolean>()

    /**
     * Internal so module code outside the class can push actions too; null means nothing is
     * pending.
     */
    internal val _action = MutableStateFlow<RewardAction?>(null)
    val action = _action.asStateFlow()

    private val _reward = MediatorLiveData<Reward>()
    val reward: LiveData<Reward> get() = _reward

    /**
     * Read from the repository on each access, not cached here.
     */
    val exclusiveBadge get() = rewardRepository.exclusiveRewardBadge

    /**
     * Zero means no reward is selected.
     */
    private val _rewardIdState = MutableStateFlow(0)

    // Follows the reward for the currently selected id
    @OptIn(ExperimentalCoroutinesApi::class)
    internal val rewardFlow: Flow<Reward?> = _rewardIdState.flatMapLatest { id ->
        val reward = if (id != 0) {
            rewardRepository.getReward(id).asFlow().transform {
                if (it is Resource.Success) emit(it.data)
            }
        } else {
            flowOf<Reward?>(null)
        }
        reward.onStart { emit(null) }
    }

    private val _isAvailable = MutableLiveData<Boolean>()
    val isAvailable: LiveData<Boolean> get() = _isAvailable

    private val _message = MutableLiveData<Messages>()
    val message: LiveData<Messages> get() = _message

    /**
     * True only for a Success state that carries a non-null user.
     */
    val isLoggedIn = userRepository.userState.map { userState ->
        userState is Resource.Success && userState.data != null
    }.asLiveData()

    /**
     * Both sources apply the same rule and each reads the other's current value, so a change to
     * either the login state or the reward recomputes the flag.
     */
    private val _isAdvancedPromoNotificationAllowed = MediatorLiveData<Boolean>().apply {
        addSource(isLoggedIn) { isLoggedIn ->
            val current = reward.value
            value = isLoggedIn == true && current != null && current.promoCodeFields?.isNotificationCheckboxAllowed == true && current.isAdvancedPromoCode
        }
        addSource(reward) { reward ->
            value = reward != null && reward.isAdvancedPromoCode && reward.promoCodeFields?.isNotificationCheckboxAllowed == true && this@RewardViewModel.isLoggedIn.value == true
        }
    }
    val isAdvancedPromoNotificationAllowed: LiveData<Boolean> get() = _isAdvancedPromoNotificationAllowed

    val stationName = appConfigRepository.appConfig.map { response ->
        (response as? NetworkResponse.Success<AppConfig>)?.data?.stationName
    }.asLiveData()
    val toggleSwitchColor = settingsRepository.toggleSwitchColor

    val highlightColor = RewardHighlightColorFlow(appConfigRepository.apiSettingsFlow).asLiveData()
    val highlightColorHex = RewardHighlightColorHexFlow(appConfigRepository.apiSettingsFlow).asLiveData()

    /**
     * combine waits until both flows have emitted. Because rewardFlow emits null first for each
     * id, progress is recomputed with a null reward whenever the id changes.
     */
    val rewardProgress = combine(
        rewardFlow,
        userRepository.listeningStats
    ) { reward, stats ->
        rewardProgressPercent(reward, stats)
    }
        .asLiveData()

    /**
     * This and the flags below are written only by update from the current user and reward; the
     * matching click handlers read them back as guards.
     */
    private val _isLocationEntryAllowed = MutableLiveData<Boolean>()
    val isLocationEntryAllowed: LiveData<Boolean> get() = _isLocationEntryAllowed

    private val _isNormalPromoEntryAllowed = MutableLiveData<Boolean>()
    val isNormalPromoEntryAllowed: LiveData<Boolean> get() = _isNormalPromoEntryAllowed

    private val _isSmackTheTrackEntryAllowed = MutableLiveData<Boolean>()
    val isSmackTheTrackEntryAllowed: LiveData<Boolean> get() = _isSmackTheTrackEntryAllowed

    private val _isTimeBasedEntryAllowed = MutableLiveData<Boolean>()
    val isTimeBasedEntryAllowed: LiveData<Boolean> get() = _isTimeBasedEntryAllowed

    private val _isAppOnlyEntryAllowed = MutableLiveData<Boolean>()
    val isAppOnlyEntryAllowed: LiveData<Boolean> get() = _isAppOnlyEntryAllowed

    private val _isExtraFieldsShown = MutableLiveData<Boolean>()
    val isExtraFieldsShown: LiveData<Boolean> get() = _isExtraFieldsShown

    private val _isProgressShown = MutableLiveData<Boolean>()
    val isProgressShown: LiveData<Boolean> get() = _isProgressShown

    private val _isLocationsShown = MutableLiveData<Boolean>()
    val isLocationsShown: LiveData<Boolean> get() = _isLocationsShown

    private val _isEntryBoxShown = MutableLiveData<Boolean>()
    val isEntryBoxShown: LiveData<Boolean> get() = _isEntryBoxShown

    /**
     * Turns off all three tags so the shared indicator does not stay on if the view model is
     * cleared while a request is running.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag, checkingTag, enteringTag)
    }

    init {
        // Runs for the view model's lifetime; viewModelScope cancels it on clear.
        viewModelScope.launch {
            collectUserAndRewards(userRepository, this@RewardViewModel)
        }
    }

    fun actionHandled() {
        _action.update { null }
    }

    /**
     * Keys never seeded or toggled count as unselected.
     */
    fun isDmrTimeSelected(key: String): Boolean {
        LogInstrumentation.d(TAG, "isDmrTimeSelected $key")
        return dmrTimeValues[key] == true
    }

    /**
     * The order matters: store the source, push the id so rewardFlow switches, then swap the
     * mediator source. Each Success clears both maps before reseeding, so keys from a previously
     * shown reward do not leak into its entries.
     */
    fun setRewardId(rewardId: Int, source: Reward.Source = Reward.Source.OTHER) {
        this.source = source
        _rewardIdState.value = rewardId
        rewardSource?.let {
            _reward.removeSource(it)
        }
        rewardRepository.getReward(rewardId).also {
            _reward.addSource(it) { resource ->
                when (resource) {
                    is Resource.Error -> {
                        // A failed load turns the loading tag off and leaves for the rewards list.
                        navigationViewModel?.setLoading(false, loadingTag)
                        navigationViewModel?.navigateTo(Destination.Rewards)
                    }

                    is Resource.Loading -> {
                        navigationViewModel?.setLoading(true, loadingTag)
                    }

                    is Resource.Success -> {
                        navigationViewModel?.setLoading(false, loadingTag)
                        extraFieldValues.clear()
                        dmrTimeValues.clear()
                        val data = resource.data
                        if (data != null) {
                            // Each extra field starts at its default, regardless of any earlier
                            // toggles.
                            data.extraFields?.forEach {
                                extraFieldValues[it.key] = it.isDefaultOn
                            }
                            data.listenAndWinFields?.let {
                                for (daily in it.times) {
                                    for (time in daily.times) {
                                        // A time is preselected when its key is among the user's
                                        // saved times; for example, with userTimes containing only
                                        // key A, times A and B seed A to true and B to false.
                                        dmrTimeValues[time.key] = it.userTimes.contains(time.key)
                                    }
                                }
                            }
                            // Published after both maps are filled, so observers reacting to the
                            // new reward see matching maps.
                            _reward.value = data
                            LogInstrumentation.d(TAG, "dmrTimeValues $dmrTimeValues")
                        } else {
                            // A Success without data is treated like an error and leaves the
                            // screen.
                            navigationViewModel?.navigateTo(Destination.Rewards)
                        }
                    }
                }
            }
        }.let {
            rewardSource = it
        }
    }

    fun goBack() = navigationViewModel?.goBack()

    fun onLogInClick() {
        navigationViewModel?.navigateTo(Destination.LogIn())
    }

    fun onCheckInOrScanClick() {
        // Geolocation is checked in priority order: achieved enters, already entered shows that
        // notice, granted permission without a match means not eligible, and otherwise location is
        // requested with a permission prompt. QR rewards open the scanner; other types ignore the
        // click.
        when (_reward.value?.type) {
            Reward.RewardType.GEOLOCATION -> {
                if (isGeolocationAchieved) {
                    enterReward()
                } else if (isGeolocationAlreadyEntered) {
                    _action.update { RewardAction.ShowAlreadyEntered(_reward.value?.isDailyFrequency == true) }
                } else if (isLocationPermissionGranted) {
                    _action.update { RewardAction.ShowLocationNotEligible }
                } else {
                    _action.update { RewardAction.GetLocation(true) }
                }
            }

            Reward.RewardType.QR_CODE -> _action.update { RewardAction.ShowQrReader }
            else -> {}
        }
    }

    fun onShowLocationsClick() {
        navigationViewModel?.navigateTo(Destination.RewardLocationList(_rewardIdState.value))
    }

    fun onEnterToWinClick() {
        // Guarded by the flag from update, so a click while entry is disallowed does nothing.
        if (_isTimeBasedEntryAllowed.value == true) {
            enterReward()
        }
    }

    fun onEnterToWinAppOnlyClick() {
        if (_isAppOnlyEntryAllowed.value == true) {
            enterReward()
        }
    }

    fun onEnterPromoCodeClick() {
        _reward.value?.let {
            val promoCode = promoCode.value
            // An achieved reward with spots left is entered without a code. Otherwise a code is
            // needed; for example achieved true, available 0 and code "ABC" go to checkPromoCode.
            if (it.achieved && it.available > 0) {
                enterReward()
            } else if (!promoCode.isNullOrEmpty()) {
                checkPromoCode(promoCode)
            } else {
                _action.update { RewardAction.ShowPromoCodeEmpty }
            }
        }
    }

    fun onEnterSmackTheTrackClick() {
        if (_isSmackTheTrackEntryAllowed.value == true) {
            enterReward()
        }
    }

    fun onEligibleSongSelected(data: Reward.SmackTheTrackData) {
        when (data.type) {
            Reward.SmackTheTrackType.TRACK -> {}

            Reward.SmackTheTrackType.ARTIST -> {}

            Reward.SmackTheTrackType.UNKNOWN -> {}
        }
    }

    fun onExtraFieldCheckedChanged(extraField: Reward.ExtraField, isChecked: Boolean) {
        // Only the local map changes; it is read when enterReward builds its fields.
        extraFieldValues[extraField.key] = isChecked
    }

    fun onAdvancedPromoNotificationsCheckedChanged(isChecked: Boolean) {
        // The local flag changes at once, whatever the server later answers; only the outcome
        // message depends on the result, and Loading is ignored.
        isNotificationEnabled = isChecked
        _reward.value?.let {
            viewModelScope.launch {
                when (rewardRepository.updateAdvancedPromoNotification(it, isChecked)) {
                    is Status.Success -> _action.update { RewardAction.ShowNotificationPreferencesUpdated }
                    is Status.Error -> _action.update { RewardAction.ShowNotificationPreferencesNotUpdated }
                    is Status.Loading -> {}
                }
            }
        }
    }

    fun onEnterAdvancedPromoCode(input: String?, dayKey: String, time: String) {
        // Needs both a reward and a user, else nothing happens. An empty input is rejected before
        // the profile check, and an incomplete required profile is reported before any server
        // call.
        _reward.value?.let {
            user?.let { user ->
                if (!input.isNullOrEmpty()) {
                    if (it.isCompleteProfileRequred && user.isRewardProfileIncomplete) {
                        _action.update { RewardAction.ShowIncompleteProfile }
                    } else {
                        checkAdvancedPromoCode(input, dayKey, time)
                    }
                } else {
                    _action.update { RewardAction.ShowPromoCodeEmpty }
                }
            }
        }
    }

    fun onDmrTimeCheckedChanged(key: String, isChecked: Boolean) {
        dmrTimeValues[key] = isChecked
    }

    fun onDmrNotificationsCheckedChanged(isChecked: Boolean) {
        isNotificationEnabled = isChecked
    }

    fun onEnterDmrClick() {
        // Consent is required only when the reward has both a consent label and terms. After
        // consent, at least one time must be selected before enterDmrReward runs. A reward without
        // listen and win fields ignores the click.
        _reward.value?.let {
            it.listenAndWinFields?.let { data ->
                if (data.consentLabel.isNotEmpty() && data .consentTerms.isNotEmpty() && dmrConsent.value != true) {
                    _action.update { RewardAction.ShowDmrConsent }
                } else if (!dmrTimeValues.containsValue(true)) {
                    _action.update { RewardAction.ShowDmrEmpty }
                } else {
                    enterDmrReward()
                }
            }
        }
    }

    fun onSmartSpeakerLogoClick() {
        viewModelScope.launch {
            // Collects the app config with AlexaDeepLinkCollector in viewModelScope, so collection
            // ends at the latest when the view model is cleared.
            appConfigRepository.appConfig.collect(AlexaDeepLinkCollector(this@RewardViewModel))
        }
    }

    fun onOfficialRulesClick() {
        _reward.value?.let {
            // Opens the reward's rules URL as an external destination.
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(it.rulesUrl)))
        }
    }

    fun onLocationPermissionStatus(deviceId: String, isLocationAvailable: Boolean) {
        // The flag is stored synchronously so later clicks see it before the registration call
        // finishes.
        isLocationPermissionGranted = isLocationAvailable
        viewModelScope.launch {
            rewardRepository.registerDeviceLocationService(deviceId, isLocationAvailable)
        }
    }

    fun onLocationReceived(location: Location) {
        _reward.value?.let {
            viewModelScope.launch {
                // A match marks the reward achieved and stops location updates but does not enter;
                // the user enters with the next check-in click. On error only the already-entered
                // flag changes, decided by whether the message contains ALREADY_ENTERED_MESSAGE.
                when (val status = rewardRepository.checkGeolocationReward(
                    it,
                    location.latitude,
                    location.longitude
                )) {
                    is Status.Success -> {
                        isGeolocationAlreadyEntered = false
                        isGeolocationAchieved = true
                        _action.update { RewardAction.StopLocation }
                    }

                    is Status.Error -> {
                        isGeolocationAlreadyEntered = status.message?.contains(ALREADY_ENTERED_MESSAGE) == true
                    }

                    is Status.Loading -> {}
                }
            }
        }
    }

    fun onQrCodeReceived(qrCode: String) {
        _reward.value?.let { reward ->
            viewModelScope.launch {
                // A valid code goes straight to enterReward. Errors are matched by message text:
                // invalid code first, then already entered, else a generic notice carrying the
                // server message.
                when (val status = rewardRepository.checkQrCodeReward(reward, qrCode)) {
                    is Status.Success -> enterReward()
                    is Status.Error -> {
                        _action.update {
                            if (status.message?.contains(INVALID_PROMO_CODE) == true) {
                                RewardAction.ShowQrCodeNotValid
                            } else if (status.message?.contains(ALREADY_ENTERED_MESSAGE) == true) {
                                RewardAction.ShowAlreadyEntered(reward.isDailyFrequency)
                            } else {
                                RewardAction.ShowUnableToEnter(status.message)
                            }
                        }
                    }

                    is Status.Loading -> {}
                }
            }
        }
    }

    fun onIncompleteProfileConfirmed() {
        navigationViewModel?.navigateTo(Destination.EditProfile)
    }

    /**
     * Repeats the profile check, shows the entering indicator, and turns it off after either
     * result. On success the reward list is reloaded.
     */
    private fun enterDmrReward() {
        val rewardData = _reward.value
        if (rewardData != null) {
            user?.let {
                if (rewardData.isCompleteProfileRequred && it.isRewardProfileIncomplete) {
                    _action.update { RewardAction.ShowIncompleteProfile }
                } else {
                    navigationViewModel?.setLoading(true, enteringTag)
                    viewModelScope.launch {
                        when (val result = rewardRepository.enterDmrReward(
                            rewardData,
                            source ?: Reward.Source.OTHER,
                            dmrTimeValues,
                            isNotificationEnabled
                        )) {
                            is Status.Success -> {
                                _action.update { RewardAction.ShowDmrRewardEntered }
                                rewardRepository.reloadRewards()
                            }

                            is Status.Error -> {
                                _action.update { RewardAction.ShowUnableToEnter(result.message) }
                            }

                            is Status.Loading -> {}
                        }
                        navigationViewModel?.setLoading(false, enteringTag)
                    }
                }
            }
        }
    }

    private fun enterReward() {
        _reward.value?.let {
            user?.let { user ->
                if (it.isCompleteProfileRequred && user.isRewardProfileIncomplete) {
                    _action.update { RewardAction.ShowIncompleteProfile }
                } else {
                    // Inside map, it is the map entry; the reward it used by enterReward below is
                    // the outer lambda's, since the map lambda has ended.
                    val fields = extraFieldValues.map {
                        User.NotificationCategoryField(it.key, it.value)
                    }
                    // The entering tag is turned off after Success and Error alike, so the
                    // indicator cannot stay on after a completed call.
                    navigationViewModel?.setLoading(true, enteringTag)
                    viewModelScope.launch {
                        val result = rewardRepository.enterReward(it, fields)
                        when (result) {
                            is Status.Success -> {
                                _action.update { RewardAction.ShowRewardEntered }
                                rewardRepository.reloadRewards()
                            }

                            is Status.Error -> {
                                _action.update { RewardAction.ShowUnableToEnter(result.message) }
                            }

                            is Status.Loading -> {}
                        }
                        navigationViewModel?.setLoading(false, enteringTag)
                    }
                }
            }
        }
    }

    /**
     * Shows the checking indicator around the server check. On success the input is cleared and
     * enterReward runs, which starts its own entering indicator before this one is turned off.
     */
    private fun checkPromoCode(promoCode: String) {
        _reward.value?.let { reward ->
            navigationViewModel?.setLoading(true, checkingTag)
            viewModelScope.launch {
                when (val result = rewardRepository.checkPromoCode(reward, promoCode)) {
                    is Status.Success -> {
                        this@RewardViewModel.promoCode.postValue("")
                        enterReward()
                    }

                    is Status.Error -> {
                        _action.update {
                            // Same message matching as QR codes, but an invalid code shows the
                            // promo-specific notice.
                            if (result.message?.contains(INVALID_PROMO_CODE) == true) {
                                RewardAction.ShowPromoCodeNotValid
                            } else if (result.message?.contains(ALREADY_ENTERED_MESSAGE) == true) {
                                RewardAction.ShowAlreadyEntered(reward.isDailyFrequency)
                            } else {
                                RewardAction.ShowUnableToEnter(result.message)
                            }
                        }
                    }

                    is Status.Loading -> {}
                }
                navigationViewModel?.setLoading(false, checkingTag)
            }
        }
    }

    /**
     * Turns the checking tag on and hands the reward, user, this view model and the inputs to
     * checkPromoCodeStatus; this method never turns the tag off itself.
     */
    private fun checkAdvancedPromoCode(promoCode: String, dayKey: String, time: String) {
        user?.let { user ->
            _reward.value?.let { reward ->
                navigationViewModel?.setLoading(true, checkingTag)
                viewModelScope.launch {
                    checkPromoCodeStatus(reward, user, this@RewardViewModel, promoCode, dayKey, time)
                }
            }
        }
    }

    /**
     * Caches the user, then takes one of three paths: no user disables every entry control, an
     * ineligible user also gets NOT_ELIGIBLE, and an eligible user gets flags computed from the
     * reward's type, entry state and available count.
     */
    internal fun update(user: User?, reward: Reward) {
        LogInstrumentation.d(TAG, "update ${user?.firstName} - ${reward.title}")
        this.user = user
        if (user == null) {
            _isLocationEntryAllowed.value = false
            _isNormalPromoEntryAllowed.value = false
            _isSmackTheTrackEntryAllowed.value = false
            _isTimeBasedEntryAllowed.value = false
            _isAppOnlyEntryAllowed.value = false
            _isProgressShown.value = false
            _isExtraFieldsShown.value = false
            _isEntryBoxShown.value = false
        } else if (!user.isEligibleForRewards) {
            _message.value = Messages.NOT_ELIGIBLE
            _isLocationEntryAllowed.value = false
            _isNormalPromoEntryAllowed.value = false
            _isSmackTheTrackEntryAllowed.value = false
            _isTimeBasedEntryAllowed.value = false
            _isAppOnlyEntryAllowed.value = false
            _isProgressShown.value = false
            _isExtraFieldsShown.value = false
            _isEntryBoxShown.value = false
        } else {
            LogInstrumentation.d(
                TAG,
                "update reward: entered ${reward.entered}, achieved ${reward.achieved}, available ${reward.available}"
            )
            // Entered messages are only set here, never cleared, so a later unentered reward keeps
            // the previous message.
            if (reward.entered) {
                _message.value = when (reward.type) {
                    Reward.RewardType.DAILY -> Messages.ENTERED_DAILY
                    Reward.RewardType.WEEKLY -> Messages.ENTERED_WEEKLY
                    Reward.RewardType.MONTHLY -> Messages.ENTERED_MONTHLY
                    Reward.RewardType.DMR -> Messages.ENTERED_DMR
                    else -> Messages.ENTERED
                }
            }
            // Daily rewards stay enterable after entry; for example a geolocation reward with
            // entered true and isDailyFrequency true is still allowed.
            _isLocationEntryAllowed.value =
                (reward.type == Reward.RewardType.GEOLOCATION || reward.type == Reward.RewardType.QR_CODE) && (!reward.entered || reward.isDailyFrequency)
            _isLocationsShown.value =
                (reward.type == Reward.RewardType.GEOLOCATION || reward.type == Reward.RewardType.QR_CODE) && reward.locations.isNotEmpty()
            _isNormalPromoEntryAllowed.value =
                reward.isNormalPromoCode && (!reward.entered || reward.isDailyFrequency)
            _isSmackTheTrackEntryAllowed.value =
                reward.type == Reward.RewardType.SMACK_THE_TRACK && reward.available > 0
            // Allowed with spots left or before first entry; for example available 0 and entered
            // false still allows entry.
            _isTimeBasedEntryAllowed.value =
                reward.isTimeBased && (reward.available > 0 || !reward.entered)
            _isAppOnlyEntryAllowed.value =
                reward.type == Reward.RewardType.APP_ONLY && reward.available > 0
            _isAvailable.value = reward.isTimeBased && reward.available > 0
            _isProgressShown.value = reward.isTimeBased
            _isEntryBoxShown.value =
                reward.type != Reward.RewardType.DMR && !reward.isAdvancedPromoCode

            // Each type decides whether extra fields show, mostly mirroring its own entry flag,
            // and some types seed state used by later clicks.
            when (reward.type) {
                Reward.RewardType.GEOLOCATION -> {
                    _isExtraFieldsShown.value = _isLocationEntryAllowed.value
                    // If the reward is not yet achieved with spots left, a location fix is
                    // requested without a permission prompt.
                    if (reward.achieved && reward.available > 0) {
                        isGeolocationAchieved = true
                    } else {
                        isGeolocationAchieved = false
                        _action.update { RewardAction.GetLocation() }
                    }
                }

                Reward.RewardType.QR_CODE -> {
                    _isExtraFieldsShown.value = _isLocationEntryAllowed.value
                }

                Reward.RewardType.PROMO_CODE -> {
                    if (reward.isNormalPromoCode) {
                        _isExtraFieldsShown.value = _isNormalPromoEntryAllowed.value
                    } else {
                        _isExtraFieldsShown.value = false
                        // Advanced promo codes take the notification preference from the reward's
                        // promo code fields.
                        isNotificationEnabled = reward.promoCodeFields?.isNotificationEnabled == true
                    }
                }

                Reward.RewardType.SMACK_THE_TRACK -> {
                    _isExtraFieldsShown.value = _isSmackTheTrackEntryAllowed.value
                }

                Reward.RewardType.APP_ONLY -> {
                    _isExtraFieldsShown.value = _isAppOnlyEntryAllowed.value
                }

                Reward.RewardType.DMR -> {
                    _isExtraFieldsShown.value = false
                    dmrConsent.value = reward.entered
                    val listenAndWinFields = reward.listenAndWinFields
                    // Notifications count as on only when the checkbox is allowed and already
                    // enabled.
                    isNotificationEnabled = listenAndWinFields != null
                            && listenAndWinFields.isNotificationCheckboxAllowed
                            && listenAndWinFields.isNotificationEnabled
                }

                Reward.RewardType.SMART_SPEAKER -> {
                    if (!reward.entered) {
                        _message.value = Messages.ENTER_VIA_ALEXA
                    }
                    _isExtraFieldsShown.value = false
                }

                else -> {
                    // Other time-based types show extra fields only while spots remain.
                    if (reward.isTimeBased) {
                        _isExtraFieldsShown.value = reward.available > 0
                    } else {
                        _isExtraFieldsShown.value = false
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "RewardViewModel"
        /**
         * Errors are classified by substring match, so server messages must contain these texts
         * exactly for the specific notices to show.
         */
        private const val INVALID_PROMO_CODE = "Invalid Promo Code."
        private const val ALREADY_ENTERED_MESSAGE =
            "Reward has already been achieved or entered"
    }
}
