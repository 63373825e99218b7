package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One drawer of the rewards screen (ApiSettings.rewardLayout). Its type is "exclusive" (the
 * exclusive rewards and promos), "custom" (the items its custom entries name, contests included)
 * or a drawer name that rewards and promos carry in their own "drawer".
 */
@JsonClass(generateAdapter = true)
data class RewardDrawer(
    @Json(name = "drawer_type") val type: String,
    @Json(name = "drawer_label") val label: String,
    @Json(name = "custom_drawer") val customItems: List<CustomDrawerItem>? = null,
) {
    val isExclusive: Boolean get() = type == TYPE_EXCLUSIVE

    val isCustom: Boolean get() = type == TYPE_CUSTOM

    /** The drawer of the listening-time rewards, shown as a grid when it is long. */
    val isAllListening: Boolean get() = type == TYPE_ALL_LISTENING

    fun withLabel(label: String) = copy(label = label)

    fun isMatchingDrawer(rewardable: Rewardable): Boolean = when {
        isCustom -> customItems?.any { it.matches(rewardable) } == true
        isExclusive -> (rewardable as? Reward)?.isExclusive == true || (rewardable as? AptivadaPromo)?.isExclusive == true
        else -> type == ((rewardable as? Reward)?.drawer ?: (rewardable as? AptivadaPromo)?.drawer)
    }

    companion object {
        const val TYPE_EXCLUSIVE = "exclusive"
        const val TYPE_CUSTOM = "custom"
        const val TYPE_ALL_LISTENING = "all_listening"
    }
}

/** One entry of a custom drawer: the reward, promo or contest it shows. */
@JsonClass(generateAdapter = true)
data class CustomDrawerItem(
    @Json(name = "contest_type") val type: CustomDrawerItemType,
    @Json(name = "reward_id") val rewardId: String? = null,
    @Json(name = "aptivada_id") val aptivadaId: String? = null,
    @Json(name = "reward_contest_id") val contestId: String? = null,
) {
    fun matches(rewardable: Rewardable): Boolean = when (type) {
        CustomDrawerItemType.REWARD -> rewardable is Reward && rewardable.id.toString() == rewardId
        CustomDrawerItemType.APTIVADA -> rewardable is AptivadaPromo && rewardable.id.toString() == aptivadaId
        CustomDrawerItemType.CONTEST -> rewardable is Contest && rewardable.id.toString() == contestId
    }
}

enum class CustomDrawerItemType {
    @Json(name = "reward") REWARD,
    @Json(name = "aptivada") APTIVADA,
    @Json(name = "contest") CONTEST,
}
