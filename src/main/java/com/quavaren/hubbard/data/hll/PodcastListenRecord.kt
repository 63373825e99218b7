package com.quavaren.hubbard.data.hll

import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A stretch of podcast listening, kept in the "listenrecords" table until it is reported to the
 * HLL API. An open record has no end date yet; its end position starts at the start position.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "listenrecords", primaryKeys = ["podcastId", "episodeId", "startDateString"])
data class PodcastListenRecord(
    @Json(name = "podcast_id") val podcastId: Int,
    @Json(name = "episode_id") val episodeId: Int,
    @Json(name = "is_streaming") val isStreaming: Boolean,
    @Json(name = "start_time_idx") val startSeconds: Int,
    @Json(name = "start_datetime") val startDateString: String = now(),
    @Json(name = "end_time_idx") val endSeconds: Int = startSeconds,
    @Json(name = "end_datetime") val endDateString: String? = null,
) {
    @androidx.room.Dao
    interface Dao {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertRecord(record: PodcastListenRecord)

        @Delete
        suspend fun deleteRecords(records: List<PodcastListenRecord>)

        @Update
        suspend fun updateRecord(record: PodcastListenRecord)

        @Query("SELECT * FROM listenrecords")
        suspend fun getAll(): List<PodcastListenRecord>
    }

    companion object {
        /** The current time as yyyy-MM-dd HH:mm:ss in UTC, the form the records are sent in. */
        fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
    }
}
