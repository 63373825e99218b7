/*
 * Serves news posts, category post lists, search results and post media as state flows, sharing
 * one flow per category id, post id, slug or query across repeat requests. Each request checks its
 * LRU cache first and pushes a usable cached entry straight into the flow. Otherwise it launches a
 * load on the application scope that sets Loading, calls WtopService, stores the result in the
 * cache and then publishes it. Category lists and search results are paged: each load-more call
 * copies the cached paged list, fetches the next page and appends it until the list is marked
 * complete. Recent search queries are kept most-recent-first and exposed as their own flow.
 */
package com.quavaren.wtop.repository

import android.net.Uri
import android.util.LruCache
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.data.NewsCategory
import com.quavaren.wtop.data.Post
import com.quavaren.wtop.data.PostMedia
import com.quavaren.wtop.data.SearchRecord
import com.quavaren.wtop.data.SearchResultWrapper
import com.quavaren.wtop.data.toNewsCategory
import com.quavaren.wtop.services.WtopService
import com.newrelic.agent.android.instrumentation.LogInstrumentation.d
import com.newrelic.agent.android.instrumentation.LogInstrumentation.w
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * A singleton, so every injection point shares the same caches, flow maps and recent-query list.
 * Loads run on the injected applicationScope, not on a scope of the caller.
 */
