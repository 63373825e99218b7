package com.quavaren.wtop.data

import android.app.DownloadManager
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A podcast episode as stored in the `episodes` table. contentOrderId is the row key and keeps the
 * order the API gave; the download fields are set once the episode is downloaded.
 */
@Parcelize
@Entity(tableName = "episodes", indices = [Index(value = ["id"], unique = true)])
data class PodcastEpisode(
    val id: Int,
    val gmtDate: String,
    val link: String,
    val title: String,
    val content: String,
    val audioUrl: String,
    val artworkUrl: String,
    val durationString: String,
    val podcastId: Int,
    val downloadId: Long? = null,
    val downloadStatus: Int? = null,
    val localUri: String? = null,
    @PrimaryKey(autoGenerate = true) val contentOrderId: Long = 0,
) : Parcelable {

    @IgnoredOnParcel
    @Ignore
    val isDownloaded = localUri != null && downloadStatus == DownloadManager.STATUS_SUCCESSFUL

    /**
     * Duration in milliseconds from the API's seconds, or null if it is not a number.
     */
    @IgnoredOnParcel
    @Ignore
    val duration: Long? = durationString.toLongOrNull()?.times(1000)

    /**
     * The GMT date, or the current time if it can't be parsed.
     */
    val date: Date
        get() = try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(gmtDate) ?: Date()
        } catch (e: ParseException) {
            Date()
        }

    fun withDownloadData(downloadId: Long?, downloadStatus: Int?, localUri: String?) =
        copy(downloadId = downloadId, downloadStatus = downloadStatus, localUri = localUri)

    abstract class Dao {
        protected abstract suspend fun insert(episodes: List<PodcastEpisode>)

        abstract suspend fun updateEpisodes(episodes: List<PodcastEpisode>)

        /**
         * Stores a page of episodes. replaceAll drops the podcast's rows first (a first page);
         * downloads already stored are kept on the new rows.
         */
        open suspend fun insertEpisodesForPodcast(podcastId: Int, episodes: List<PodcastEpisode>, replaceAll: Boolean) {
            val downloaded = getEpisodesForPodcastSynchronous(podcastId).filter { it.localUri != null }
                .associateBy { it.id }
            if (replaceAll) deleteEpisodesForPodcast(podcastId)
            insert(episodes.map { episode ->
                downloaded[episode.id]?.let { episode.withDownloadData(it.downloadId, it.downloadStatus, it.localUri) } ?: episode
            })
        }

        abstract suspend fun completeDownload(downloadId: Long, localUri: String)

        protected abstract suspend fun deleteEpisodesForPodcast(podcastId: Int)

        abstract fun getEpisodesForPodcast(podcastId: Int): Flow<List<PodcastEpisode>>

        abstract suspend fun getEpisodesForPodcastSynchronous(podcastId: Int): List<PodcastEpisode>

        abstract fun getEpisode(id: Int): Flow<PodcastEpisode?>

        abstract suspend fun getEpisodeSynchronous(id: Int): PodcastEpisode?

        abstract fun getDownloadedEpisodes(): Flow<List<PodcastEpisode>>

        abstract fun getDownloadsCount(): Flow<Int>

        abstract suspend fun getNonDownloadedEpisodesWithUrl(audioUrl: String): List<PodcastEpisode>

        abstract suspend fun clearDownloadData(downloadIds: List<Long>)
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PodcastEpisode>() {
            override fun areItemsTheSame(oldItem: PodcastEpisode, newItem: PodcastEpisode) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PodcastEpisode, newItem: PodcastEpisode) = oldItem == newItem
        }
    }
}
