/*
 * Holds the episode's audio and artwork URLs, both required when the JSON is decoded.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class EpisodeMeta(
    @Json(name = "audio_url") val audioUrl: String,
    @Json(name = "artwork_url") val artworkUrl: String,
) : Parcelable
