package com.quavaren.hubbard.data.api

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * An episode's extra fields: the ids of its podcasts (first one counts) and its length in seconds,
 * both as strings.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class EpisodeMetaBox(
    val podcasts: List<String>?,
    val duration: String?,
) : Parcelable
