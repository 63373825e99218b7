/*
 * Backs the home screen by merging the home drawer list, the user's saved stories, rewards and the
 * newsletter settings into one list of DrawerWrapper rows, and by turning taps on those rows into
 * navigation requests. The list is rebuilt each time any of the four source flows emits. While it
 * is rebuilt, two-across layouts are split into pairs and drawers with no data to show are
 * dropped. Navigation goes through navigationViewModel, which the caller must assign before clicks
 * do anything. Actions that need a signed-in user raise showRequireLogIn instead, and the UI
 * clears it again with showRequireLogInHandled.
 */
package com.quavaren.wtop.ui.home

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.LayoutCategoryArticle
import com.quavaren.hubbard.data.api.LayoutConnatixVideo
import com.quavaren.hubbard.data.api.LayoutPodcastEpisode
import com.quavaren.hubbard.data.api.LayoutPostArticle
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Reward.RewardType
import com.quavaren.hubbard.data.hll.SavedStory
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Alert
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.manager.SharingManager
import com.quavaren.wtop.repository.AlertRepository
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.ui.SavedStorySaveClickListener
import com.newrelic.agent.android.instrumentation.LogInstrumentation.d
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The three named Int values are injected by qualifier; largeWidth and smallWidth stay public so
 * bound views can read them, while defaultHighlightColor is used only while init runs.
 */
class HomeViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    val userRepository: UserRepository,
    private val mediaRepository: MediaRepository,
    rewardRepository: RewardRepository,
    private val alertRepository: AlertRepository,
    private val sharingManager: SharingManager,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int,
    @param:Named("DrawerItemLargeWidth") val largeWidth: Int,
    @param:Named("DrawerItemSmallWidth") val smallWidth: Int
) : ViewModel(), SavedStorySaveClickListener {

    /**
     * Every navigation method below calls this with ?., so while it is null a click is silently
     * ignored.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Set to true when a save action is attempted with no user, and it stays true until
     * showRequireLogInHandled resets it.
     */
    private val _showRequireLogIn = MutableStateFlow(false)
    /**
     * Only the first alert of the repository's list is exposed, and it is null before the first
     * emission or when the list is empty.
     */
    val alert = alertRepository.alerts.map { it.alerts.firstOrNull() }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * Lazily starts collecting on the first subscriber and never stops, so the initial false holds
     * until then; the same applies to every stateIn in this class.
     */
    val isLoading = settingsRepository.homeDrawerState.map { it is Status.Loading }.stateIn(viewModelScope, SharingStarted.Lazily, false)
    val homeDrawers: StateFlow<List<DrawerWrapper>>
    val highlightColor: StateFlow<Int>

    /**
     * The email is exposed only while the user state is a Success; loading or error states give
     * null.
     */
    val userEmail = userRepository.userState.map { userState ->
        when (userState) {
            is Resource.Success -> userState.data?.email
            else -> null
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    private var savedStories: List<SavedStory> = emptyList()
    private var emailNewsletterSettings: Drawer.EmailNewsletter? = null

    val showRequireLogIn = _showRequireLogIn.asStateFlow()

    /**
     * Kept on the ViewModel, which outlives view recreation, so a restored view can read back the
     * Parcelable it stored.
     */
    var layoutState: Parcelable? = null

    init {
        val drawersFlow = settingsRepository.getHomeDrawers()
        val savedStoriesFlow = userRepository.savedStories.map { it.data ?: emptyList() }
        val rewardsFlow = rewardRepository.rewardsState.map { it.data ?: emptyList() }
        val emailNewsletterSettingsFlow = settingsRepository.emailNewsletterSettings
        // combine emits nothing until all four flows have emitted at least once, so homeDrawers
        // stays at its initial empty list until then.
        homeDrawers = combine(
            drawersFlow, savedStoriesFlow, rewardsFlow, emailNewsletterSettingsFlow
        ) { drawers, savedStories, rewards, emailSignupSettings ->
            d(TAG, "observed home drawers ${drawers.size} and saved stories ${savedStories.size} and email settings $emailSignupSettings")
            this.savedStories = savedStories
            this.emailNewsletterSettings = emailSignupSettings
            val wrappers = ArrayList<DrawerWrapper>()
            // d is the index of the resource in drawers and i the index within its data, so
            // drawerId "1_2" means the third drawer of the second resource; these ids must stay
            // stable for the list to match rows across rebuilds.
            drawers.forEachIndexed { d, resource ->
                resource.data.forEachIndexed { i, drawer ->
                    val drawerId = "${d}_$i"
                    if (drawer is Drawer.Layout.PostLayout && drawer.layout == "post_two_across") {
                        // For example, five posts chunk into [a,b], [c,d] and [e], giving ids
                        // "0_3_0", "0_3_1" and "0_3_2"; only the first chunk keeps its label, so
                        // the title shows once above the whole group.
                        val postListsOfTwo = drawer.objects.chunked(2)
                        postListsOfTwo.forEachIndexed { index, posts ->
                            // only the first pair keeps the drawer title
                            val drawerTwoLayout = if (index == 0) {
                                drawer.copy(objects = posts)
                            } else {
                                drawer.copy(label = null, objects = posts)
                            }
                            // forDrawer may return null, and a null result adds no row.
                            DrawerWrapper.forDrawer(
                                "${drawerId}_$index",
                                drawerTwoLayout,
                                this
                            )?.let(wrappers::add)
                        }
                    } else if (drawer is Drawer.Layout.CategoryLayout && drawer.layout == "category_two_across") {
                        val postListsOfTwo = drawer.objects.chunked(2)
                        postListsOfTwo.forEachIndexed { index, categories ->
                            // only the first pair keeps the drawer title
                            val drawerTwoLayout = if (index == 0) {
                                drawer.copy(objects = categories)
                            } else {
                                drawer.copy(label = null, objects = categories)
                            }
                            DrawerWrapper.forDrawer(
                                "${drawerId}_$index",
                                drawerTwoLayout,
                                this
                            )?.let(wrappers::add)
                        }
                    } else if (drawer is Drawer.SavedStories) {
                        // A SavedStories drawer is left out entirely when the user has nothing
                        // saved, rather than shown empty.
                        if (savedStories.isNotEmpty()) {
                            wrappers.add(DrawerWrapper.LayoutSavedStories(
                                DrawerWrapper.getDrawerId(drawerId, drawer),
                                drawer, savedStories))
                        }
                    } else if (drawer is Drawer.Rewards) {
                        // filterRewards is an extension declared in RewardRepository's companion
                        // scope, so it is reachable only inside with(RewardRepository); the
                        // drawer's own flags pick which rewards pass the filter.
                        val filteredRewards = with(RewardRepository) { rewards.filterRewards(
                            drawer.data.showFeaturedOnly, drawer.data.rewardTypes) }
                        if (filteredRewards.isNotEmpty()) {
                            wrappers.add(DrawerWrapper.LayoutRewards(
                                DrawerWrapper.getDrawerId(drawerId, drawer),
                                drawer, filteredRewards))
                        }
                    } else if (drawer is Drawer.Special.EmailSignup) {
                        // The signup row needs the newsletter settings to render, so it is dropped
                        // until those settings are non-null.
                        if (emailSignupSettings != null) {
                            wrappers.add(DrawerWrapper.LayoutEmailSignup(
                                DrawerWrapper.getDrawerId(drawerId, drawer),
                                drawer,
                                emailSignupSettings
                            ))
                        }
                    } else {
                        DrawerWrapper.forDrawer(drawerId, drawer, this)?.let(wrappers::add)
                    }
                }
            }
            wrappers
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

        // The theme's global highlight color is parsed to a color Int, and the injected default is
        // used when any part of that chain is null.
        highlightColor = settingsRepository.theme.map { resource ->
            resource.data?.global?.highlightColor?.toColorIntOrNull()
                ?: defaultHighlightColor
        }.stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)
    }

    fun showRequireLogInHandled() {
        _showRequireLogIn.value = false
    }

    /**
     * Called after the user accepts the sign-in prompt; LogIn is built with no prefilled email.
     */
    fun onRequireLogInConfirmed() {
        navigationViewModel?.navigateTo(Destination.LogIn())
    }

    fun onReload() {
        settingsRepository.reloadHomeDrawers()
    }

    /**
     * An empty email is turned into null so the sign-in screen gets no blank prefill, and a
     * signed-in user is sent to Settings instead.
     */
    fun onEmailSignupClick(email: String?) {
        d(TAG, "onEmailSignupClick: $email")
        val destination = if (userRepository.userState.value.data == null) {
            Destination.LogIn(email?.ifEmpty { null })
        } else {
            Destination.Settings
        }
        navigationViewModel?.navigateTo(destination)
    }

    /**
     * isSelected means the story is already saved, so a tap with true unsaves it and a tap with
     * false saves it; the repository call runs in viewModelScope.
     */
    override fun onSavedStorySaveClick(savedStory: SavedStory, isSelected: Boolean) {
        d(TAG, "onSavedStorySaveClick: ${savedStory.title}")
        if (userRepository.userState.value.data != null) {
            viewModelScope.launch {
                if (!isSelected) {
                    userRepository.saveStory(savedStory)
                } else {
                    userRepository.unsaveStory(savedStory.id)
                }
            }
        } else {
            _showRequireLogIn.value = true
        }
    }

    /**
     * Same toggle as onSavedStorySaveClick, but a post with no id cannot be unsaved, so that tap
     * does nothing.
     */
    fun onSaveStoryClicked(post: LayoutPostArticle, isSelected: Boolean) {
        d(TAG, "onSaveStoryClicked: ${post.title}")
        if (userRepository.userState.value.data != null) {
            viewModelScope.launch {
                if (!isSelected) {
                    userRepository.saveStory(post)
                } else {
                    post.id?.let { id ->
                        userRepository.unsaveStory(id)
                    }
                }
            }
        } else {
            _showRequireLogIn.value = true
        }
    }

    /**
     * Each call builds a new StateFlow collected in viewModelScope, and a post with no id always
     * reports false.
     */
    fun isSavedStory(post: LayoutPostArticle): StateFlow<Boolean> {
        return (post.id?.let { id -> userRepository.isSavedStory(id) } ?: flowOf(false))
            .stateIn(viewModelScope, SharingStarted.Lazily, false)
    }

    fun onShareClicked(post: LayoutPostArticle) {
        d(TAG, "onShareClicked: ${post.title}")
        sharingManager.shareStory(post)
    }

    /**
     * A post with no id opens its link externally, and with no link either nothing happens.
     */
    fun onPostClicked(post: LayoutPostArticle) {
        d(TAG, "onPostClicked: ${post.title}")
        if (post.id == null) {
            post.link?.let { link ->
                navigationViewModel?.navigateTo(Destination.External(Uri.parse(link)))
            }
        } else {
            navigationViewModel?.navigateTo(Destination.NewsPost(
                post.id, post.title, post.link))
        }
    }

    fun onCategoryClicked(category: LayoutCategoryArticle) {
        d(TAG, "onCategoryClicked: ${category.title}")
        navigationViewModel?.navigateTo(Destination.NewsCategory(label = category.title, url = category.url))
    }

    fun onPodcastClicked(podcast: PodcastItem) {
        d(TAG, "onPodcastClicked: ${podcast.title}")
        navigationViewModel?.navigateTo(Destination.Episodes(podcast.id))
    }

    fun onPodcastEpisodeClicked(episode: LayoutPodcastEpisode) {
        d(TAG, "onPodcastEpisodeClicked: ${episode.title}")
        navigationViewModel?.navigateTo(Destination.PodcastCard(episodeId = episode.id))
    }

    fun onSavedStoryClicked(savedStory: SavedStory) {
        d(TAG, "onSavedStoryClicked: ${savedStory.title}")
        navigationViewModel?.navigateTo(Destination.NewsPost(
            id = savedStory.id, label = savedStory.title, url = savedStory.link))
    }

    fun onRewardClicked(reward: Reward) {
        d(TAG, "onRewardClicked: ${reward.title}")
        navigationViewModel?.navigateTo(Destination.Reward(reward.id))
    }

    /**
     * An articleId of 0 counts as absent, so the order tried is the article, then the external
     * url, then fullscreen playback.
     */
    fun onConnatixVideoClicked(connatixVideo: LayoutConnatixVideo, videoList: List<String>? = null) {
        d(TAG, "onConnatixVideoClicked: $connatixVideo")
        if (connatixVideo.articleId != null && connatixVideo.articleId != 0) {
            navigationViewModel?.navigateTo(Destination.NewsPost(connatixVideo.articleId))
        } else if (!connatixVideo.url.isNullOrEmpty()) {
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(connatixVideo.url)))
        } else {
            onConnatixVideoFullscreenClicked(connatixVideo, videoList)
        }
    }

    fun onConnatixVideoFullscreenClicked(connatixVideo: LayoutConnatixVideo, videoList: List<String>? = null) {
        d(TAG, "onConnatixVideoFullscreenClicked: ${connatixVideo.id}")
        // A missing url is passed on as an empty string.
        navigationViewModel?.navigateTo(Destination.ConnatixFullscreen(connatixVideo.id, connatixVideo.url ?: "", videoList))
    }

    /**
     * The alert is marked handled asynchronously, while the target is chosen at once from the
     * current alert list: a live event comes first, then a post id, then a non-empty url.
     */
    fun onAlertClicked(alert: Alert?) {
        d(TAG, "onAlertClicked: $alert")
        if (alert != null) {
            viewModelScope.launch {
                alertRepository.onAlertHandled(alert)
            }
            if (alertRepository.alerts.value.isLiveEvent(alert)) {
                navigationViewModel?.navigateTo(Destination.ListenLive)
            } else if (alert.postId != null) {
                navigationViewModel?.navigateTo(Destination.NewsPost(alert.postId))
            } else if (!alert.url.isNullOrEmpty()) {
                navigationViewModel?.navigateTo(Destination.External(Uri.parse(alert.url)))
            }
        }
    }

    /**
     * Swiping only marks the alert handled, with no navigation.
     */
    fun onAlertSwiped(alert: Alert?) {
        d(TAG, "onAlertSwiped: $alert")
        if (alert != null) {
            viewModelScope.launch {
                alertRepository.onAlertHandled(alert)
            }
        }
    }

    fun onTrafficSeeAllClicked() {
        d(TAG, "onTrafficSeeAllClicked")
        navigationViewModel?.navigateTo(Destination.Traffic)
    }

    /**
     * The chosen listening stat is divided by reward.hours, multiplied by 1000f and truncated to
     * an Int. The result is null for rewards that are not time-based or when no user is signed in,
     * and any other reward type gives 0.
     */
    fun getProgressForReward(reward: Reward): StateFlow<Int?> {
        return userRepository.listeningStats.map { stats ->
            if (reward.isTimeBased && userRepository.userState.value.data != null) {
                when (reward.type) {
                    RewardType.DAILY    -> stats.today / reward.hours * 1000f
                    RewardType.WEEKLY   -> stats.week / reward.hours * 1000f
                    RewardType.MONTHLY  -> stats.month / reward.hours * 1000f
                    RewardType.ALL_TIME -> stats.all / reward.hours * 1000f
                    else -> 0f
                }.toInt()
            } else {
                null
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    }

    /**
     * The repository receives viewModelScope, so work it starts for the transformation is tied to
     * this ViewModel's lifetime.
     */
    fun getPaletteTransformation(url: String): BitmapTransformation =
        mediaRepository.getPaletteTransformation(url, viewModelScope)

    fun getPaletteExtract(url: String): StateFlow<MediaRepository.PaletteExtract?> = mediaRepository.getPaletteExtract(url)

    companion object {
        private const val TAG = "HomeVM"
    }
}
