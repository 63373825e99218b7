/*
 * Loads one post's gallery and tracks which item is selected. setPostId feeds postId, which drives
 * post. isLoading, galleryItems and caption come from post, and caption also follows the selected
 * index.
 */
package com.quavaren.wtop.ui.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.repository.Resource
import com.quavaren.wtop.data.PostGalleryItem
import com.quavaren.wtop.repository.NewsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The gallery of one post: its items, the selected one and its caption.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class GalleryViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
) : ViewModel() {

    private val postId = MutableStateFlow<Int?>(null)

    /**
     * Null ids are skipped, and a new id cancels the previous repository flow. Sharing starts on
     * first use and lasts as long as viewModelScope, starting from null.
     */
    private val post = postId.filterNotNull()
        .flatMapLatest { newsRepository.getPostById(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val isLoading: Flow<Boolean> = post.map { it == null || it is Resource.Loading }

    val galleryItems: Flow<List<PostGalleryItem>> = post
        .map { it?.data?.galleryItems.orEmpty() }
        .distinctUntilChanged()

    private val _selectedIndex = MutableStateFlow(0)
    val selectedIndex: Flow<Int> = _selectedIndex.asStateFlow()

    /**
     * An index past the end of the list gives a null caption. For example, index 5 with 3 items
     * gives null.
     */
    val caption: Flow<CharSequence?> = galleryItems.combine(_selectedIndex) { items, index ->
        items.getOrNull(index)?.caption
    }

    fun setPostId(id: Int) {
        postId.value = id
    }

    fun setSelectedIndex(index: Int) {
        _selectedIndex.value = index
    }

    /**
     * Each call builds a new StateFlow. It is seeded from the current index so its value is right
     * before upstream starts, and it stops when nothing observes it.
     */
    fun isSelectedIndex(index: Int): StateFlow<Boolean> = _selectedIndex
        .map { it == index }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _selectedIndex.value == index)
}
