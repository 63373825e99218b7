/*
 * Models one entry of a layout post list as decoded from JSON and derives display values from its
 * raw fields. The Json annotations map wire names to properties. Photo credit, alert label and
 * date are computed lazily on first access and then kept per instance. Link and clean title come
 * from the stored fields and serve the SavableStory contract.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.quavaren.hubbard.data.hll.SavableStory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Data class for articles in a layout post list
 */
@JsonClass(generateAdapter = true)
data class LayoutPostArticle(
    @UnsafeHubbardType override val id: Int?,
    val type: LayoutPostType,
    val url: String? = null,
    val title: String?,
    @Json(name = "date_gmt") val gmtDate: String?,
    @Json(name = "modified_gmt") val gmtModified: String?,
    @Json(name = "primary_category") val primaryCategory: String?,
    override val image: String?,
    @Json(name = "photo_credit") val photoCreditInternal: String? = null,
    @Json(name = "alert_label") val alertLabelInternal: String? = null,
    val icon: String? = null,
    val excerpt: String? = null,
    @Json(name = "link") val linkInternal: String? = null
) : SavableStory {
    /**
     * Both null and the empty string become null.
     */
    val photoCredit by lazy {
        if (photoCreditInternal.isNullOrEmpty()) null else photoCreditInternal
    }

    /**
     * Only the exact string None is turned into null; an empty label passes through unchanged.
     */
    val alertLabel by lazy {
        if (alertLabelInternal == "None") null else alertLabelInternal
    }

    /**
     * Both fields are read as UTC in the fixed pattern. The modified time is used when the GMT
     * date is null or cannot be parsed, and the result is null if both fail.
     */
    val date: Date? by lazy {
        val dateFormatter = SimpleDateFormat(DATE_FORMAT, Locale.US)
        dateFormatter.timeZone = TimeZone.getTimeZone("UTC")

        gmtDate?.let {
            try {
                dateFormatter.parse(it)
            } catch (_: ParseException) {
                // Do nothing, we'll check the alternate date field.
                null
            }
        } ?: gmtModified?.let {
            try {
                dateFormatter.parse(it)
            } catch (_: ParseException) {
                null
            }
        }
    }

    override val cleanTitle: String?
        get() = title

    /**
     * The url field wins; the link field is used only when url is null.
     */
    override val link: String?
        get() = url ?: linkInternal

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
