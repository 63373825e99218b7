/*
 * Backs the profile screen by turning repository flows into StateFlows in viewModelScope. These
 * cover user state, listening stats, app config, next reward, saved stories, article history and
 * theme, and most start lazily with a default until first collected. Click handlers become
 * navigation requests or repository calls run in coroutines. Every navigation goes through
 * navigationViewModel, which the screen must assign; while it is null those calls do nothing.
 * Log-out shows loading under a private tag and clears it after sign-out, and onCleared clears it
 * again.
 */
package com.quavaren.wtop.ui.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.hll.ArticleHistory
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Reward.RewardType.ALL_TIME
import com.quavaren.hubbard.data.hll.Reward.RewardType.DAILY
import com.quavaren.hubbard.data.hll.Reward.RewardType.MONTHLY
import com.quavaren.hubbard.data.hll.Reward.RewardType.WEEKLY
import com.quavaren.hubbard.data.hll.SavedStory
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.data.Destination.EditProfile
import com.quavaren.wtop.data.Destination.Home
import com.quavaren.wtop.data.Destination.LogIn
import com.quavaren.wtop.data.Destination.NewsPost
import com.quavaren.wtop.data.Destination.Rewards
import com.quavaren.wtop.data.Destination.SavedPosts
import com.quavaren.wtop.manager.SharingManager
import com.quavaren.wtop.repository.ArticleHistoryRepository
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.ui.SavedStorySaveClickListener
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
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    settingsRepository: SettingsRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    val userRepository: UserRepository,
    private val sharingManager: SharingManager,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int,
    @Named("DrawerItemSmallWidth") val smallWidth: Int
) : ViewModel(), SavedStorySaveClickListener {

    /**
     * The login check runs only at assignment. A non-null navigator set while userState holds no
     * data is sent straight to LogIn.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            if (value != null && userRepository.userState.value.data == null) {
                value.navigateTo(LogIn())
            }
        }

    /**
     * The same instance goes to every setLoading call, so each loading request this view model
     * raises is matched by its own clearing call.
     */
    private val loadingTag = Any()

    /**
     * Falls back to defaultHighlightColor when the theme has no data or no highlight color, or
     * when toColorIntOrNull rejects the string.
     */
    val highlightColor = settingsRepository.theme.map { it.data?.global?.highlightColor?.toColorIntOrNull() ?: defaultHighlightColor }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, defaultHighlightColor)

    /**
     * Any userState that is not Resource.Success maps to null, whatever data it holds. The setter
     * above reads .data directly, so the two checks can disagree.
     */
    val user = userRepository.userState
        .map { it as? Resource.Success<User> }
        .map { it?.data }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, null)

    val listeningStats: StateFlow<ListeningStats> = userRepository.listeningStats

    /**
     * True only when both the all-time and the weekly rank are non-empty.
     */
    val isRankShown = userRepository.listeningStats.map { it.rankAll.isNotEmpty() && it.rankWeek.isNotEmpty() }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, false)

    /**
     * combine emits only after both flows have emitted. The level stays null until the app config
     * is a NetworkResponse.Success, and then it is looked up by the weekly rank.
     */
    val weekListeningLevel = userRepository.listeningStats.combine(appConfigRepository.appConfig) { listeningStats, config ->
        (config as? NetworkResponse.Success)?.data?.findListeningLevel(listeningStats.rankWeek)
    }.stateIn(viewModelScope, started = SharingStarted.Lazily, null)

    /**
     * Same lookup as the weekly level, but keyed by the all-time rank.
     */
    val allListeningLevel = userRepository.listeningStats.combine(appConfigRepository.appConfig) { listeningStats, config ->
        (config as? NetworkResponse.Success)?.data?.findListeningLevel(listeningStats.rankAll)
    }.stateIn(viewModelScope, started = SharingStarted.Lazily, null)

    /**
     * Written only inside rewardProgress's combine. It stays null until rewardProgress is
     * collected, and until then onNextRewardClick does nothing.
     */
    private val _nextReward = MutableStateFlow<Reward?>(null)
    val nextReward: StateFlow<Reward?> = _nextReward.asStateFlow()

    // Mirrors the next reward and reports its progress in thousandths of the reward's hours
    val rewardProgress = userRepository.nextReward.combine(userRepository.listeningStats) { nextReward, listeningStats ->
        _nextReward.value = nextReward
        // For example, a WEEKLY reward of 5 hours with week = 2 gives 2 / 5 * 1000 = 400. The
        // result is not capped, so 1000 or more means the target was reached. Zero hours makes the
        // division infinite or NaN, which toInt turns into Int.MAX_VALUE or 0.
        if (nextReward != null) {
            val hours = nextReward.hours.toFloat()
            // Each reward type reads its matching period total; any other type counts as no
            // progress.
            val time = when (nextReward.type) {
                DAILY -> listeningStats.today
                WEEKLY -> listeningStats.week
                MONTHLY -> listeningStats.month
                ALL_TIME -> listeningStats.all
                else -> 0
            }
            (time.toFloat() / hours * 1000f).toInt()
        } else {
            // Without a next reward the progress is 0.
            0
        }
    }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, 0)

    /**
     * A resource with null data becomes an empty list.
     */
    val savedStories: StateFlow<List<SavedStory>> = userRepository
        .savedStories
        .map { it.data ?: emptyList() }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, emptyList())

    val articleHistories: StateFlow<List<ArticleHistory>> = articleHistoryRepository.articleHistory

    fun onEditProfileClick() {
        navigationViewModel?.navigateTo(EditProfile)
    }

    fun onNextRewardClick() {
        _nextReward.value?.let { reward -> navigationViewModel?.navigateTo(Destination.Reward(reward.id)) }
    }

    fun onMoreRewardsClick() {
        navigationViewModel?.navigateTo(Rewards)
    }

    /**
     * Loading is raised synchronously, before the coroutine starts. If the scope is cancelled
     * during signOut, the lines after it never run and onCleared clears the flag instead.
     */
    fun onLogOutClick() {
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            userRepository.signOut()
            navigationViewModel?.setLoading(false, loadingTag)
            navigationViewModel?.navigateTo(Home)
        }
    }

    fun onSeeAllSavedClick() {
        navigationViewModel?.navigateTo(SavedPosts)
    }

    fun onSavedStoryClick(savedStory: SavedStory) {
        // Opens the saved story by its id, title and link.
        navigationViewModel?.navigateTo(NewsPost(savedStory.id, savedStory.title, savedStory.link))
    }

    override fun onSavedStorySaveClick(savedStory: SavedStory, isSelected: Boolean) {
        // isSelected means the story is currently saved, so a click only unsaves; an unselected
        // click is ignored.
        if (isSelected) {
            viewModelScope.launch { userRepository.unsaveStory(savedStory.id) }
        }
    }

    fun onArticleHistoryClick(articleHistory: ArticleHistory) {
        // Opens the history entry the same way as a saved story.
        navigationViewModel?.navigateTo(NewsPost(articleHistory.id, articleHistory.title, articleHistory.link))
    }

    fun isSavedStory(articleHistory: ArticleHistory): StateFlow<Boolean> {
        // Each call creates a new StateFlow in viewModelScope; it stays active only while it has
        // collectors.
        return userRepository.isSavedStory(articleHistory.id).stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), false)
    }

    fun onSaveArticleHistoryClick(articleHistory: ArticleHistory, isSelected: Boolean) {
        viewModelScope.launch {
            // isSelected is the current saved state: false saves the entry, true removes it by id.
            if (!isSelected) {
                userRepository.saveStory(articleHistory)
            } else {
                userRepository.unsaveStory(articleHistory.id)
            }
        }
    }

    fun onShareArticleHistoryClick(articleHistory: ArticleHistory) {
        sharingManager.shareStory(articleHistory)
    }

    override fun onCleared() {
        // Clears any loading left raised when a log-out coroutine was cancelled before it
        // finished.
        navigationViewModel?.setLoading(false, loadingTag)
    }
}
