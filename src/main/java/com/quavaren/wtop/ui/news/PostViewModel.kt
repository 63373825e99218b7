/*
 * Backs a single news post screen: it turns a numeric id, or failing that a URL slug, into a post
 * to show, following redirections and sending items that are not meant to be posts out to their
 * link. The post, author, media, saved state and related alert flows all derive from postId or
 * post and start lazily on first collection. Repository loading and web content loading are merged
 * into one indicator reported to navigationViewModel. Navigation and loading calls go through
 * navigationViewModel and are skipped while it is null.
 */
package com.quavaren.wtop.ui.news

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.data.PostRelatedStory
import com.quavaren.wtop.manager.SharingManager
import com.quavaren.wtop.repository.ArticleHistoryRepository
import com.quavaren.wtop.repository.NewsRepository
import com.quavaren.wtop.repository.SettingsRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation.d
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * defaultAuthor is the name shown when a loaded post has no author detail or the detail has no
 * name.
 */
class PostViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val newsRepository: NewsRepository,
    private val userRepository: UserRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    private val sharingManager: SharingManager,
    @Named("DefaultAuthor") defaultAuthor: String,
) : ViewModel() {

    companion object {
        private const val TAG = "PostVM"
    }

    /**
     * This is read at each use rather than captured, so it can be assigned after construction.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * A null id means nothing has been requested yet. Writing a new id, including a redirect
     * target, restarts post through flatMapLatest. Writing the same id again does nothing, because
     * a StateFlow drops equal values.
     */
    private val postId = MutableStateFlow<Int?>(null)
    private val postLoading = MutableStateFlow(false)
    private val webLoading = MutableStateFlow(false)

    /**
     * This is an identity object passed with every setLoading call, including the final false in
     * onCleared, as this instance's key.
     */
    private val loadingTag = Any()

    init {
        // The indicator is on while either source is true. distinctUntilChanged keeps setLoading
        // from being called again for the same value.
        postLoading
            .combine(webLoading) { post, web -> post || web }
            .distinctUntilChanged()
            .onEach { loading ->
                navigationViewModel?.setLoading(loading, loadingTag)
            }
            .launchIn(viewModelScope)
    }

    fun onBackClicked() {
        navigationViewModel?.goBack()
    }

    val toggleSwitchColor = settingsRepository.toggleSwitchColor

    @OptIn(ExperimentalCoroutinesApi::class)
    val post = postId.flatMapLatest { id ->
        if (id == null) {
            // Clears the indicator, because no fetch will run to reset it.
            postLoading.value = false
            flowOf(null)
        } else newsRepository.getPostById(id)
            .map { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        postLoading.value = true
                        null
                    }

                    is Resource.Success -> {
                        // A redirection id of 0 counts as no redirect. For example, if post 10
                        // redirects to 25, postId becomes 25. This inner flow is then cancelled,
                        // post emits null, and post 25 is fetched.
                        val redirect = resource.data.redirection?.id
                        if (redirect != null && redirect != 0) {
                            postId.value = redirect
                            null
                        } else {
                            postLoading.value = false
                            if (resource.data.showAsPost) {
                                resource.data
                            } else {
                                // Items not meant to be shown as posts open their link externally,
                                // and post stays null.
                                navigationViewModel?.navigateTo(
                                    Destination.External(resource.data.link.toUri())
                                )
                                null
                            }
                        }
                    }

                    is Resource.Error -> {
                        // An error still emits whatever data the resource carries, so post may
                        // keep content or become null.
                        postLoading.value = false
                        resource.data
                    }
                }
            }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Stays null until a post exists, then falls back to defaultAuthor as described above.
     */
    val author = post.map { post ->
        post?.let { it.authorDetail?.name ?: defaultAuthor }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val media = post.flatMapLatest { post ->
        if (post == null) {
            flowOf(null)
        } else {
            newsRepository.getPostMedia(post.featuredMedia)
                .onEach { media ->
                    if (media != null) {
                        viewModelScope.launch {
                            articleHistoryRepository.addArticleHistory(post, media.url)
                        }
                    }
                }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val isSaved = postId.flatMapLatest { id ->
        if (id == null) {
            flowOf(false)
        } else {
            userRepository.isSavedStory(id)
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Only the first related alert is used. Its key is lowercased, then " & " and runs of
     * whitespace become underscores. For example, "Traffic & Weather" becomes "traffic_weather"
     * and "Breaking News" becomes "breaking_news". The result is a pair of the matching category
     * and whether it is selected.
     */
    val relatedAlert =
        combine(
            post,
            userRepository.userState.map { it.data },
            settingsRepository.appConfig.map { it.data?.notificationCategories },
            ::Triple
        ).map { (post, user, categories) ->
            val key = post?.relatedAlerts?.firstOrNull()
                ?.lowercase()
                ?.replace("\\s+&\\s+".toRegex(), "_")
                ?.replace("\\s+".toRegex(), "_")
            if (key == null || categories == null) {
                null
            } else {
                // If no configured category has this key, there is no alert to show.
                val category = categories.firstOrNull { it.key == key } ?: return@map null
                // The user's own selection wins, and the category default applies when none is
                // stored. Signed-out users always see false.
                val isSelected = if (user != null) {
                    user.notificationCategorySelections[category.key] ?: category.isDefaultOn
                } else {
                    false
                }
                category to isSelected
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * This is a one-shot flag. The UI shows the login prompt, then calls showRequireLogInHandled
     * to reset it.
     */
    private val _showRequireLogIn = MutableStateFlow(false)
    val showRequireLogIn = _showRequireLogIn.asStateFlow()

    fun showRequireLogInHandled() {
        _showRequireLogIn.value = false
    }

    fun onRequireLogInConfirmed() {
        navigationViewModel?.navigateTo(Destination.LogIn())
    }

    override fun onCleared() {
        // Releases this instance's loading state, so the indicator is not left on after the screen
        // is gone.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * A positive id takes priority. Zero or a negative id falls back to the URL slug. With
     * neither, the screen goes back.
     */
    fun setPostIdAndUrl(postId: Int, url: String?) {
        if (postId > 0) {
            this.postId.value = postId
        } else if (!url.isNullOrEmpty()) {
            tryLoadPostBySlug(url)
        } else {
            navigationViewModel?.goBack() // Not a valid post
        }
    }

    /**
     * isSelected is the current saved state, so false saves the post and true unsaves it. Does
     * nothing until a post has loaded.
     */
    fun onSaveClicked(isSelected: Boolean) {
        post.value?.let { post ->
            d(TAG, "onSaveStoryClicked: ${post.title}")
            // Fills a missing image from the loaded media so the saved story carries a picture.
            // This mutates the post object held by the flow.
            if (post.image == null) {
                post.image = media.value?.url
            }
            if (userRepository.userState.value.data != null) {
                d(TAG, "onSaveClicked: with user and selected $isSelected and id ${post.id}")
                viewModelScope.launch {
                    if (!isSelected) {
                        userRepository.saveStory(post)
                    } else {
                        // Falls back to the requested id when the post has none. After a redirect,
                        // that is the redirect target.
                        val postId = post.id ?: this@PostViewModel.postId.value
                        if (postId != null) {
                            userRepository.unsaveStory(postId)
                        }
                    }
                }
            } else {
                // Signed-out users get the login prompt instead of a save.
                _showRequireLogIn.value = true
            }
        }
    }

    fun onShareClicked() {
        // Ignored until a post has loaded.
        post.value?.let { post ->
            d(TAG, "onShareClicked: ${post.title}")
            sharingManager.shareStory(post)
        }
    }

    /**
     * isSelected is the new desired state for the alert category.
     */
    fun onRelatedAlertClicked(isSelected: Boolean) {
        val user = userRepository.userState.value.data
        if (user != null) {
            relatedAlert.value?.let { (category, _) ->
                d(TAG, "onRelatedAlertClicked: $isSelected - $category")

                // The same single selection is sent as both the notification and the alarm
                // category list, with no local alarms.
                val notificationSelections = listOf(
                    User.NotificationCategoryField(category.key, isSelected)
                )
                viewModelScope.launch {
                    // The outcome is only logged. Nothing here changes the flows.
                    when (
                        val updateResult = userRepository.updateNotifications(
                            notificationUpdate = NotificationUpdate(
                                user = user,
                                localAlarms = emptyList(),
                                selectedNotificationCategories = notificationSelections,
                                selectedAlarmCategories = notificationSelections
                            )
                        )
                    ) {
                        is Resource.Success -> {
                            d(TAG, "related alert saved $isSelected")
                        }

                        is Resource.Error -> {
                            d(TAG, "related alert failed to save")
                        }

                        is Resource.Loading -> {}
                    }
                }
            }
        } else {
            _showRequireLogIn.value = true
        }
    }

    /**
     * tryInternal is passed through to the destination and defaults to false.
     */
    fun onWebLinkClicked(uri: Uri, tryInternal: Boolean = false) {
        d(TAG, "onWebLinkClicked: $uri")
        navigationViewModel?.navigateTo(Destination.External(uri, tryInternal))
    }

    fun onWebContentStarted() {
        d(TAG, "onWebContentStarted")
        // This and onWebContentFinished bracket web loading, which init merges with post loading.
        webLoading.value = true
    }

    fun onWebContentFinished() {
        d(TAG, "onWebContentFinished")
        webLoading.value = false
    }

    fun onGalleryClicked() {
        d(TAG, "onGalleryClicked")
        // Opens the gallery only when the loaded post has an id.
        post.value?.let { post ->
            post.id?.let { postId ->
                navigationViewModel?.navigateTo(Destination.Gallery(postId))
            }
        }
    }

    /**
     * Each call builds a separate StateFlow in viewModelScope. A null id gives a constant false.
     */
    fun isRelatedStorySaved(id: Int?) =
        (id?.let { userRepository.isSavedStory(id) } ?: flowOf(false))
            .stateIn(viewModelScope, SharingStarted.Lazily, false)

    fun onRelatedStoryClicked(relatedStory: PostRelatedStory) {
        // Stories with an id open as an in-app news post, passing their title and url. Those
        // without one open their url externally with tryInternal set to true.
        relatedStory.id?.let { id ->
            navigationViewModel?.navigateTo(
                Destination.NewsPost(id = id, label = relatedStory.title, url = relatedStory.url)
            )
        } ?: run {
            navigationViewModel?.navigateTo(
                Destination.External(relatedStory.url.toUri(), true)
            )
        }
    }

    fun onRelatedStoryShareClicked(relatedStory: PostRelatedStory) {
        sharingManager.shareStory(relatedStory)
    }

    fun onRelatedStorySaveClicked(relatedStory: PostRelatedStory, isSelected: Boolean) {
        // Follows the same isSelected convention as onSaveClicked. Unsaving needs an id, so a
        // story without one is left as is.
        if (userRepository.userState.value.data != null) {
            viewModelScope.launch {
                if (!isSelected) {
                    userRepository.saveStory(relatedStory)
                } else {
                    relatedStory.id?.let { id ->
                        userRepository.unsaveStory(id)
                    }
                }
            }
        } else {
            _showRequireLogIn.value = true
        }
    }

    private fun tryLoadPostBySlug(url: String) {
        // A found slug is fetched by slug, and the result is fed back into postId.
        NewsRepository.findNewsPostSlug(url)?.let { slug ->
            newsRepository.getPostBySlug(slug)
                .onEach { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                            postLoading.value = true
                        }

                        is Resource.Success -> {
                            // A redirect, or an item meant to be shown as a post, only sets
                            // postId. The id-based post flow then refetches it and clears
                            // postLoading when done.
                            val redirect = resource.data.redirection?.id
                            if (redirect != null && redirect != 0) {
                                postId.value = redirect
                            } else if (resource.data.showAsPost) {
                                postId.value = resource.data.id
                            } else {
                                postLoading.value = false
                                navigationViewModel?.navigateTo(
                                    Destination.External(resource.data.link.toUri())
                                )
                            }
                        }

                        is Resource.Error -> {
                            // On failure, the original url opens externally, not the post's link.
                            postLoading.value = false
                            // Open the original link externally
                            navigationViewModel?.navigateTo(
                                Destination.External(url.toUri())
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        } ?: run {
            // No post slug found, open the link externally
            navigationViewModel?.navigateTo(
                Destination.External(url.toUri())
            )
        }
    }
}
