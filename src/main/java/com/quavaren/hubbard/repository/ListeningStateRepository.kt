/*
 * Keeps playback data in one private SharedPreferences file: play positions keyed by URI, a
 * pre-roll timestamp, and one last listening state. The listeningState property spreads a
 * ListeningState across separate keys on write and rebuilds it on read, returning nothing once the
 * saved state is a day old. Podcast states keep full episode metadata and can become a
 * PodcastEpisode again. Notification and traffic-report states keep only a title and audio URL.
 * Every write goes through the edit extension, so the changes in one block are applied together.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.wtop.data.PodcastEpisode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Built from the application context, so the single shared instance holds no activity reference.
 */
@Singleton
class ListeningStateRepository @Inject constructor(@ApplicationContext context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A URI with no saved position reads 0, the same value a cleared position reads back as.
     */
    fun getPlayPosition(uri: String) = sharedPreferences.getLong(uri, 0L)
    /**
     * A position of zero or less deletes the key rather than storing it. For example,
     * setPlayPosition(uri, 0) followed by getPlayPosition(uri) yields 0 from the default.
     */
    fun setPlayPosition(uri: String, position: Long) = sharedPreferences.edit {
        if (position <= 0L) remove(uri) else putLong(uri, position)
    }

    /**
     * Reads 0 until a value has been stored.
     */
    var preRollTimestamp: Long
        get() = sharedPreferences.getLong("preRollTimestamp", 0L)
        set(value) {
            sharedPreferences.edit {
                putLong("preRollTimestamp", value)
            }
        }

    /**
     * Assigning null removes only the timestamp. That is enough, because the getter reads a
     * missing timestamp as 0, which counts as expired.
     */
    var listeningState: ListeningState?
    get() {
        // For example, a state saved at 1,000 ms can be restored until now reaches 1,000 +
        // 86,400,000. At that point the <= check returns null.
        val timestamp = sharedPreferences.getLong("timestamp", 0)
        // A saved state is only restored while it is younger than the timeout
        if (timestamp + LISTENING_TIMEOUT <= System.currentTimeMillis()) return null
        // Non-podcast states come back with the timestamp and flags; notification and traffic
        // states also keep their title and audio URL.
        if (!sharedPreferences.getBoolean("isPodcast", false)) {
            val isNotification = sharedPreferences.getBoolean("isNotification", false)
            val isTrafficReport = sharedPreferences.getBoolean("isTrafficReport", false)
            // Plain non-podcast states get a null title and audioUrl, even if values from an
            // earlier state remain under those keys.
            val keepsAudio = isNotification || isTrafficReport
            return ListeningState(
                timestamp = timestamp,
                isPodcast = false,
                title = if (keepsAudio) sharedPreferences.getString("title", null) else null,
                audioUrl = if (keepsAudio) sharedPreferences.getString("audioUrl", null) else null,
                isNotification = isNotification,
                isTrafficReport = isTrafficReport
            )
        }
        // Keys that were never written come back as empty strings, and id comes back as 0. The
        // podcast and localUri keys default to null, so their removal in the setter reads back as
        // absent.
        return ListeningState(
            timestamp = sharedPreferences.getLong("timestamp", timestamp),
            isPodcast = sharedPreferences.getBoolean("isPodcast", false),
            id = sharedPreferences.getInt("id", 0),
            gmtDate = sharedPreferences.getString("gmtDate", ""),
            link = sharedPreferences.getString("link", ""),
            title = sharedPreferences.getString("title", ""),
            content = sharedPreferences.getString("content", ""),
            audioUrl = sharedPreferences.getString("audioUrl", ""),
            artworkUrl = sharedPreferences.getString("artworkUrl", ""),
            duration = sharedPreferences.getString("duration", ""),
            podcast = sharedPreferences.getString("podcast", null),
            localUri = sharedPreferences.getString("localUri", null),
            isNotification = sharedPreferences.getBoolean(ListeningState::isNotification.name, false),
            isTrafficReport = sharedPreferences.getBoolean(ListeningState::isTrafficReport.name, false)
        )
    }
    set(value) {
        sharedPreferences.edit {
            if (value == null) {
                remove("timestamp")
            } else {
                // The timestamp and all three flags are written for every non-null state, so the
                // getter can always pick its branch.
                putLong("timestamp", value.timestamp)
                putBoolean("isPodcast", value.isPodcast)
                putBoolean("isNotification", value.isNotification)
                putBoolean("isTrafficReport", value.isTrafficReport)
                // Episode fields are written only when every required one is present. Otherwise
                // the previous podcast keys stay as they were. Duration may be null, and putString
                // with null removes the key, so it then reads back as an empty string.
                if (value.isPodcast
                    && value.id != null
                    && value.gmtDate != null
                    && value.link != null
                    && value.title != null
                    && value.content != null
                    && value.audioUrl != null
                    && value.artworkUrl != null
                    ) {
                    putInt("id", value.id)
                    putString("gmtDate", value.gmtDate)
                    putString("link", value.link)
                    putString("title", value.title)
                    putString("content", value.content)
                    putString("audioUrl", value.audioUrl)
                    putString("artworkUrl", value.artworkUrl)
                    putString("duration", value.duration)
                    if (value.podcast != null) {
                        putString("podcast", value.podcast)
                    } else {
                        remove("podcast")
                    }
                    if (value.localUri != null) {
                        putString("localUri", value.localUri)
                    } else {
                        remove("localUri")
                    }
                }
                // Title and audio URL are saved only as a pair. If either is null, neither is
                // written.
                if ((value.isNotification || value.isTrafficReport)
                    && value.title != null
                    && value.audioUrl != null
                    ) {
                    putString("title", value.title)
                    putString("audioUrl", value.audioUrl)
                }
            }
        }
    }

    data class ListeningState(
        val timestamp: Long = System.currentTimeMillis(),
        val isPodcast: Boolean = false,
        val id: Int? = null,
        val gmtDate: String? = null,
        val link: String? = null,
        val title: String? = null,
        val content: String? = null,
        val audioUrl: String? = null,
        val artworkUrl: String? = null,
        val duration: String? = null,
        val podcast: String? = null,
        val localUri: String? = null,
        val isNotification: Boolean = false,
        val isTrafficReport: Boolean = false
    ) {
        /**
         * Stamps the current time. An empty duration string becomes null, and the numeric podcast
         * id is kept as a string.
         */
        constructor(podcastEpisode: PodcastEpisode): this(
            System.currentTimeMillis(),
            true,
            podcastEpisode.id,
            podcastEpisode.gmtDate,
            podcastEpisode.link,
            podcastEpisode.title,
            podcastEpisode.content,
            podcastEpisode.audioUrl,
            podcastEpisode.artworkUrl,
            podcastEpisode.durationString.ifEmpty { null },
            podcastEpisode.podcastId.toString(),
            podcastEpisode.localUri,
            isNotification = false,
            isTrafficReport = false
        )

        /**
         * The notification text is stored as the title, and every podcast field stays null.
         */
        constructor(notification: Notification): this(
            System.currentTimeMillis(),
            false,
            null,
            null,
            null,
            notification.text,
            null,
            notification.audioUrl,
            null,
            null,
            null,
            null,
            isNotification = true,
            isTrafficReport = false
        )

        /**
         * Returns null unless this is a podcast state with every field present, duration included.
         * A state read back with duration "" still converts, but one built with a null duration
         * does not.
         */
        fun toPodcastEpisode(): PodcastEpisode? {
            return if (isPodcast
                && id != null
                && gmtDate != null
                && link != null
                && title != null
                && content != null
                && audioUrl != null
                && artworkUrl != null
                && duration != null
                ) {
                // A missing or non-numeric podcast string gives a podcast id of 0.
                PodcastEpisode(
                    id = id,
                    gmtDate = gmtDate,
                    link = link,
                    title = title,
                    content = content,
                    audioUrl = audioUrl,
                    artworkUrl = artworkUrl,
                    durationString = duration,
                    podcastId = try { podcast?.toInt() } catch (e: NumberFormatException) { 0 } ?: 0,
                    localUri = localUri
                )
            } else null
        }
    }

    companion object {
        private const val PREFS_NAME = "listeningprefs"
        /**
         * 24 hours in milliseconds (86,400,000), the age at which a saved state is no longer
         * restored.
         */
        private const val LISTENING_TIMEOUT = 24 * 60 * 60 * 1000L
    }
}
