/*
 * Keeps cached reward, promo and contest lists from the HLL service and publishes them as
 * StateFlow and LiveData. It also turns single reward actions, such as entries, code checks and
 * location checks, into Status results. Loading starts in init once the API settings and app
 * config have been awaited. It runs again when a ping reports a newer rewardsLastUpdated, when the
 * user data changes, on reloadRewards, or when a public getter is read more than MAX_AGE after the
 * last full load. loadRewards fetches the three lists in parallel and passes them to
 * updateRewardables. That method either publishes flat states or, when rewardLayout has entries,
 * also groups every item into drawers.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.api.RewardDrawer
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Reward.RewardType
import com.quavaren.hubbard.data.hll.Reward.Source
import com.quavaren.hubbard.data.hll.SmackTheTrackResponse
import com.quavaren.hubbard.data.hll.User.NotificationCategoryField
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.HllService.AdvancedPromoNotificationParameters
import com.quavaren.hubbard.services.HllService.AdvancedPromoParamaters
import com.quavaren.hubbard.services.HllService.EnterDmrRewardParameters
import com.quavaren.hubbard.services.HllService.EnterRewardParameters
import com.quavaren.hubbard.services.HllService.GeolocationRewardCheckRequest
import com.quavaren.hubbard.services.HllService.PromoParamaters
import com.quavaren.hubbard.services.HllService.QrCodeCheckRequest
import com.quavaren.hubbard.services.HllService.RegisterDeviceLocationServiceRequest
import com.quavaren.hubbard.services.HllService.SmackTheTrackParameters
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.await
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Singleton, so every caller shares the same cached flows and the same background collectors
 * started in init.
 */
