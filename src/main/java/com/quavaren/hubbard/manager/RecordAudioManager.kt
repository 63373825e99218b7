package com.quavaren.hubbard.manager

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Records an audio message for the feedback form (at most [MAX_SECONDS] long) into the cache, and
 * plays it back.
 */
class RecordAudioManager @Inject constructor(@ApplicationContext private val context: Context) {

    private var recorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    private var countdown: Job? = null

    private val _isRecording = MutableStateFlow(false)
    val isRecording: StateFlow<Boolean> = _isRecording.asStateFlow()

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()

    /**
     * Seconds left of the recording; 0 while not recording.
     */
    private val _secondsRemaining = MutableStateFlow(0)
    val secondsRemaining: StateFlow<Int> = _secondsRemaining.asStateFlow()

    /**
     * The finished recording, null until one is made.
     */
    private val _recording = MutableStateFlow<File?>(null)
    val recording: StateFlow<File?> = _recording.asStateFlow()

    /**
     * Starts recording; false if the recorder could not start (no permission or microphone).
     */
    fun startRecording(scope: CoroutineScope): Boolean {
        stopPlaying()
        release()
        val file = File(context.cacheDir, FILE_NAME)
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        return try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setMaxDuration(MAX_SECONDS * 1000)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
            _recording.value = null
            _isRecording.value = true
            countdown = scope.launch {
                for (left in MAX_SECONDS downTo 1) {
                    _secondsRemaining.value = left
                    delay(1000)
                }
                stopRecording()
            }
            true
        } catch (e: Exception) {
            LogInstrumentation.w(TAG, "startRecording failed", e)
            mediaRecorder.release()
            false
        }
    }

    fun stopRecording() {
        val mediaRecorder = recorder ?: return
        countdown?.cancel()
        recorder = null
        _isRecording.value = false
        _secondsRemaining.value = 0
        try {
            mediaRecorder.stop()
            _recording.value = File(context.cacheDir, FILE_NAME)
        } catch (e: RuntimeException) {
            // Stopped before any audio was captured.
            LogInstrumentation.w(TAG, "stopRecording failed", e)
        } finally {
            mediaRecorder.release()
        }
    }

    fun play() {
        val file = _recording.value ?: return
        stopPlaying()
        mediaPlayer = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            setOnCompletionListener { stopPlaying() }
            prepare()
            start()
        }
        _isPlaying.value = true
    }

    fun stopPlaying() {
        mediaPlayer?.release()
        mediaPlayer = null
        _isPlaying.value = false
    }

    fun release() {
        stopRecording()
        stopPlaying()
    }

    companion object {
        private const val TAG = "RecordAudioManager"
        private const val FILE_NAME = "feedback_recording.m4a"
        const val MAX_SECONDS = 90
    }
}
