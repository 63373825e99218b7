package com.quavaren.wtop.repository

import android.webkit.MimeTypeMap
import com.quavaren.wtop.data.PodcastEpisode
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import okhttp3.Request
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException

private suspend fun PodcastRepository.downloadImage(episode: PodcastEpisode) {
    LogInstrumentation.d("PodcastRepository", "downloadImage: ${episode.title}")
    val artworkUrl: String = episode.artworkUrl
    val ext = MimeTypeMap.getFileExtensionFromUrl(artworkUrl)
    // Named by downloadId and the URL's extension, e.g. id 42 with a jpg URL gives
    // episode_image_42.jpg.
    val fileName = String.format("episode_image_%1\$d.%2\$s", episode.downloadId, ext)
    val file = File(downloadsDirectory, fileName)
    val request = Request.Builder().url(artworkUrl).build()
    try {
        val response = okHttpClient.newCall(request).execute()
        // A non-2xx response returns before the file is opened.
        if (!response.isSuccessful) {
            LogInstrumentation.w("PodcastRepository", "downloadImage: failed ${response.code} ${response.message}")
            return
        }
        // With a null body the file is still opened and left empty.
        file.sink().buffer().use { sink ->
            response.body?.source()?.use { source ->
                sink.writeAll(source)
            }
        }
        LogInstrumentation.d("PodcastRepository", "downloadImage: complete: ${episode.title}")
    } catch (e: IOException) {
        LogInstrumentation.w("PodcastRepository", "downloadImage: Error downloading episode image", e)
    }
}
