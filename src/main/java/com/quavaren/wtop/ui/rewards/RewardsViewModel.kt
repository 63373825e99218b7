/*
 * Exposes the rewards screen's state to the UI as StateFlows derived from the settings, reward and
 * user repositories, each started lazily in viewModelScope with a fallback initial value. It also
 * turns taps on rewardables into navigation. Navigation needs navigationViewModel to be set from
 * outside; until then, the safe calls make every click do nothing.
 */
package com.quavaren.wtop.ui.rewards

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class RewardsViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val rewardRepository: RewardRepository,
    private val userRepository: UserRepository,
    @Named("rewardsTitle") title: String,
    @Named("rewardsSubtitle") subtitle: String,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int,
) : ViewModel() {
    /**
     * When any link in the chain yields null (no theme data, no global section, no color, or a
     * color string that does not convert), the injected default is used.
     */
    val highlightColor =
        settingsRepository.theme.map {
            it.data?.global?.highlightColor?.toColorIntOrNull()
                ?: defaultHighlightColor
        }.stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

    /**
     * Only Resource.Loading counts as loading, so success and error states both read false.
     */
    val isLoading = rewardRepository.rewardsState.map { it is Resource.Loading }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)
    val rewardables = rewardRepository.rewardables
    /**
     * Inside this initializer, title refers to the constructor parameter rather than this
     * property, so the injected string is the fallback. The same applies to subtitle below.
     */
    val title = settingsRepository.appConfig
        .map { it.data?.customRewardsTitle ?: title }
        .stateIn(viewModelScope, SharingStarted.Lazily, title)
    val subtitle = settingsRepository.appConfig
        .map { it.data?.customRewardsSubtitle ?: subtitle }
        .stateIn(viewModelScope, SharingStarted.Lazily, subtitle)

    var navigationViewModel: NavigationViewModel? = null

    fun getExclusiveDrawerDescription(): String {
        return rewardRepository.exclusiveDrawerDescription
    }

    /**
     * Each call builds a new StateFlow. userState is read only when listeningStats emits, so a
     * later sign-in shows progress only after the next stats update.
     */
    fun getProgressForReward(reward: Reward): StateFlow<Int?> {
        return userRepository.listeningStats.map { stats ->
            if (reward.isTimeBased && (userRepository.userState.value as? Resource.Success)?.data != null) {
                // The ratio is scaled by 1000, so a ratio of 0.5 becomes 500.
                rewardProgressPercent(reward, stats)
            } else {
                // Rewards that are not time based, or any user state other than Success with data,
                // report no progress.
                null
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    }

    fun onRefresh() {
        rewardRepository.reloadRewards()
    }

    fun onRewardableClicked(rewardable: Rewardable) {
        // A Contest whose url is null does nothing.
        when (rewardable) {
            is AptivadaPromo -> navigationViewModel?.navigateTo(Destination.AptivadaPromo(rewardable))
            is Contest -> rewardable.url?.let { Uri.parse(it) }?.let { uri ->
                navigationViewModel?.navigateTo(
                    Destination.External(
                        if (uri.scheme != null) {
                            uri
                        } else {
                            uri.buildUpon()
                                .scheme("https")
                                .authority("station.example")
                                .build()
                        }
                    )
                )
            }

            is Reward -> navigationViewModel?.navigateTo(Destination.Reward(rewardable.id))
        }
    }
}
