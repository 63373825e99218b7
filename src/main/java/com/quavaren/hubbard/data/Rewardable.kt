package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.hll.Reward

/**
 * What the rewards screens show of a reward, a contest or a promo.
 */
interface Rewardable {
    val title: String
    val subtitle: String
    val photo: String
    val featured: Boolean
    val type: Reward.RewardType
    val isTimeBased: Boolean

    companion object {
        /**
         * Featured items first; the rest by type in the RewardType order (daily, weekly,
         * monthly, all-time, app, …). Ties keep their order in a stable sort.
         */
        val COMPARATOR: Comparator<Rewardable> = compareBy<Rewardable> { !it.featured }.thenBy { it.type.ordinal }
    }
}
