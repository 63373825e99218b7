package com.quavaren.hubbard.data.api

import android.os.Parcel
import android.os.Parcelable
import androidx.core.text.HtmlCompat
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RenderedString(
    val rendered: String
) : Parcelable {

    /**
     * Plain-text form of rendered, for example "<p>A &amp; B</p>" gives "A & B". It is not
     * parcelled, so it is recomputed on first use.
     */
    @IgnoredOnParcel
    val stringValue: String by lazy {
        HtmlCompat.fromHtml(rendered, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
    }

    override fun toString(): String = stringValue
}
