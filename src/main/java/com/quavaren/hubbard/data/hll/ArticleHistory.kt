/*
 * Defines an article history record read from JSON keys such as PostID and CreatedAt, together
 * with its storage access contract and a list-diff callback. The stored CreatedAt text is turned
 * into a Date lazily. A second constructor stamps new entries with the current UTC time in the
 * same pattern, so that text parses back through the same path.
 */
package com.quavaren.hubbard.data.hll

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.flow.Flow
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class ArticleHistory(
    @Json(name = "PostID") override val id: Int,
    @Json(name = "Title") val title: String,
    @Json(name = "Url") override val link: String,
    override val image: String?,
    @Json(name = "Category") val category: String?,
    @Json(name = "CreatedAt") val createdDateString: String,
) : SavableStory {

    /**
     * Parsed once on first access; text that doesn't match DATE_FORMAT yields the current time
     * instead of failing.
     */
    val dateCreated by lazy {
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(createdDateString)
        } catch (e: ParseException) {
            Date()
        }
    }

    override val cleanTitle get() = title

    abstract class Dao {
        abstract fun getArticleHistory(): Flow<List<ArticleHistory>>

        abstract suspend fun getAllArticleHistory(): List<ArticleHistory>

        protected abstract suspend fun insert(articleHistories: List<ArticleHistory>)

        abstract suspend fun addArticleHistory(articleHistory: ArticleHistory)

        abstract suspend fun deleteById(idList: List<Int>)

        abstract suspend fun deleteAll()

        /**
         * Deletes everything first, then inserts, so the given list becomes the full content.
         */
        open suspend fun replaceAll(articleHistories: List<ArticleHistory>) {
            deleteAll()
            insert(articleHistories)
        }

        // Keeps the first 10 entries and deletes the rest
        open suspend fun cleanHistory() {
            val allArticleHistory = getAllArticleHistory()
            // Example: 14 stored entries keep indexes 0 to 9 and delete the 4 after them, in
            // whatever order getAllArticleHistory returns.
            if (allArticleHistory.size <= 10) return

            deleteById(allArticleHistory.subList(10, allArticleHistory.size).map { it.id })
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssX"

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ArticleHistory>() {
            // Identity is the post id alone; full data-class equality then decides whether a
            // matching row's contents changed.
            override fun areItemsTheSame(oldItem: ArticleHistory, newItem: ArticleHistory): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ArticleHistory, newItem: ArticleHistory): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The X in the pattern writes a Z for UTC, which dateCreated's parser reads back.
     */
    constructor(
        id: Int,
        title: String,
        link: String,
        image: String?,
        category: String?,
    ) : this(
        id,
        title,
        link,
        image,
        category,
        SimpleDateFormat(DATE_FORMAT, Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date()),
    )
}
