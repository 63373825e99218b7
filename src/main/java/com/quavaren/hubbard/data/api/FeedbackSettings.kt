package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The feedback screen: its title and message, which sections it offers and extra links (each a
 * [label, url] pair).
 */
@JsonClass(generateAdapter = true)
data class FeedbackSettings(
    val enabled: Boolean,
    val title: String,
    val message: String? = null,
    val sections: FeedbackSections? = null,
    @Json(name = "custom_links") val customLinks: List<List<String>> = emptyList(),
) {
    /** The enabled sections in screen order, then the custom links that have a label and a URL. */
    val items: List<FeedbackItem>
        get() = listOfNotNull(
            sections?.livePolls?.takeIf { it.enabled }?.let { FeedbackItem.LivePolls(it.label) },
            sections?.photoVideo?.takeIf { it.enabled }?.let { FeedbackItem.PhotoVideo(it.label) },
            sections?.message?.takeIf { it.enabled }?.let { FeedbackItem.Message(it.label) },
            sections?.audio?.takeIf { it.enabled }?.let { FeedbackItem.Audio(it.label) },
        ) + customLinks.filter { it.size >= 2 }.map { FeedbackItem.CustomLink(it[0], it[1]) }
}

@JsonClass(generateAdapter = true)
data class FeedbackSections(
    @Json(name = "live_polls") val livePolls: FeedbackSection?,
    @Json(name = "photo_video") val photoVideo: FeedbackSection?,
    val message: FeedbackSection?,
    val audio: FeedbackSection?,
)

@JsonClass(generateAdapter = true)
data class FeedbackSection(
    val enabled: Boolean,
    val label: String,
)
