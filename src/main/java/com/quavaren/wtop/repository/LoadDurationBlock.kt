/*
 * Reads the duration of the audio at audioUrl from its metadata and sends the repository's user
 * agent as a request header. Any failure while opening the source or reading the value returns 0
 * instead of throwing.
 */
package com.quavaren.wtop.repository

import android.media.MediaMetadataRetriever
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class LoadDurationBlock(
    private val audioUrl: String,
    private val repository: PodcastRepository
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        var duration = 0L
        LogInstrumentation.d("PodcastRepository", "loadDuration: $audioUrl")
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(audioUrl, mapOf("User-Agent" to repository.userAgent))
            // A missing duration key gives 0, and a non-numeric value throws
            // NumberFormatException, which the catch below turns into 0.
            duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0
        } catch (e: Exception) {
            LogInstrumentation.d("PodcastRepository", "loadDuration: Error loading duration for episode: $audioUrl", e)
        } finally {
            try {
                mediaMetadataRetriever.release()
            } catch (e: IOException) {
                LogInstrumentation.w("PodcastRepository", "loadDuration: Error releasing media retriever", e)
            }
        }
        return duration
    }
}
