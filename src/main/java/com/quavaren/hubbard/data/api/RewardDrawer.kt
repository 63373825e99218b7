package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One drawer of the rewards screen (ApiSettings.rewardLayout): its type names which rewardables
 * it holds, and a custom drawer lists them one by one.
 */
@JsonClass(generateAdapter = true)
data class RewardDrawer(
    @Json(name = "drawer_type") val type: String,
    @Json(name = "drawer_label") val label: String,
    @Json(name = "custom_drawer") val customItems: List<CustomDrawerItem>? = null,
)

/** One entry of a custom drawer: the reward, promo or contest it shows. */
@JsonClass(generateAdapter = true)
data class CustomDrawerItem(
    @Json(name = "contest_type") val type: CustomDrawerItemType,
    @Json(name = "reward_id") val rewardId: String? = null,
    @Json(name = "aptivada_id") val aptivadaId: String? = null,
    @Json(name = "reward_contest_id") val contestId: String? = null,
)

enum class CustomDrawerItemType {
    @Json(name = "reward") REWARD,
    @Json(name = "aptivada") APTIVADA,
    @Json(name = "contest") CONTEST,
}