@Singleton
class NewsRepository @Inject constructor(
    private val wtopService: WtopService,
    settingsRepository: SettingsRepository,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {

    /**
     * Weighed by PagedLruCache as the summed rendered-content length of the cached posts, so
     * CACHE_SIZE acts as a character budget here, not an entry count.
     */
    private val categoryCache = PagedLruCache<Int, Post>(CACHE_SIZE)
    internal val categoryFlows: MutableMap<Int, MutableStateFlow<Resource<List<Post>>>> = mutableMapOf()
    private val postCache = PostLruCache(CACHE_SIZE)
    internal val postFlows: MutableMap<Int, MutableStateFlow<Resource<Post>>> = mutableMapOf()
    internal val postSlugFlows: MutableMap<String, MutableStateFlow<Resource<Post>>> = mutableMapOf()
    /**
     * Uses the default LruCache weight of 1 per entry, so ITEM_CACHE_SIZE caps this at 200 media
     * flows.
     */
    private val mediaCache = LruCache<Int, StateFlow<PostMedia?>>(ITEM_CACHE_SIZE)
    /**
     * Keyed by the raw query string, so queries that differ only in case or spacing are cached and
     * loaded separately.
     */
    private val searchCache = PagedLruCache<String, SearchRecord>(ITEM_CACHE_SIZE)
    internal val searchFlows: MutableMap<String, MutableStateFlow<Resource<SearchResultWrapper>>> = mutableMapOf()

    private val _recentSearchQueries = MutableStateFlow<List<String>>(emptyList())
    val recentSearchQueries = _recentSearchQueries.asStateFlow()

    /**
     * Backing store for recentSearchQueries. The flow always receives a copy made by toList, so
     * later edits to this list never change a value that was already emitted.
     */
    private val queryList = ArrayList<String>()

    /**
     * Read through .value on each lookup in findTopNavNewsCategory, so the latest navigation
     * settings are always used.
     */
    private val topNavItems = settingsRepository.topNavItems

    fun clearRecentSearchQueries() {
        queryList.clear()
        _recentSearchQueries.update { emptyList() }
    }

    fun getPostsForCategory(categoryId: Int): StateFlow<Resource<List<Post>>> =
        getOrCreateCategoryFlow(categoryId).also { flow ->
            categoryCache.get(categoryId)?.let { cachedList ->
                d(TAG, "cached posts for category $categoryId: ${cachedList.status}")
                // An errored cache entry falls through so that a fresh load from page 1 is tried.
                // Any other status is reused as is, without a network call.
                if (cachedList.status !is Status.Error) {
                    flow.update { cachedList.toResource() }
                    return@getPostsForCategory flow // ends getPostsForCategory here
                }
            }
            applicationScope.launch { loadPostsForCategory(categoryId, flow) }
        }

    /**
     * Returns whether a load was started. It returns false only once a fetched page came back
     * empty or reported completion. Example: a cached list at page 2 with 60 posts requests page 3
     * and appends it. With no cached list, it loads page 1.
     */
    fun loadMorePostsForCategory(categoryId: Int): Boolean {
        val cachedList = categoryCache.get(categoryId)
        return if (cachedList?.isComplete == true) {
            false // Already hit the end
        } else {
            applicationScope.launch {
                loadPostsForCategory(categoryId, getOrCreateCategoryFlow(categoryId), cachedList)
            }
            true // is loading
        }
    }

    fun search(query: String): StateFlow<Resource<SearchResultWrapper>> {
        // Runs before the cache check, so a cached hit still moves the query to the top of the
        // recent list.
        updateRecentSearchQueries(query)
        return getOrCreateSearchFlow(query).also { flow ->
            searchCache.get(query)?.let { cached ->
                d(TAG, "cached results for search: $query (${cached.status})")
                if (cached.status !is Status.Error) {
                    flow.update { cached.toResourceWithSearchResult() }
                    return@search flow
                }
            }
            applicationScope.launch { loadSearchForQuery(query, flow) }
        }
    }

    /**
     * Mirrors loadMorePostsForCategory for search, with isComplete taken from the server response
     * instead of from an empty page.
     */
    fun loadMoreForSearch(query: String): Boolean {
        val cachedList = searchCache.get(query)
        return if (cachedList?.isComplete == true) {
            false // Already hit the end
        } else {
            applicationScope.launch {
                loadSearchForQuery(query, getOrCreateSearchFlow(query), cachedList)
            }
            true // is loading
        }
    }

    /**
     * flatMapLatest cancels the media emission for an older post resource when the post flow
     * changes, for example from Loading to Success.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getMediaForPostId(postId: Int): Flow<PostMedia?> =
        getPostById(postId).flatMapLatest { resource -> flow { emitMediaForResource(resource, this@NewsRepository) } }

    /**
     * Repeat calls return the same flow while the entry stays cached. Only the first call fetches,
     * and on failure the flow stays null until the entry is evicted and requested again.
     */
    fun getPostMedia(mediaId: Int) =
        mediaCache.getOrPut(mediaId) {
            val stateFlow = MutableStateFlow<PostMedia?>(null)
            applicationScope.launch {
                when (val response = wtopService.getMedia(mediaId)) {
                    is NetworkResponse.Success -> {
                        d(TAG, "getPostMedia: success $mediaId")
                        stateFlow.update { response.data }
                    }

                    is NetworkResponse.ApiError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                        d(TAG, "getPostMedia: $mediaId $response")
                    }
                }
            }
            stateFlow.asStateFlow()
        }

    /**
     * Unlike the category path, the postCache check runs on every call. A cached post overwrites
     * whatever the flow held, and an evicted post is fetched again.
     */
    fun getPostById(postId: Int): StateFlow<Resource<Post>> {
        return postFlows.getOrPut(postId) {
            val flow = MutableStateFlow<Resource<Post>>(Resource.Loading(null))
            // drop the flow once its last subscriber is gone
            applicationScope.launch { collectPostIdSubscriptions(flow, Ref.BooleanRef(), postId, this@NewsRepository) }
            flow
        }.also { flow ->
            postCache[postId]?.let { cachedPost ->
                d(TAG, "cached post $postId")
                // update returns Unit, so the let result is non-null and the load after the elvis
                // runs only when postCache has no entry for postId.
                flow.update { Resource.Success(cachedPost) }
            } ?: applicationScope.launch { loadPost(postId, flow) }
        }
    }

    /**
     * There is no cache lookup here, so every call starts a network load, even when the flow
     * already exists and holds a post.
     */
    fun getPostBySlug(slug: String): StateFlow<Resource<Post>> {
        return postSlugFlows.getOrPut(slug) {
            val flow = MutableStateFlow<Resource<Post>>(Resource.Loading(null))
            // drop the flow once its last subscriber is gone
            applicationScope.launch { collectPostSlugSubscriptions(flow, Ref.BooleanRef(), slug, this@NewsRepository) }
            flow
        }.also { flow ->
            applicationScope.launch { loadPostSlug(slug, flow) }
        }
    }

    private fun getOrCreateCategoryFlow(categoryId: Int): MutableStateFlow<Resource<List<Post>>> =
        categoryFlows.getOrPut(categoryId) {
            val flow = MutableStateFlow<Resource<List<Post>>>(Resource.Loading(emptyList()))
            // drop the flow once its last subscriber is gone
            applicationScope.launch { collectCategorySubscriptions(flow, Ref.BooleanRef(), categoryId, this@NewsRepository) }
            flow
        }

    private fun getOrCreateSearchFlow(query: String): MutableStateFlow<Resource<SearchResultWrapper>> =
        searchFlows.getOrPut(query) {
            // NO_SEARCH fills the Loading placeholder until the first page of this query arrives.
            val flow = MutableStateFlow<Resource<SearchResultWrapper>>(Resource.Loading(SearchResultWrapper.NO_SEARCH))
            // drop the flow once its last subscriber is gone
            applicationScope.launch { collectSearchSubscriptions(flow, Ref.BooleanRef(), query, this@NewsRepository) }
            flow
        }

    private suspend fun loadPostsForCategory(categoryId: Int, categoryFlow: MutableStateFlow<Resource<List<Post>>>,
                                             currentPagedList: PagedList<Post>? = null) {
        // Copying keeps the current items, page number and isComplete while flagging the list
        // Loading. Without a current list, a page-0 list is built with sizeOfPost as its size
        // function so categoryCache can weigh it.
        val list = currentPagedList?.copy(status = Status.Loading)
            ?: PagedList(Status.Loading, 0, emptyList(), false, Companion::sizeOfPost)
        // Example: a fresh list at page 0 requests page 1, and a list holding page 2 requests page
        // 3.
        val page = list.page + 1
        d(TAG, "loadPostsForCategory: $categoryId ($page)")
        // Publishes Loading with the old items still attached, so the items already shown stay
        // visible during the fetch.
        categoryFlow.update { list.toResource() }
        // A Success with an empty page marks the category complete, which stops later
        // loadMorePostsForCategory calls.
        val updated = when (val response = wtopService.getPostsForCategory(categoryId, CATEGORY_PAGE_SIZE, page)) {
            is NetworkResponse.Success -> list.copy(
                status = Status.Success,
                page = page,
                list = list.list + response.data,
                isComplete =  response.data.isEmpty()
            )
            else -> {
                w(TAG, "Error loading posts for category $categoryId: $response")
                // The page number is not advanced on failure, so the next load-more asks for the
                // same page again.
                list.copy(status = Status.Error())
            }
        }
        // Error results are cached too. getPostsForCategory skips cached errors and reloads, and
        // loadMorePostsForCategory retries from the stored page.
        categoryCache.put(categoryId, updated)
        categoryFlow.update { updated.toResource() }
    }

    private suspend fun loadSearchForQuery(query: String,
                                           searchFlow: MutableStateFlow<Resource<SearchResultWrapper>>,
                                           pagedList: PagedList<SearchRecord>? = null) {
        val list = pagedList?.copy(status = Status.Loading)
            ?: PagedList<SearchRecord>(Status.Loading, 0, emptyList(), false)
        val page = list.page + 1
        d(TAG, "loadSearchForQuery: $query ($page)")
        searchFlow.update { list.toResourceWithSearchResult() }
        val updated = when (val response = wtopService.search(query, SEARCH_PAGE_SIZE, page)) {
            is NetworkResponse.Success -> list.copy(
                status = Status.Success,
                page = page,
                list = list.list + response.data.results,
                isComplete =  response.data.isComplete,
                totalItems = response.data.info.page.totalResults
            )
            else -> {
                w(TAG, "Error loading search query: $response")
                // As with categories, a failure keeps the old page number and items, so the next
                // loadMoreForSearch retries the same page.
                list.copy(status = Status.Error())
            }
        }
        searchCache.put(query, updated)
        searchFlow.update { updated.toResourceWithSearchResult() }
    }

    private fun updateRecentSearchQueries(query: String) {
        // Removing first prevents duplicates. Example: [b, a] followed by a search for a gives [a,
        // b]. The list has no length limit.
        queryList.remove(query)
        queryList.add(0, query)
        _recentSearchQueries.update { queryList.toList() }
    }

    private suspend fun loadPost(postId: Int, flow: MutableStateFlow<Resource<Post>>) {
        d(TAG, "loadPost: $postId")
        flow.update { Resource.Loading(it.data) }
        when (val response = wtopService.getPost(postId)) {
            is NetworkResponse.Success -> response.data.also { post ->
                postCache.put(postId, post)
                flow.update { Resource.Success(post) }
            }
            else -> {
                w(TAG, "Error loading post $postId: $response")
                flow.update { Resource.Error(it.data) }
            }
        }
    }

    private suspend fun loadPostSlug(slug: String, flow: MutableStateFlow<Resource<Post>>) {
        d(TAG, "loadPostSlug: $slug")
        flow.update { Resource.Loading(it.data) }
        when (val response = wtopService.getPostsForSlug(slug)) {
            is NetworkResponse.Success -> response.data.firstOrNull()?.also { post ->
                post.id?.takeIf { it > 0 }?.also { postCache.put(it, post) }
                flow.update { Resource.Success(post) }
            } ?: run {
                // A successful response with no matching posts is reported as an error.
                w(TAG, "No posts match slug: $slug")
                flow.update { Resource.Error(it.data) }
            }
            else -> {
                w(TAG, "Error loading post slug $slug: $response")
                flow.update { Resource.Error(it.data) }
            }
        }
    }

    /**
     * Only top-level items that have both categoryId and label are checked, in order, and the
     * first match wins. A matching child returns its parent's category. A url match needs a
     * non-null item url, and a null id never matches an item whose categoryId is set.
     */
    private fun findTopNavNewsCategory(id: Int? = null, url: String? = null) : NewsCategory? {
        topNavItems.value.forEach { item ->
            if (item.categoryId != null && item.label != null) {
                if (item.categoryId == id || (item.url != null && item.url == url)) {
                    return item.toNewsCategory()
                } else {
                    item.children?.forEach { child ->
                        if (child.categoryId == id || (child.url != null && child.url == url)) {
                            return item.toNewsCategory()
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Tries the top navigation first, then builds a category from the supplied name without a
     * network call. Only then does it ask the service, and it returns null if that request fails.
     */
    suspend fun getNewsCategoryForId(id: Int, name: String?): NewsCategory? =
        findTopNavNewsCategory(id = id) ?: name?.let { NewsCategory(id, it, "", null) }
            ?: (wtopService.getCategoryById(id).also {
                when (it) {
                    is NetworkResponse.Success -> d(TAG, "getNewsCategoryForId: success ${it.data}")
                    is NetworkResponse.ApiError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError ->
                        d(TAG, "getNewsCategoryForId: error $it")
                }
            } as? NetworkResponse.Success)?.data?.toNewsCategory()

    /**
     * If no top navigation item matches, the url's last path segment is used as a category slug,
     * and the first category returned for it is used. An unparsable url or a url with no path
     * yields null.
     */
    suspend fun getNewsCategoryForUrl(url: String): NewsCategory? =
        findTopNavNewsCategory(url = url) ?: asUriToSlug(url)?.let { slug ->
            (wtopService.getCategoryBySlug(slug).also {
                when (it) {
                    is NetworkResponse.Success -> d(TAG, "getNewsCategoryForUrl: success ${it.data.size}")
                    is NetworkResponse.ApiError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError ->
                        d(TAG, "getNewsCategoryForUrl: error $it")
                }
            } as? NetworkResponse.Success)?.data?.firstOrNull()?.toNewsCategory()
        }

    /**
     * Weighs a paged list by applying the list's own size function to each item. An empty list
     * weighs 0, and a value with no list weighs 1.
     */
    private open class PagedLruCache<K, T : Any>(cacheSize: Int): LruCache<K,PagedList<T>>(cacheSize) {
        override fun sizeOf(key: K, value: PagedList<T>?): Int =
            value?.list?.sumOf { value.sizeOf(it).toInt() } ?: 1
    }

    /**
     * Weighs a post by the length of its rendered content, or 1 when the post has no rendered
     * content.
     */
    private class PostLruCache(cacheSize: Int): LruCache<Int, Post>(cacheSize) {
        override fun sizeOf(key: Int, value: Post?): Int =
            value?.content?.rendered?.length ?: 1
    }

    companion object {

        private const val TAG = "NEWSREPO"

        /**
         * The two weighed caches use this as a character-count budget, not a byte count.
         */
        private const val CACHE_SIZE = 1024 * 1024 * 5 // 5 MB
        private const val ITEM_CACHE_SIZE = 200
        private const val CATEGORY_PAGE_SIZE = 30
        private const val SEARCH_PAGE_SIZE = 15

        /**
         * Matches a path piece of four digits followed by two digits. UPLOADS_PATTERN excludes the
         * same shape when it sits under /uploads/.
         */
        private val SLUG_PATTERN = Pattern.compile("/\\d{4}/\\d{2}/")
        private val UPLOADS_PATTERN = Pattern.compile("/uploads/\\d{4}/\\d{2}/")

        /**
         * A url counts as a post link only if it has the digit-path shape outside /uploads/ and
         * its host ends with the expected domain. The post slug is then the url's last path
         * segment. Null input or any failed check returns null.
         */
        fun findNewsPostSlug(url: String?): String? = url?.takeIf {
            SLUG_PATTERN.matcher(it).find() && !UPLOADS_PATTERN.matcher(it).find()
        }?.let { Uri.parse(it) }?.let { newsUri ->
            if (newsUri.host?.endsWith("news.example") == true) {
                newsUri.lastPathSegment
            } else null
        }

        /**
         * Serves as the size function for category paged lists, so their weight matches the
         * per-post weight used by PostLruCache.
         */
        internal fun sizeOfPost(post: Post) = post.content?.rendered?.length ?: 1

        /**
         * A null from get counts as a miss, so the default is built, stored and returned.
         */
        private inline fun <K, V> LruCache<K, V>.getOrPut(key: K, defaultValue: () -> V): V {
            return get(key) ?: run {
                defaultValue().also { put(key, it) }
            }
        }

        private fun asUriToSlug(url: String?) = url?.let { Uri.parse(it) }?.lastPathSegment
    }
}

/**
 * Wraps the same totals, items and completion flag for every status. Only the Resource type
 * changes, and an error's message is passed through.
 */
internal fun PagedList<SearchRecord>.toResourceWithSearchResult(): Resource<SearchResultWrapper> {
    return when (status) {
        Status.Success -> Resource.Success(SearchResultWrapper(totalItems, list, isComplete))
        Status.Loading -> Resource.Loading(SearchResultWrapper(totalItems, list, isComplete))
        is Status.Error -> Resource.Error(SearchResultWrapper(totalItems, list, isComplete), (status as? Status.Error)?.message)
    }
}
