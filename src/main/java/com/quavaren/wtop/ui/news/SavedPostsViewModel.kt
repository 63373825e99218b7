/*
 * Backs a saved-stories screen by turning the repository's saved-story and user streams into
 * lazily started StateFlows and sending user actions to the repository, the sharing manager or a
 * navigation view model. The navigation view model is assigned from outside after construction;
 * until then, navigation and loading calls are skipped. Every setLoading call here passes the same
 * private tag.
 */
package com.quavaren.wtop.ui.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.hll.SavedStory
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.manager.SharingManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SavedPostsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val sharingManager: SharingManager,
): ViewModel() {

    var navigationViewModel: NavigationViewModel? = null

    /**
     * A new object for each instance, passed as the tag to every setLoading call.
     */
    private val loadingTag = Any()

    val isLoggedIn = userRepository.userState.map { it.data != null }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    val savedStoryCount = userRepository.savedStories
        .map { resource ->
            navigationViewModel?.setLoading(resource is Resource.Loading, loadingTag)
            // Data that is absent, as it may be while loading, counts as zero.
            resource.data?.size ?: 0
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, 0)

    val savedStories = userRepository.savedStories
        .map { it.data ?: emptyList()}
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private val _showConfirmClearAll = MutableStateFlow(false)
    val showConfirmClearAll: StateFlow<Boolean> = _showConfirmClearAll.asStateFlow()
    /**
     * The UI calls this after showing the confirmation, so the flag doesn't stay true.
     */
    fun showConfirmHandled() = _showConfirmClearAll.update { false }

    fun onCreateAccountClicked() {
        navigationViewModel?.navigateTo(Destination.Register)
    }

    fun onLogInClicked() {
        navigationViewModel?.navigateTo(Destination.LogIn())
    }

    fun onClearAllClicked() {
        _showConfirmClearAll.update { true }
    }

    fun onClearAllConfirmed() {
        // Loading is set before the launch so the indicator appears at once, not when the
        // coroutine starts.
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            userRepository.clearAllSavedStories()
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onSavedStorySwipe(savedStory: SavedStory) {
        viewModelScope.launch {
            userRepository.unsaveStory(savedStory.id)
        }
    }

    fun onSavedStoryClicked(savedStory: SavedStory) {
        navigationViewModel?.navigateTo(Destination.NewsPost(savedStory.id, savedStory.title, savedStory.link))
    }

    fun isSavedStory(savedStory: SavedStory): StateFlow<Boolean> {
        // Each call builds a new StateFlow in viewModelScope, reading false until the repository
        // emits.
        return userRepository.isSavedStory(savedStory.id).stateIn(viewModelScope, SharingStarted.Lazily, false)
    }

    fun onSaveStoryClicked(savedStory: SavedStory, isSelected: Boolean) {
        viewModelScope.launch {
            // isSelected is the current saved state, so a click toggles it.
            if (!isSelected) {
                userRepository.saveStory(savedStory)
            } else {
                userRepository.unsaveStory(savedStory.id)
            }
        }
    }

    fun onShareClicked(savedStory: SavedStory) {
        sharingManager.shareStory(savedStory)
    }

    override fun onCleared() {
        // viewModelScope is cancelled when the model is cleared, so an unfinished clear-all never
        // reaches its own setLoading(false).
        navigationViewModel?.setLoading(false, loadingTag)
    }
}
