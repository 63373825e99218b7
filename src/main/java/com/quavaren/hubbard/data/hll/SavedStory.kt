/*
 * Models a saved story that Moshi reads from JSON keys including image_url and date_saved_gmt. The
 * saved time is kept as a UTC string without a zone, parsed on demand into dateSaved. Ordering
 * compares those strings so that newer saves sort first. The companion turns any SavableStory or
 * SearchRecord into a SavedStory stamped with the current UTC time, and supplies the DiffUtil
 * callback for list updates.
 */
package com.quavaren.hubbard.data.hll

import androidx.recyclerview.widget.DiffUtil
import com.quavaren.wtop.data.SearchRecord
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A story that has been "saved" by the user. Saved stories are ordered newest first by the date
 * they were saved.
 */
@JsonClass(generateAdapter = true)
data class SavedStory(
    override val id: Int,
    val title: String,
    override val link: String,
    @Json(name = "image_url") override val image: String? = null,
    @Json(name = "date_saved_gmt") val dateSavedString: String
) : SavableStory, Comparable<SavedStory> {

    override val cleanTitle: String
        get() = title

    /**
     * The string is parsed once, on first access, and then cached; if parsing fails, the date
     * becomes the time of that first access, and any exception other than ParseException still
     * propagates.
     */
    val dateSaved: Date by lazy {
        try {
            val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(dateSavedString)
        } catch (e: ParseException) {
            Date()
        }
    }

    override fun compareTo(other: SavedStory): Int {
        // The argument and receiver are swapped to give descending order; the strings, not the
        // dates, are compared, which matches time order only while every string has the same
        // zero-padded format.
        return other.dateSavedString.compareTo(dateSavedString)
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        /**
         * An existing SavedStory is returned as the same instance; otherwise a null id gives null,
         * and a null title or link becomes an empty string.
         */
        fun SavableStory.toSavedStory(): SavedStory? {
            return if (this is SavedStory) {
                this
            } else {
                this.id?.let { id ->
                    SavedStory(
                        id = id,
                        title = this.cleanTitle ?: "",
                        link = this.link ?: "",
                        image = this.image,
                        dateSavedString = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.format(Date()) // Use the current date as the date saved
                    )
                }
            }
        }

        internal fun SearchRecord.toSavedStory(): SavedStory? {
            // A null or non-numeric SearchRecord id yields null, so such records cannot be saved.
            return id?.toIntOrNull()?.let {
                SavedStory(
                    id = it,
                    title = title,
                    link = url,
                    image = image,
                    dateSavedString = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.format(Date()) // Use the current date as the date saved
                )
            }
        }

        /**
         * Items count as the same when their ids match; contents match through data-class equality
         * over the five constructor properties, which leaves out the lazy dateSaved.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<SavedStory> = object : DiffUtil.ItemCallback<SavedStory>() {
            override fun areItemsTheSame(oldItem: SavedStory, newItem: SavedStory): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SavedStory, newItem: SavedStory): Boolean {
                return oldItem == newItem
            }
        }
    }

    operator fun plus(list: List<SavedStory>?): List<SavedStory> {
        // The receiver comes first, followed by the list in its own order, so story + listOf(a, b)
        // gives [story, a, b], and a null list gives [story].
        return buildList(1 + (list?.size ?: 0)) {
            add(this@SavedStory)
            list?.let { addAll(it) }
        }
    }
}
