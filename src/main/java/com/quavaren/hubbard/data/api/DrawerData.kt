/*
 * Declares the data classes that Moshi generates adapters for. Non-null properties with no default
 * are required, so a missing or null value fails the parse. category_ids and source_ids are
 * nullable and may come as null.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.hll.Reward.RewardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// The "data" objects of the home-page drawers (Drawer and its subclasses).

@JsonClass(generateAdapter = true)
data class AdData(
    @Json(name = "ad_unit") val adUnit: String,
    @Json(name = "ad_unit_path") val path: String,
)

@JsonClass(generateAdapter = true)
data class NowPlayingAltData(val id: String)

@JsonClass(generateAdapter = true)
data class PodcastData(val objects: List<PodcastItem>)

/**
 * Both keys are required, and reward_types is read as a list of RewardType values.
 */
@JsonClass(generateAdapter = true)
data class RewardsData(
    @Json(name = "show_featured_only") val showFeaturedOnly: Boolean,
    @Json(name = "reward_types") val rewardTypes: List<RewardType>,
)

@JsonClass(generateAdapter = true)
data class SliderData(val objects: List<SliderItem>)

/**
 * All five strings are required and non-null, so one missing field fails the whole slider item.
 */
@JsonClass(generateAdapter = true)
data class SliderItem(
    val id: String,
    val src: String,
    val title: String,
    val link: String,
    val alt: String,
)

@JsonClass(generateAdapter = true)
data class PostData(
    val objects: List<PostItem>,
    @Json(name = "category_ids") val categoryIds: List<String>?,
)

@JsonClass(generateAdapter = true)
data class EpisodeData(val objects: List<EpisodeItem>)

@JsonClass(generateAdapter = true)
data class VideoData(
    val objects: List<VideoItem>,
    @Json(name = "source_ids") val sourceIds: List<String>?,
)

/**
 * The class holds one required string, name, and nothing else.
 */
@JsonClass(generateAdapter = true)
data class CategoryData(val name: String)
