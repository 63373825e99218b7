/*
 * A contest shown among rewards: its description doubles as the subtitle, and it always reports an
 * UNKNOWN reward type and no time basis.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.Rewardable
import com.squareup.moshi.JsonClass

/** A contest listed with the rewards; it opens its [url]. */
@JsonClass(generateAdapter = true)
data class Contest(
    val id: Int,
    override val title: String,
    val description: String,
    override val featured: Boolean,
    val url: String?,
    override val photo: String,
) : Rewardable {
    override val subtitle: String get() = description

    override val type: Reward.RewardType get() = Reward.RewardType.UNKNOWN

    override val isTimeBased: Boolean get() = false
}