@Singleton
class RewardRepository @Inject constructor(
        private val hllService: HllService,
        private val appConfigRepository: AppConfigRepository,
        userRepository: UserRepository,
        @Named("pingResponse") pingResponseStateFlow: MutableStateFlow<PingResponse?>,
        @Named("ApplicationScope") private val applicationScope: CoroutineScope,
        @Named("rewardsExclusiveLabel") private val defaultExclusiveLabel: String,
        @Named("rewardsExclusiveBadge") private val exclusiveBadge: String,
        @Named("rewardsExclusiveDescription") private val exclusiveDescription: String,
) {
    /**
     * Set by init or picked up later by loadRewards; while it is null, loadRewards only logs and
     * leaves every state untouched.
     */
    private var appConfig: AppConfig? = null
    /**
     * Wall-clock milliseconds of the last call where rewards, promos and contests were all
     * supplied. At 0 the first staleness check passes as soon as the state is not Loading. It is
     * also compared directly against pingResponse.rewardsLastUpdated.
     */
    private var loadTimestamp: Long = 0

    /**
     * Starts as Loading, so the getters' staleness checks cannot fire a load before init runs its
     * own. If appConfig never loads, the state stays Loading and the getters never reload it.
     */
    private val _rewardsState = MutableStateFlow<Resource<List<Reward>>>(Resource.Loading(emptyList()))
    val rewardsState: StateFlow<Resource<List<Reward>>> = _rewardsState.asStateFlow()
        get() {
            // Reading the property only starts a background load and returns the same flow at
            // once; new values arrive through it. With MAX_AGE of 1,800,000 ms and a load at
            // t=1,000,000, a read at t=2,800,001 reloads.
            if (_rewardsState.value !is Resource.Loading && MAX_AGE + loadTimestamp < System.currentTimeMillis()) {
                loadRewards()
            }
            return field
        }

    /**
     * Filled only in drawer mode; in flat mode it stays an empty map.
     */
    private val _rewardables = MutableStateFlow<Map<RewardDrawer, List<Rewardable>>>(emptyMap())
    val rewardables: StateFlow<Map<RewardDrawer, List<Rewardable>>> = _rewardables.asStateFlow()
        get() {
            if (_rewardsState.value !is Resource.Loading && MAX_AGE + loadTimestamp < System.currentTimeMillis()) {
                loadRewards()
            }
            return field
        }

    /**
     * Private, read only through getAptivadaPromo and the load code, yet its getter carries the
     * same staleness check as the public ones.
     */
    private val aptivadaPromos = MutableStateFlow<Resource<List<AptivadaPromo>>>(Resource.Loading(emptyList()))
        get() {
            if (_rewardsState.value !is Resource.Loading && MAX_AGE + loadTimestamp < System.currentTimeMillis()) {
                loadRewards()
            }
            return field
        }

    /**
     * Unlike rewards and promos, this state is not set to Loading before a fetch, so it keeps its
     * last value until new results arrive.
     */
    private val _contests = MutableStateFlow<Resource<List<Contest>>>(Resource.Loading(emptyList()))
    val contests: StateFlow<Resource<List<Contest>>> = _contests.asStateFlow()
        get() {
            if (_rewardsState.value !is Resource.Loading && MAX_AGE + loadTimestamp < System.currentTimeMillis()) {
                loadRewards()
            }
            return field
        }

    /**
     * Read from the API settings once in init. When it is null or empty, updateRewardables runs in
     * flat mode.
     */
    private var rewardLayout: List<RewardDrawer>? = null

    /**
     * Reading rewardsState here runs its getter during construction, but the state is still
     * Loading, so no load starts. The result is every track id string of SMACK_THE_TRACK rewards,
     * or an empty list when there is no data.
     */
    val smackTheTrackIds: Flow<List<String>> = rewardsState.map { resource ->
        resource.data?.flatMap { reward ->
            if (reward.type == RewardType.SMACK_THE_TRACK) {
                reward.smackTheTrackFields?.trackIdStrings.orEmpty()
            } else {
                emptyList()
            }
        } ?: emptyList()
    }

    val isDrawerMode: Boolean
        get() = rewardLayout?.isNotEmpty() == true

    /**
     * A null or empty configured label falls back to the injected badge; the injected one is also
     * used before appConfig has loaded.
     */
    val exclusiveRewardBadge: String
        get() = appConfig?.exclusiveRewardsLabel.takeIf { !it.isNullOrEmpty() } ?: exclusiveBadge

    val exclusiveDrawerDescription: String
        get() = appConfig?.exclusiveRewardsDescription.takeIf { !it.isNullOrEmpty() } ?: exclusiveDescription

    /**
     * Each read wraps the flow in a new LiveData instance after the same staleness check.
     */
    val rewards: LiveData<Resource<List<Reward>>>
        get() {
            if (_rewardsState.value !is Resource.Loading && MAX_AGE + loadTimestamp < System.currentTimeMillis()) {
                loadRewards()
            }
            return _rewardsState.asLiveData()
        }

    /**
     * Applies the companion filter to each emission; missing data yields an empty list.
     */
    fun filterRewards(featuredOnly: Boolean, rewardTypes: List<RewardType>): Flow<List<Reward>> {
        return rewardsState.map { resource ->
            resource.data?.filterRewards(featuredOnly, rewardTypes).orEmpty()
        }
    }

    /**
     * The data is null when no reward has the id, for example after the list reloads without it.
     */
    fun getReward(rewardId: Int): LiveData<Resource<Reward>> = rewards.map { resource ->
        LogInstrumentation.d(TAG, "getReward mapped for $rewardId")
        resource.map { list ->
            list.firstOrNull { it.id == rewardId }
        }
    }

    fun getRewardFlow(rewardId: Int): Flow<Resource<Reward>> {
        return rewardsState.map { resource ->
            resource.map { list ->
                list.firstOrNull { it.id == rewardId }
            }
        }
    }

    /**
     * Reads through aptivadaPromos' getter, so a stale cache starts a reload here too.
     */
    fun getAptivadaPromo(promoId: Int): Flow<Resource<AptivadaPromo>> {
        return aptivadaPromos.map { resource ->
            resource.map { list ->
                list.firstOrNull { it.id == promoId }
            }
        }
    }

    /**
     * Runs on IO. Busy HTTP codes become the busy message; connection failures give an Error with
     * no message.
     */
    suspend fun enterReward(
            reward: Reward,
            optInFields: List<NotificationCategoryField>? = null
    ): Status {
        return withContext(Dispatchers.IO) {
            hllService.enterReward(EnterRewardParameters(reward.id, optInFields = optInFields))
                    .toStatus(
                            tag = "RewardRepository-enter",
                            networkErrorMessage = null,
                            useBusyMessage = true
                    )
        }
    }

    /**
     * Same error mapping as enterReward; the reward's id, source, times and notification flag form
     * the request.
     */
    suspend fun enterDmrReward(
            reward: Reward,
            source: Source,
            times: Map<String, Boolean>,
            isNotificationEnabled: Boolean
    ): Status {
        return withContext(Dispatchers.IO) {
            hllService.enterDmrReward(
                    EnterDmrRewardParameters(
                            rewardId = reward.id,
                            source = source,
                            times = times,
                            isNotificationEnabled = isNotificationEnabled
                    )
            ).toStatus(
                    tag = "RewardRepository-enterdmr",
                    networkErrorMessage = null,
                    useBusyMessage = true
            )
        }
    }

    /**
     * Busy message turned off, so a 503 here reports the server message only when it is flagged as
     * a user message.
     */
    suspend fun updateAdvancedPromoNotification(
            reward: Reward,
            isNotificationEnabled: Boolean
    ): Status {
        return withContext(Dispatchers.IO) {
            hllService.updateAdvancedPromoRewardNotification(
                    AdvancedPromoNotificationParameters(
                            rewardId = reward.id,
                            isNotificationEnabled = isNotificationEnabled
                    )
            ).toStatus(
                    tag = "RewardRepository-promonotif",
                    networkErrorMessage = null,
                    useBusyMessage = false
            )
        }
    }

    /**
     * Neither busy nor network messages are set, so failures surface as Error with a message only
     * for user-facing API errors.
     */
    suspend fun registerDeviceLocationService(udid: String, isLocationServiceAvailable: Boolean): Status {
        return withContext(Dispatchers.IO) {
            hllService.registerDeviceLocationServiceRequest(
                    RegisterDeviceLocationServiceRequest(
                            udid = udid,
                            isLocationServiceAvailable = isLocationServiceAvailable
                    )
            ).toStatus(
                    tag = "RewardRepository-location",
                    networkErrorMessage = null,
                    useBusyMessage = false
            )
        }
    }

    /**
     * Busy codes map to the busy message; connection failures give an Error without text.
     */
    suspend fun checkGeolocationReward(reward: Reward, latitude: Double, longitude: Double): Status {
        return withContext(Dispatchers.IO) {
            hllService.checkGolocationReward(
                    GeolocationRewardCheckRequest(
                            rewardId = reward.id,
                            lat = latitude,
                            lng = longitude
                    )
            ).toStatus(
                    tag = "RewardRepository-checkgeo",
                    networkErrorMessage = null,
                    useBusyMessage = true
            )
        }
    }

    /**
     * The generic network message is set so connection failures show text to the user.
     */
    suspend fun checkQrCodeReward(reward: Reward, qrCode: String): Status {
        return withContext(Dispatchers.IO) {
            hllService.checkQrCodeReward(QrCodeCheckRequest(reward.id, qrCode)).toStatus(
                    tag = "RewardRepository-checkqr",
                    networkErrorMessage = NETWORK_ERROR_MESSAGE,
                    useBusyMessage = true
            )
        }
    }

    suspend fun checkPromoCode(reward: Reward, promoCode: String): Status {
        return withContext(Dispatchers.IO) {
            hllService.checkPromoCode(PromoParamaters(reward.id, promoCode)).toStatus(
                    tag = "RewardRepository-checkpromo",
                    networkErrorMessage = NETWORK_ERROR_MESSAGE,
                    useBusyMessage = true
            )
        }
    }

    /**
     * Day and time are sent as one field joined by "|"; for example, day "Mon" and time "10:00"
     * become "Mon|10:00".
     */
    suspend fun checkAdvancedPromoCode(reward: Reward, promoCode: String, day: String,
                                       time: String): Status {
        return withContext(Dispatchers.IO) {
            hllService.checkAdvancedPromoCode(AdvancedPromoParamaters(reward.id, promoCode, "$day|$time")).toStatus(
                    tag = "RewardRepository-advpromo",
                    networkErrorMessage = NETWORK_ERROR_MESSAGE,
                    useBusyMessage = true
            )
        }
    }

    /**
     * Returns the raw NetworkResponse instead of a Status, so the caller handles every response
     * case itself.
     */
    suspend fun checkSmackTheTrack(
            smackTheTrackParameters: SmackTheTrackParameters
    ): NetworkResponse<SmackTheTrackResponse> =
            withContext(Dispatchers.IO) {
                hllService.checkSmackTheTrack(smackTheTrackParameters).also {
                    LogInstrumentation.d(TAG, "checkSmackTheTrack response $it")
                }
            }

    fun reloadRewards() {
        loadRewards()
    }

    /**
     * Not guarded against overlap: each call starts a new fetch, and the last one to finish writes
     * the states.
     */
    private fun loadRewards() {
        // A config that failed to load in init is taken up once it has loaded.
        appConfig = appConfig ?: (appConfigRepository.appConfig.value as? NetworkResponse.Success)?.data
        if (appConfig == null) {
            LogInstrumentation.d(TAG, "loadRewards with null appConfig")
        } else {
            LogInstrumentation.d(TAG, "loadRewards start")
            // Keeps the previous data while loading. It must come before the next line, so the
            // aptivadaPromos getter sees Loading and does not start a nested load.
            _rewardsState.value = Resource.Loading(_rewardsState.value.data)
            aptivadaPromos.value = Resource.Loading(aptivadaPromos.value.data)

            // Fetch rewards, promos and contests in parallel, then rebuild the drawers
            applicationScope.launch(Dispatchers.Main) {
                // Each async child runs on Main; a failure becomes Error carrying whatever data
                // the state holds when that response arrives.
                val rewardsJob = async {
                    when (val response = hllService.getRewards()) {
                        is NetworkResponse.Success -> Resource.Success(response.data)
                        else -> Resource.Error(_rewardsState.value.data)
                    }
                }
                val aptivadaPromosJob = async {
                    when (val response = hllService.getAptivadaPromos()) {
                        is NetworkResponse.Success -> Resource.Success(response.data)
                        else -> Resource.Error(aptivadaPromos.value.data)
                    }
                }
                val contestsJob = async {
                    when (val response = hllService.getContests()) {
                        is NetworkResponse.Success -> Resource.Success(response.data)
                        else -> Resource.Error(_contests.value.data)
                    }
                }
                // Waits for all three before publishing, so a fast response is not shown until the
                // slowest one is done; the arguments are never null here.
                updateRewardables(
                        rewards = rewardsJob.await(),
                        promos = aptivadaPromosJob.await(),
                        contests = contestsJob.await()
                )
                LogInstrumentation.d(TAG, "loadRewards end")
            }
        }
    }

    /**
     * A null argument means "use the current state for that list". Only when all three are
     * supplied is loadTimestamp refreshed.
     */
    private fun updateRewardables(
            rewards: Resource<List<Reward>>?,
            promos: Resource<List<AptivadaPromo>>?,
            contests: Resource<List<Contest>>?
    ) {
        // Nothing to apply, so the timestamp is not touched either.
        if (rewards == null && promos == null && contests == null) {
            return
        } else if (rewardLayout.isNullOrEmpty()) {
            // Flat mode: contests are published first because their success decides how rewards
            // are reported.
            val contestsResource = contests ?: _contests.value
            _contests.value = contestsResource
            val contestsComplete = contestsResource is Resource.Success

            // Rewards only count as loaded once contests have loaded as well
            val rewardsResource = (rewards ?: _rewardsState.value).let { resource ->
                when (resource) {
                    is Resource.Error -> resource
                    is Resource.Loading -> resource
                    is Resource.Success -> if (contestsComplete) {
                        resource
                    } else {
                        // Example: rewards Success and contests Error publish rewards as Error
                        // with the same data, so the list still shows but is marked incomplete.
                        Resource.Error(resource.data)
                    }
                }
            }
            _rewardsState.value = rewardsResource

            // A null promos keeps the current promo state.
            if (promos != null) {
                aptivadaPromos.value = promos
            }
        } else {
            // Drawer mode, create map of drawers with empty lists
            val drawerMap = mutableMapOf<RewardDrawer, MutableList<Rewardable>>().apply {
                // Every drawer from the layout is added with an empty list; empty ones are removed
                // after all items are placed.
                for (drawer in rewardLayout.orEmpty()) {
                    // An exclusive drawer whose label is empty gets the injected default label;
                    // otherwise the drawer is used unchanged.
                    val drawerToAdd = if (drawer.isExclusive && drawer.label.isEmpty()) {
                        // Use exclusive default title when needed and not provided
                        drawer.withLabel(defaultExclusiveLabel)
                    } else {
                        drawer
                    }
                    put(drawerToAdd, mutableListOf())
                }
            }

            // Populate drawers with rewards
            (rewards ?: _rewardsState.value).data?.let { allRewards ->
                for (reward in allRewards) {
                    // Every matching drawer gets the item, so one reward can appear in several
                    // drawers.
                    for (drawer in drawerMap.keys) {
                        if (drawer.isMatchingDrawer(reward)) {
                            drawerMap[drawer]?.add(reward)
                        }
                    }
                }
            }

            // Populate drawers with aptivada promos
            var aptivadaPromosComplete = true
            (promos ?: aptivadaPromos.value).let { resource ->
                aptivadaPromosComplete = resource is Resource.Success
                // Promos are placed even when their resource is Error or Loading, as long as data
                // exists; only completeness is recorded.
                resource.data?.let { allAptivadaPromos ->
                    for (promo in allAptivadaPromos) {
                        for (drawer in drawerMap.keys) {
                            if (drawer.isMatchingDrawer(promo)) {
                                drawerMap[drawer]?.add(promo)
                            }
                        }
                    }
                }
            }

            // Populate drawers with contests
            var contestsComplete = true
            (contests ?: _contests.value).let { resource ->
                resource.data?.let { allContests ->
                    for (contest in allContests) {
                        for (drawer in drawerMap.keys) {
                            if (drawer.isMatchingDrawer(contest)) {
                                drawerMap[drawer]?.add(contest)
                            }
                        }
                    }
                }
                // Recorded after placing contests; like promos, failed contests still add any
                // cached data.
                contestsComplete = resource is Resource.Success
            }

            // Remove empty drawers and sort contents
            val iterator = drawerMap.iterator()
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the map.
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value.isEmpty()) {
                    iterator.remove()
                } else {
                    val drawer = entry.key
                    // Custom drawers follow customItems order and keep only the first item
                    // matching each entry; unmatched items are dropped. A drawer with null
                    // customItems ends up empty but stays in the map, because emptiness was
                    // already checked.
                    if (drawer.isCustom) {
                        // Maintain order for custom drawers, removing non-matching items
                        val newList = mutableListOf<Rewardable>()
                        drawer.customItems?.forEach { customItem ->
                            entry.value.firstOrNull { rewardable ->
                                customItem.matches(rewardable)
                            }?.let {
                                newList.add(it)
                            }
                        }
                        entry.value.clear()
                        entry.value.addAll(newList)
                    } else {
                        // Custom sort for non-custom drawers
                        entry.value.sortWith(Rewardable.COMPARATOR)
                    }
                }
            }

            // Published before rewardsState, so observers of rewardsState see drawers that are
            // already up to date.
            _rewardables.value = drawerMap

            // Update state of results
            val rewardsResource = (rewards ?: _rewardsState.value).let { resource ->
                when (resource) {
                    is Resource.Error -> resource
                    is Resource.Loading -> resource
                    is Resource.Success -> if (contestsComplete && aptivadaPromosComplete) {
                        resource
                    } else {
                        Resource.Error(resource.data)
                    }
                }
            }
            _rewardsState.value = rewardsResource

            if (promos != null) {
                aptivadaPromos.value = promos
            }

            if (contests != null) {
                _contests.value = contests
            }
        }

        // Only a full load refreshes the timestamp, so staleness and ping checks measure from the
        // last complete fetch.
        if (rewards != null && promos != null && contests != null) {
            loadTimestamp = System.currentTimeMillis()
        }
    }

    /**
     * The settings await must finish before the first load so the right mode is used; appConfig
     * must be set or loadRewards does nothing.
     */
    init {
        applicationScope.launch {
            // A failed settings fetch leaves rewardLayout null, so the repository stays in flat
            // mode for its whole lifetime.
            rewardLayout = when (val result = appConfigRepository.apiSettingsFlow.await()) {
                is NetworkResponse.Success -> result.data?.rewardLayout
                else -> null
            }
            // If this fetch fails, loadRewards only logs until a later load finds the config
            // loaded.
            appConfig = when (val result = appConfigRepository.appConfig.await()) {
                is NetworkResponse.Success -> result.data
                else -> null
            }

            // Runs before collecting pings, so the first ping compares against this load's
            // timestamp once it completes.
            loadRewards()

            // Collecting a StateFlow never completes, so this coroutine stays here for the life of
            // the scope. Example: rewardsLastUpdated 5000 against loadTimestamp 4000 triggers a
            // reload; 3000 does not.
            pingResponseStateFlow.collect { pingResponse ->
                if (pingResponse != null && pingResponse.rewardsLastUpdated > loadTimestamp) {
                    loadRewards()
                }
            }
        }

        // Reload rewards whenever the user changes
        applicationScope.launch {
            // Reloads only when the user data differs from the previous emission, not on every
            // state change such as a new loading state.
            userRepository.userState.map { it.data }.distinctUntilChanged().collect {
                loadRewards()
            }
        }
    }

    companion object {
        private const val TAG = "RewardRepository"
        const val NETWORK_ERROR_MESSAGE = "Network Error: Please try again."
        const val BUSY_ERROR_MESSAGE = "Our servers are busy, try again in a few minutes."
        /**
         * HTTP codes that, when useBusyMessage is set, are reported with BUSY_ERROR_MESSAGE
         * instead of the server's text.
         */
        val BUSY_ERROR_CODES = listOf(429, 500, 501, 502, 503, 504)
        /**
         * 30 minutes in milliseconds, the age after which a getter read starts a reload.
         */
        private const val MAX_AGE = 30 * 60 * 1000L

        /**
         * Maps every NetworkResponse case to Status and logs it under the given tag.
         */
        private fun NetworkResponse<*>.toStatus(
                tag: String,
                networkErrorMessage: String? = null,
                useBusyMessage: Boolean = false
        ): Status {
            return when (this) {
                is NetworkResponse.Success -> {
                    LogInstrumentation.d(tag, "success $this")
                    Status.Success
                }
                is NetworkResponse.ApiError -> {
                    LogInstrumentation.d(tag, "ApiError $this")
                    // Example: a 503 with useBusyMessage gives the busy message. A 404 gives the
                    // server message only when isUserMessage is true, otherwise Error with no
                    // message.
                    if (useBusyMessage && BUSY_ERROR_CODES.contains(code)) {
                        Status.Error(BUSY_ERROR_MESSAGE)
                    } else {
                        Status.Error(message.takeIf { isUserMessage })
                    }
                }
                is NetworkResponse.NetworkError -> {
                    LogInstrumentation.d(tag, "Network Error $this", error)
                    Status.Error(networkErrorMessage)
                }
                is NetworkResponse.UnknownError -> {
                    LogInstrumentation.d(tag, "UnknownError $this", error)
                    // An empty body counts as success, since the call itself went through.
                    if (isEmptyBody) {
                        Status.Success
                    } else {
                        Status.Error()
                    }
                }
            }
        }

        /**
         * An empty rewardTypes keeps every type. With featuredOnly set, unfeatured rewards are
         * dropped before the type filter.
         */
        fun List<Reward>.filterRewards(
                featuredOnly: Boolean,
                rewardTypes: List<RewardType>
        ): List<Reward> {
            return filterNot { reward ->
                featuredOnly && !reward.featured
            }.filterNot { reward ->
                rewardTypes.isNotEmpty() && !rewardTypes.contains(reward.type)
            }
        }
    }
}
