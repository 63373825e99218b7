/*
 * Holds the state of the geolocation list screen: a highlight color taken from the app settings, a
 * list-view flag, the locations of the selected reward and a one-shot close signal. Calling
 * setRewardId switches locations to that reward's repository flow. The UI should call closeHandled
 * after it reacts to closeNow.
 */
package com.quavaren.wtop.ui.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.RewardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

@HiltViewModel
class GeolocationListViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    rewardRepository: RewardRepository
) : ViewModel() {

    /**
     * Emits Color.BLACK whenever the settings response is not a success or has no parsable color.
     */
    val highlightColor: LiveData<Int> = HighlightColorFlow(appConfigRepository.apiSettingsFlow).asLiveData()

    private val _isListView = MutableLiveData(true)
    val isListView: LiveData<Boolean> get() = _isListView

    /**
     * Starts at 0, so locations gives an empty list until setRewardId is called.
     */
    private val rewardIdState = MutableStateFlow(0)

    // A reward id of 0 means no reward is selected yet
    val locations: LiveData<List<Reward.Geolocation>> = rewardIdState.flatMapLatest {
        // flatMapLatest cancels the previous reward's flow when the id changes, so locations of an
        // older reward stop arriving.
        if (it == 0) {
            flowOf(emptyList<Reward.Geolocation>())
        } else {
            LocationsFlow(rewardRepository.getRewardFlow(it))
        }
    }.asLiveData()

    private val _closeNow = MutableStateFlow(false)
    /**
     * The value stays true until closeHandled runs, so any observer that subscribes again in
     * between would see the close request a second time.
     */
    val closeNow: StateFlow<Boolean> = _closeNow.asStateFlow()
    fun closeHandled() = _closeNow.update { false }

    fun onListViewChanged(listView: Boolean) {
        _isListView.value = listView
    }

    fun onCloseClick() {
        _closeNow.update { true }
    }

    fun setRewardId(rewardId: Int) {
        // Setting the id it already holds does nothing, because a StateFlow ignores equal values
        // and the reward flow is not restarted.
        rewardIdState.value = rewardId
    }
}
