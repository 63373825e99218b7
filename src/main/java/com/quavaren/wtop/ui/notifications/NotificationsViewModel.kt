/*
 * Backs a notifications screen by exposing repository state as StateFlows and forwarding user
 * actions to NotificationRepository, PlayerManager and an optional navigation view model. The
 * first load starts in init through onReload, and later pages come from onLoadMoreClick. Actions
 * run as coroutines in viewModelScope, except the mark-seen on dismissal, which uses the
 * application scope. navigationViewModel is assigned from outside, and until then navigation calls
 * do nothing.
 */
package com.quavaren.wtop.ui.notifications

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val notificationRepository: NotificationRepository,
    private val playerManager: PlayerManager,
    @param:Named("ApplicationScope") private val applicationScope: CoroutineScope,
    @param:Named("DefaultHighlightColor") defaultHighlightColor: Int,
) : ViewModel() {
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Falls back to the injected default when the theme has no data or no highlight color, or when
     * toColorIntOrNull cannot parse the color; the default is also the value before the first
     * emission.
     */
    val highlightColor: StateFlow<Int> = settingsRepository.theme.map {
        it.data?.global?.highlightColor?.toColorIntOrNull() ?: defaultHighlightColor
    }.stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

    /**
     * True only while the repository status is Status.Loading; collection starts with the first
     * subscriber and then keeps running.
     */
    val isLoading: StateFlow<Boolean> = notificationRepository.status
        .map { it is Status.Loading }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    val isLoadMoreAvailable: StateFlow<Boolean> = notificationRepository.isLoadMoreAvailable

    val notifications: StateFlow<List<Notification>> = notificationRepository.notifications

    init {
        onReload()
    }

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    fun onReload() {
        viewModelScope.launch {
            notificationRepository.reloadNotifications()
        }
    }

    fun onSettingsClick() {
        navigationViewModel?.navigateTo(Destination.Settings)
    }

    fun onMarkAllReadClick() {
        viewModelScope.launch {
            // Passes the list as loaded at click time, so items loaded later are not part of this
            // markSeen call.
            notificationRepository.markSeen(notificationRepository.notifications.value)
            notificationRepository.markAllAsRead()
        }
    }

    fun onLoadMoreClick() {
        viewModelScope.launch {
            notificationRepository.loadMoreNotifications()
        }
    }

    /**
     * Cases are tried in order, so a reward item never plays audio and an audio item never opens
     * its URL; a null item, or one matching no case, does nothing.
     */
    fun onMoreButtonClick(item: Notification?) {
        when {
            item == null -> Unit
            item.isReward -> navigationViewModel?.navigateTo(Destination.Reward(item.typeId.toInt()))
            item.isAudioIncluded -> playerManager.playNotification(item)
            !item.url.isNullOrEmpty() -> navigationViewModel?.run {
                val uri = Uri.parse(item.url)
                // URLs without a scheme are opened as https
                navigateTo(Destination.External(uri.takeUnless { it.scheme.isNullOrEmpty() } ?: Uri.parse("https://${item.url}"), true))
            }
        }
    }

    fun onNotificationSelected(item: Notification) {
        viewModelScope.launch {
            notificationRepository.markClicked(item)
            notificationRepository.markViewed(item)
        }
    }

    fun onScreenDismissed() {
        // The application scope lets this call finish even after viewModelScope is cancelled.
        applicationScope.launch {
            notificationRepository.markSeen(notificationRepository.notifications.value)
        }
    }
}
