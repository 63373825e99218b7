/*
 * Drives a feedback form for one item. The saved-state item decides which controls show:
 * photo/video pick, audio recording, or neither. The repository's form definition supplies the
 * labels, recipient choices and input names. The record manager's three flows fold into one audio
 * state. Taps become one-shot Actions on a StateFlow that the view clears with actionHandled.
 * Sending runs from onSendClick, through an optional round trip to the view that builds the file
 * part, to onMultipartBodyPartGenerated, which posts the form in viewModelScope. Navigation and
 * the loading overlay go through navigationViewModel, and those calls do nothing until the host
 * sets it.
 */
package com.quavaren.wtop.ui.feedback

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.FieldChoice
import com.quavaren.hubbard.data.api.FieldType
import com.quavaren.hubbard.data.api.FormData
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.RecordAudioManager
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.services.WtopAppService
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

/**
 * The feedback form for one feedback item: a recipient, a message and, by item, a photo or video
 * or a recorded audio message, sent as a multipart form submission.
 */
@HiltViewModel
class FeedbackFormViewModel @Inject constructor(
    private val state: SavedStateHandle,
    settingsRepository: SettingsRepository,
    userRepository: UserRepository,
    private val playerManager: PlayerManager,
    private val recordAudioManager: RecordAudioManager,
    internal val appService: WtopAppService,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int,
) : ViewModel() {

    /**
     * Derived only in audioState from the record manager's flows. The record/play button and
     * showSend both branch on it.
     */
    enum class AudioState { NONE, RECORDING, RECORDED, PLAYING }

    /** A file to send in the form's field [fieldName]; the fragment reads it into a form part. */
    data class UriFieldInfo(val uri: Uri, val fieldName: String, val mediaType: MediaType)

    /**
     * Pending requests to the view. A new action replaces one not yet handled.
     */
    sealed class Actions {
        /**
         * The view answers through onMultipartBodyPartGenerated; a null part there ends in
         * ShowSendError.
         */
        data class GenerateMultipartBodyPart(val uriFieldInfo: UriFieldInfo) : Actions()
        /**
         * Only asks for permission; recording itself starts in onRecordPermissionGranted.
         */
        data object RequestRecordPermission : Actions()
        data object ShowCameraCapture : Actions()
        data object ShowEmptyMessage : Actions()
        data object ShowFeedbackSent : Actions()
        data object ShowGalleryPicker : Actions()
        data object ShowPlaybackError : Actions()
        data object ShowRecordError : Actions()
        data object ShowSendError : Actions()
        data object ShowNotLoggedIn : Actions()
    }

    /**
     * Assigned by the host; every use is a safe call, so navigation and loading changes are
     * skipped while it is null.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Identity token passed with every setLoading call, so this model's true and false calls pair
     * with each other. onCleared sends false with it too, so a send cut short does not leave
     * loading on.
     */
    private val loadingTag = Any()

    /** The navigation argument "item", which the saved state also holds. */
    private val feedbackItem: StateFlow<FeedbackItem?> = state.getStateFlow(ITEM, null)

    /**
     * Holds one action until actionHandled resets it to null. Because a StateFlow skips equal
     * values, the same data object set twice without a reset emits only once.
     */
    private val _action = MutableStateFlow<Actions?>(null)
    val action: StateFlow<Actions?> = _action.asStateFlow()

    /**
     * Bound recipient text. buildFeedbackMap matches it against choice text to find the value to
     * send.
     */
    val to = MutableLiveData<String>()
    /**
     * Required to be non-blank by onSendClick whenever showMessage is true.
     */
    val message = MutableLiveData<String>()

    /** The photo or video picked for a photo/video item. */
    private val attachment = MutableStateFlow<UriFieldInfo?>(null)

    /**
     * Started eagerly so that onSendClick, fileFieldName and buildFeedbackMap can read .value
     * synchronously. It is null before the first Resource arrives and whenever a Resource has no
     * data.
     */
    private val formData: StateFlow<FormData?> = FormDataFlow(settingsRepository.feedbackParts)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val title: StateFlow<String?> = FeedbackLabelFlow(feedbackItem).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val highlightColor: StateFlow<Int> = HighlightColorFlow(settingsRepository.theme, defaultHighlightColor)
        .stateIn(viewModelScope, SharingStarted.Eagerly, defaultHighlightColor)
    val toLabel: StateFlow<String?> = ToLabelFlow(formData).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Unlike its neighbours, left as a cold Flow and given this model; each collector runs it
     * afresh.
     */
    val toChoices: Flow<List<FieldChoice>> = ToChoicesFlow(formData, this)
    val messageLabel: StateFlow<String?> = MessageLabelFlow(formData).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * The message box exists only when the form has a message label, and the same flag makes text
     * mandatory on send.
     */
    val showMessage: StateFlow<Boolean> = messageLabel.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val showAudio: StateFlow<Boolean> = IsAudioFlow(feedbackItem).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val showPhotoVideo: StateFlow<Boolean> = IsPhotoVideoFlow(feedbackItem).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Null means nobody is logged in; both send steps refuse to proceed then.
     */
    val user: StateFlow<User?> = userRepository.userState.map { it.data }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val timeRemaining: StateFlow<Int> = recordAudioManager.secondsRemaining
    /**
     * Computed from the same remaining-seconds flow that timeRemaining exposes directly.
     */
    val timePercent: StateFlow<Float> = RecordingProgressFlow(timeRemaining).stateIn(viewModelScope, SharingStarted.Eagerly, 0f)

    val audioState: StateFlow<AudioState> = combine(
        recordAudioManager.isRecording,
        recordAudioManager.isPlaying,
        recordAudioManager.recording,
    ) { isRecording, isPlaying, recording ->
        when {
            // Order matters: recording outranks playing, which outranks a held recording. For
            // example, isRecording=false, isPlaying=true with a recording present gives PLAYING,
            // not RECORDED.
            isRecording -> AudioState.RECORDING
            isPlaying -> AudioState.PLAYING
            recording != null -> AudioState.RECORDED
            else -> AudioState.NONE
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AudioState.NONE)

    /** Sending is offered once the item's attachment, if it has one, is there. */
    val showSend: StateFlow<Boolean> = combine(feedbackItem, attachment, audioState) { item, attachment, audioState ->
        when (item) {
            is FeedbackItem.PhotoVideo -> attachment != null
            is FeedbackItem.Audio -> audioState == AudioState.RECORDED || audioState == AudioState.PLAYING
            else -> true
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A Runnable so a layout binding can invoke it without a lambda adapter.
     */
    val onTermsClick = Runnable {
        navigationViewModel?.navigateTo(Destination.External(Uri.parse(TERMS_OF_USE_URL)))
    }

    /**
     * Writing through the handle pushes the item into feedbackItem, and from there into title,
     * showAudio, showPhotoVideo and showSend.
     */
    fun setFeedbackItem(item: FeedbackItem) {
        state[ITEM] = item
    }

    /**
     * The view calls this once it has acted, so the next action, even an equal one, is emitted.
     */
    fun actionHandled() {
        _action.value = null
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onResume() {
        // Nothing to restart: a recording stopped in onPause stays as it was recorded.
    }

    /**
     * Expected from the host's pause so neither the microphone nor playback keeps running while
     * the screen is hidden.
     */
    fun onPause() {
        recordAudioManager.stopRecording()
        recordAudioManager.stopPlaying()
    }

    /**
     * Outside RECORDING this asks for permission even when a recording exists, so a tap leads to a
     * fresh recording via onRecordPermissionGranted.
     */
    fun onRecordTextClick() {
        if (audioState.value == AudioState.RECORDING) {
            recordAudioManager.stopRecording()
        } else {
            _action.value = Actions.RequestRecordPermission
        }
    }

    fun onRecordPlayButtonClick() {
        when (audioState.value) {
            AudioState.NONE -> _action.value = Actions.RequestRecordPermission
            AudioState.RECORDING -> recordAudioManager.stopRecording()
            AudioState.PLAYING -> recordAudioManager.stopPlaying()
            // Pauses the app's own player first so the two audio sources do not overlap. A throw
            // from either call stops playback and surfaces ShowPlaybackError.
            AudioState.RECORDED -> try {
                playerManager.pause(PlayStopSource.UNKNOWN)
                recordAudioManager.play()
            } catch (e: Exception) {
                LogInstrumentation.w(TAG, "playback failed", e)
                recordAudioManager.stopPlaying()
                _action.value = Actions.ShowPlaybackError
            }
        }
    }

    /**
     * Pauses the main player before recording. A false result from startRecording is reported as
     * ShowRecordError.
     */
    fun onRecordPermissionGranted() {
        playerManager.pause(PlayStopSource.UNKNOWN)
        if (!recordAudioManager.startRecording(viewModelScope)) {
            _action.value = Actions.ShowRecordError
        }
    }

    fun onUseCameraClick() {
        _action.value = Actions.ShowCameraCapture
    }

    fun onSavedLibraryClick() {
        _action.value = Actions.ShowGalleryPicker
    }

    /**
     * Replaces any earlier pick. The field name is read from formData now, so it is "file" if the
     * form has not loaded yet.
     */
    fun onPhotoVideoFilePicked(uri: Uri, mediaType: MediaType) {
        attachment.value = UriFieldInfo(uri, fileFieldName(), mediaType)
    }

    /**
     * First picks the file by item kind, then checks in order: login, empty message, attached
     * file, message only. For example, an Audio item with no recording but a filled message skips
     * the view round trip and sends an empty file field.
     */
    fun onSendClick() {
        val attached = when (feedbackItem.value) {
            is FeedbackItem.PhotoVideo -> attachment.value
            is FeedbackItem.Audio -> recordAudioManager.recording.value?.let {
                // The recorded file is sent as audio/mp4 under the form's file field.
                UriFieldInfo(Uri.fromFile(it), fileFieldName(), AUDIO_TYPE.toMediaType())
            }
            else -> null
        }
        when {
            user.value == null -> _action.value = Actions.ShowNotLoggedIn
            showMessage.value && message.value.isNullOrBlank() -> _action.value = Actions.ShowEmptyMessage
            attached != null -> _action.value = Actions.GenerateMultipartBodyPart(attached)
            // A message alone goes with an empty file field.
            else -> onMultipartBodyPartGenerated(MultipartBody.Part.createFormData(fileFieldName(), ""))
        }
    }

    /**
     * Form and user are read again at send time. If the part, form or user is missing, the result
     * is ShowSendError without touching loading.
     */
    fun onMultipartBodyPartGenerated(part: MultipartBody.Part?) {
        val form = formData.value
        val user = user.value
        if (part == null || form == null || user == null) {
            _action.value = Actions.ShowSendError
            return
        }
        // Loading goes on before launch and off after the result is set.
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            val response = sendFeedbackRequest(this@FeedbackFormViewModel, form.id, user, part)
            LogInstrumentation.d(TAG, "sendFeedback: $response")
            // Success alone is not enough; the response body must also report isValid.
            _action.value = if (response is NetworkResponse.Success && response.data.isValid) {
                Actions.ShowFeedbackSent
            } else {
                Actions.ShowSendError
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onMessageSentConfirmed() {
        navigationViewModel?.goBack()
    }

    fun onMustLogInConfirmed() {
        navigationViewModel?.navigateTo(Destination.LogIn())
    }

    /**
     * The form's values by input name: the chosen recipient's value, the message, and the sender's
     * name, e-mail and phone for the fields that ask for them.
     */
    fun buildFeedbackMap(user: User): Map<String, String> {
        // An empty map when the form has not loaded.
        val form = formData.value ?: return emptyMap()
        // Fields of other types, or whose value is null such as an unset message, are dropped from
        // the map.
        return form.fields.mapNotNull { field ->
            val value = when (field.type) {
                // The recipient box shows text, but the form wants the choice's value. For
                // example, to="Newsroom" matching choice text "Newsroom" with value "news" sends
                // "news". With no match, or no choices, the raw text is sent.
                FieldType.SELECT -> field.choices?.firstOrNull { it.text == to.value }?.value ?: to.value
                FieldType.TEXTAREA -> message.value
                // First and last name joined with one space.
                FieldType.NAME -> "${user.firstName} ${user.lastName}"
                FieldType.EMAIL -> user.email
                FieldType.PHONE -> user.phone
                else -> null
            }
            // Keys take the form "input_" plus the field id; field id 3 becomes "input_3".
            value?.let { "input_${field.id}" to it }
        }.toMap()
    }

    /**
     * Uses the first FILEUPLOAD field's input name. With no such field, or no form, it falls back
     * to "file".
     */
    private fun fileFieldName(): String =
        formData.value?.fields?.firstOrNull { it.type == FieldType.FILEUPLOAD }?.let { "input_${it.id}" } ?: "file"

    /**
     * Releases the recorder for good and clears this model's loading flag, which a cancelled send
     * would otherwise leave set.
     */
    override fun onCleared() {
        recordAudioManager.release()
        navigationViewModel?.setLoading(false, loadingTag)
    }

    companion object {
        private const val TAG = "FeedbackFormViewModel"
        /**
         * One key shared by feedbackItem and setFeedbackItem.
         */
        private const val ITEM = "item"
        /**
         * Media type given to the recorded file in onSendClick.
         */
        private const val AUDIO_TYPE = "audio/mp4"
        /**
         * Opened as an external destination by onTermsClick.
         */
        private const val TERMS_OF_USE_URL = "https://corporate.broadcaster.example/terms-of-use/"
    }
}
