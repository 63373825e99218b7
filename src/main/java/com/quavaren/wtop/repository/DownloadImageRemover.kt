/*
 * Deletes the stored artwork file for one downloaded episode, then logs the removal with the
 * download id and episode title.
 */
package com.quavaren.wtop.repository

import android.webkit.MimeTypeMap
import com.quavaren.wtop.data.PodcastEpisode
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.File

class DownloadImageRemover(
    private val repository: PodcastRepository,
    private val podcastEpisode: PodcastEpisode,
    private val downloadId: Long,
) {
    suspend operator fun invoke() {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(podcastEpisode.artworkUrl)
        // The file name is built from the download id and the extension taken from the artwork
        // URL, so id 42 with a jpg URL gives episode_image_42.jpg.
        val imageFileName = "episode_image_%1\$d.%2\$s".format(downloadId, fileExtension)
        val file = File(repository.downloadsDirectory, imageFileName)
        // The boolean result of delete is ignored, so a file that is already gone causes no error.
        file.delete()
        LogInstrumentation.d(
            "PodcastRepository",
            "removeDownloadImage: $downloadId ${podcastEpisode.title}"
        )
    }
}
