/*
 * Backs a rewards screen that shows one promo in a web view. It loads the promo by id from the
 * reward repository, mirrors the loading state into a shared navigation view model, and exposes
 * the promo, a pill label and exclusivity as LiveData. JavaScript calls from the page turn height
 * changes and the user-ready signal into actions held in a StateFlow, which the UI clears with
 * actionHandled. navigationViewModel must be set before setPromoId, or loading updates and the
 * fallback navigation are silently skipped.
 */
package com.quavaren.wtop.ui.rewards

import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job

@HiltViewModel
class AptivadaViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val rewardRepository: RewardRepository,
    @Named("rewardsTitle") title: String,
    @Named("rewardsSubtitle") subtitle: String,
) : ViewModel() {

    /**
     * Falls back to the injected title when the config response is not a Success or carries no
     * custom title.
     */
    val title = appConfigRepository.appConfig.map { response ->
        val config = (response as? NetworkResponse.Success)?.data
        config?.customRewardsTitle ?: title
    }.asLiveData()

    /**
     * Same fallback as title, using the injected subtitle.
     */
    val subtitle = appConfigRepository.appConfig.map { response ->
        val config = (response as? NetworkResponse.Success)?.data
        config?.customRewardsSubtitle ?: subtitle
    }.asLiveData()

    /**
     * Holds at most one pending action, so a newer action replaces one not yet handled.
     */
    private val _action = MutableStateFlow<Actions?>(null)
    val action = _action.asStateFlow()

    // Identifies this view model's loading requests to the navigation view model
    internal val loadingTag = Any()

    private val _promo = MutableLiveData<AptivadaPromo>()
    private val _pillLabel = MutableLiveData<String>()
    private val _isExclusive = MutableLiveData(false)
    internal val _isLoading = MutableLiveData(false)

    val promo: LiveData<AptivadaPromo> get() = _promo
    val pillLabel: LiveData<String> get() = _pillLabel
    val isExclusive: LiveData<Boolean> get() = _isExclusive
    val isLoading: LiveData<Boolean> get() = _isLoading

    fun getExclusiveBadge(): String = rewardRepository.exclusiveRewardBadge

    var navigationViewModel: NavigationViewModel? = null

    fun actionHandled() {
        _action.update { null }
    }

    override fun onCleared() {
        // Withdraws this screen's loading request so a cleared view model cannot leave the shared
        // indicator on.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    fun setPromo(promo: AptivadaPromo) {
        _promo.value = promo
        // The drawer "sport" is shown as "sports"; any other drawer value passes through
        // unchanged.
        _pillLabel.value = if (promo.drawer == "sport") {
            "sports"
        } else {
            promo.drawer
        }
        _isExclusive.value = promo.isExclusive
    }

    fun setPromoId(promoId: Int) {
        LogInstrumentation.d(TAG, "setPromoId: $promoId")

        // Loading turns the spinner on; the first Error or Success turns it off and ends
        // collection.
        viewModelScope.launch {
            rewardRepository.getAptivadaPromo(promoId).cancellable().collect { resource ->
                LogInstrumentation.d(TAG, "promo resource collected: $resource")
                when (resource) {
                    is Resource.Loading -> {
                        _isLoading.value = true
                        navigationViewModel?.setLoading(true, loadingTag)
                    }

                    is Resource.Error, is Resource.Success -> {
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, loadingTag)
                        // If the final resource has no data, for example an Error without a cached
                        // promo, the screen navigates back to Rewards instead of showing empty
                        // content.
                        resource.data?.let(::setPromo) ?: run {
                            navigationViewModel?.navigateTo(Destination.Rewards)
                        }
                        // Stop collecting once a final result has arrived
                        coroutineContext.job.cancel()
                    }
                }
            }
        }
    }

    fun goBack() = navigationViewModel?.goBack()

    @JavascriptInterface
    fun onUserCompleteEntry() {
        LogInstrumentation.d(TAG, "onUserCompleteEntry")
    }

    fun onPageStarted() {
        _isLoading.value = true
    }

    @JavascriptInterface
    fun onPageLoaded() {
        LogInstrumentation.d(TAG, "onPageLoaded")
    }

    /**
     * Only doUserNow sets this, so onPageFinished events before it keep the loading flag on.
     */
    private var initialLoad = false

    fun onPageFinished() {
        LogInstrumentation.d(TAG, "onPageFinished")
        if (initialLoad) _isLoading.value = false
    }

    @JavascriptInterface
    fun doUserNow() {
        LogInstrumentation.d(TAG, "doUserNow")
        initialLoad = true
        // Reads the current user snapshot; when no user is available, no UpdateUser action is sent
        // but loading still ends.
        val user = userRepository.userState.value.data
        user?.let { u ->
            _action.update { Actions.UpdateUser(u) }
        }
        // postValue is used because WebView runs JavascriptInterface methods off the main thread,
        // where setting value directly would throw.
        _isLoading.postValue(false)
    }

    /**
     * Remembers the last reported height, starting at 0, so an initial report of "0" emits
     * nothing.
     */
    private var lastHeight = 0f

    @JavascriptInterface
    fun onHeightChanged(height: String) {
        try {
            val webViewHeight = height.toFloat()
            // Repeated reports of the same value, such as "640" twice, emit only one
            // UpdateHeight(640.0).
            if (webViewHeight != lastHeight) {
                LogInstrumentation.d(TAG, "onHeightChanged: $height")
                lastHeight = webViewHeight
                _action.update { Actions.UpdateHeight(webViewHeight) }
            }
        } catch (nfe: NumberFormatException) {
            // Unparseable text such as "auto" is logged and ignored, leaving lastHeight unchanged.
            LogInstrumentation.d(TAG, "invalid height: $height")
        }
    }

    sealed class Actions {
        data class UpdateHeight(val height: Float) : Actions()
        data class UpdateUser(val user: User) : Actions()
    }

    companion object {
        private const val TAG = "AptivadaVM"
    }
}
