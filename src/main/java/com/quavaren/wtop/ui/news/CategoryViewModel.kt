/*
 * Drives a news category screen with tabs. setCategoryInfo takes one of three inputs (full
 * details, an id or a url), and each path ends in configureWithDetails, which fills tabList and
 * selectedTabId. posts follows selectedTabId through flatMapLatest, so picking another tab drops
 * the old repository stream and starts the new one. Loading is reported to navigationViewModel
 * under two separate tags, one for the category lookup and one for posts, and onCleared clears
 * both. Every navigation and loading call goes through a null-safe navigationViewModel, so it does
 * nothing until that field is assigned.
 */
package com.quavaren.wtop.ui.news

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.data.NewsCategory
import com.quavaren.wtop.data.Post
import com.quavaren.wtop.data.PostMedia
import com.quavaren.wtop.manager.SharingManager
import com.quavaren.wtop.repository.NewsRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CategoryViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val userRepository: UserRepository,
    private val sharingManager: SharingManager,
    @Named("CategoryAllFormat") private val allFormat: String,
    @Named("CategoryAllNewsFormat") private val allNewsFormat: String,
) : ViewModel() {

    /**
     * Set only by configureWithId and configureWithUrl, and kept across later calls.
     * configureWithDetails checks originalId before originalUrl, so the id wins when both are set.
     */
    private var originalUrl: String? = null
    private var originalId: Int? = null
    /**
     * configureWithId and configureWithUrl set this to true, and configureWithDetails sets it back
     * to false. Apart from that, its only read is the log line in configureWithDetails.
     */
    private var manualTabsOnDetails: Boolean = false

    var navigationViewModel: NavigationViewModel? = null

    /**
     * These are plain identity objects used as keys, so the details lookup and the posts stream
     * can switch their own loading flag without clearing the other's.
     */
    private val loadingDetailsTag = Any()
    private val loadingPostsTag = Any()

    private val _selectedTabId = MutableStateFlow<Int?>(null)
    val selectedTabId = _selectedTabId.asStateFlow()

    private val _tabList = MutableStateFlow(emptyList<NewsCategory>())
    val tabList = _tabList.asStateFlow()

    private val _isLoadMoreEnabled = MutableStateFlow(true)
    val isLoadMoreEnabled = _isLoadMoreEnabled.asStateFlow()

    // Switches to the posts of the selected tab, or an empty list when none is selected
    @OptIn(ExperimentalCoroutinesApi::class)
    val posts = _selectedTabId.flatMapLatest { tabId ->
        tabId?.let {
            // Each newly selected tab starts with load-more enabled again, because an earlier tab
            // may have turned it off.
            _isLoadMoreEnabled.value = true
            newsRepository.getPostsForCategory(tabId)
                .map {
                    // The indicator is on only while the emitted Resource is Loading. Null data is
                    // shown as an empty list.
                    navigationViewModel?.setLoading(
                        it is Resource.Loading,
                        loadingPostsTag
                    )
                    it.data ?: emptyList()
                }
        } ?: run {
            // With no tab selected there is no stream, so the posts indicator is turned off here.
            navigationViewModel?.setLoading(false, loadingPostsTag)
            flowOf(emptyList())
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private val _showRequireLogIn = MutableStateFlow(false)
    val showRequireLogIn = _showRequireLogIn.asStateFlow()

    fun showRequireLogInHandled() {
        _showRequireLogIn.value = false
    }

    fun onRequireLogInConfirmed() {
        navigationViewModel?.navigateTo(Destination.LogIn())
    }

    /**
     * The inputs are checked in priority order: details, then id, then url. If all three are null,
     * only the flag is reset and the tabs stay as they were.
     */
    fun setCategoryInfo(
        id: Int?,
        url: String?,
        label: String?,
        details: NewsCategory?,
    ) {
        manualTabsOnDetails = false
        when {
            details != null -> {
                configureWithDetails(details)
            }

            id != null -> {
                configureWithId(id, label)
            }

            url != null -> {
                configureWithUrl(url, label)
            }
        }
    }

    fun onTabSelected(newsCategory: NewsCategory) {
        LogInstrumentation.d(TAG, "onTabSelected: $newsCategory")
        _selectedTabId.value = newsCategory.id
    }

    /**
     * The repository's Boolean result decides whether load-more stays enabled. With no tab
     * selected, it turns off.
     */
    fun onLoadMoreClicked() {
        _isLoadMoreEnabled.value = _selectedTabId.value?.let { newsRepository.loadMorePostsForCategory(it) } ?: false
    }

    fun onPostClicked(post: Post) {
        LogInstrumentation.d(TAG, "onPostClicked: ${post.title}")
        // A post without an id can't open in-app, so its link is parsed and opened as an external
        // destination.
        post.id?.let {
            navigationViewModel?.navigateTo(
                Destination.NewsPost(
                    it,
                    post.title.toString(),
                    post.link
                )
            )
        } ?: run {
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(post.link)))
        }
    }


    /**
     * A non-zero featuredMedia is looked up directly. Otherwise the post id is used, and a post
     * with neither gets a flow that stays null.
     */
    fun getMediaForPost(post: Post): StateFlow<PostMedia?> = when {
        post.featuredMedia != 0 -> newsRepository.getPostMedia(post.featuredMedia)
        post.id != null ->
            newsRepository.getMediaForPostId(post.id)
                .stateIn(viewModelScope, SharingStarted.Lazily, null)

        else -> MutableStateFlow(null)
    }

    /**
     * Each call builds a new StateFlow in viewModelScope, starting at false. A post without an id
     * is always false.
     */
    fun isSavedStory(post: Post): StateFlow<Boolean> =
        (post.id?.let { userRepository.isSavedStory(it) } ?: flowOf(false))
            .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * isSelected means the story is saved now, so true unsaves it and false saves it. If userState
     * has no data, nothing is saved and the log-in prompt is shown instead.
     */
    fun onSaveStoryClicked(post: Post, isSelected: Boolean) {
        LogInstrumentation.d(TAG, "onSaveStoryClicked: ${post.title}")
        userRepository.userState.value.data?.let {
            viewModelScope.launch {
                if (!isSelected) {
                    userRepository.saveStory(post)
                } else {
                    post.id?.let { id ->
                        userRepository.unsaveStory(id)
                    }
                }
            }
        } ?: run {
            _showRequireLogIn.value = true
        }
    }

    fun onShareClicked(post: Post) {
        LogInstrumentation.d(TAG, "onShareClicked: ${post.title}")
        sharingManager.shareStory(post)
    }

    private fun configureWithDetails(details: NewsCategory) {
        LogInstrumentation.d(TAG, "configureWithDetails: $manualTabsOnDetails - $details")
        if (manualTabsOnDetails) {
            manualTabsOnDetails = false
        }
        val children = details.children
        // Example: details id 10 with children 11 and 12. If originalId is 12, tab 12 is selected.
        // If it is 99, no child matches and the parent 10 is selected.
        val selectedId = when {
            originalId != null -> children?.find { it.id == originalId }?.id ?: details.id
            originalUrl != null -> children?.find { it.url == originalUrl }?.id ?: details.id
            else -> details.id
        }
        _selectedTabId.value = selectedId
        // When there are children, a renamed copy of the parent goes first as the "all" tab. A
        // name ending in " News", such as "Local News", is formatted with allFormat, and any other
        // name with allNewsFormat.
        _tabList.value = if (!children.isNullOrEmpty()) {
            val parentName = if (details.name.endsWith(" News")) allFormat else allNewsFormat
            listOf(
                details.copy(
                    name = parentName.format(details.name)
                )
            ) + children
        } else {
            listOf(details)
        }
    }

    private fun configureWithId(id: Int, label: String?) {
        LogInstrumentation.d(TAG, "configureWithId: $id - $label")
        manualTabsOnDetails = true
        originalId = id
        // The details indicator goes on before the lookup and off after it, whether or not a
        // category was found. A miss also navigates back.
        navigationViewModel?.setLoading(true, loadingDetailsTag)
        viewModelScope.launch {
            newsRepository.getNewsCategoryForId(id, label)?.let {
                configureWithDetails(it)
            } ?: run {
                LogInstrumentation.d(TAG, "configureWithId: no matching category for $id")
                navigationViewModel?.goBack()
            }
            navigationViewModel?.setLoading(false, loadingDetailsTag)
        }
    }

    private fun configureWithUrl(url: String, label: String?) {
        LogInstrumentation.d(TAG, "configureWithUrl: $url - $label")
        manualTabsOnDetails = true
        originalUrl = url
        navigationViewModel?.setLoading(true, loadingDetailsTag)
        // This mirrors configureWithId, but looks the category up by url and leaves originalUrl
        // set for choosing the child tab.
        viewModelScope.launch {
            newsRepository.getNewsCategoryForUrl(url)?.let {
                configureWithDetails(it)
            } ?: run {
                LogInstrumentation.d(TAG, "configureWithUrl: no matching category for $url")
                navigationViewModel?.goBack()
            }
            navigationViewModel?.setLoading(false, loadingDetailsTag)
        }
    }

    /**
     * Both tags are cleared so this view model leaves no loading flag on after it is destroyed.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingPostsTag, loadingDetailsTag)
    }

    companion object {
        private const val TAG = "CategoryVM"
    }
}
