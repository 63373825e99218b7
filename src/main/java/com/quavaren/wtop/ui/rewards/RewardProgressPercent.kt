/*
 * Computes an integer progress value for a reward from listening stats, using the stats period
 * that matches the reward type.
 */
package com.quavaren.wtop.ui.rewards

import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.Reward
import kotlin.math.roundToInt

// Listened time relative to the reward's required hours, scaled by 1000.
internal fun rewardProgressPercent(reward: Reward?, stats: ListeningStats): Int {
    return reward?.run {
        // For example, a weekly reward with hours 4 and week 3 gives 1000 × 0.75 = 750, while a
        // null reward or any other type gives 0.
        1000 * when (type) {
            Reward.RewardType.DAILY -> stats.today / hours.toFloat()
            Reward.RewardType.WEEKLY -> stats.week / hours.toFloat()
            Reward.RewardType.MONTHLY -> stats.month / hours.toFloat()
            Reward.RewardType.ALL_TIME -> stats.all / hours.toFloat()
            else -> 0f
        }
    }?.roundToInt() ?: 0
}
