package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.Reward

// Share of the reward's required hours already listened in the reward's period, in percent.
internal fun Reward?.rewardPercent(stats: ListeningStats): Float {
    // A null reward has no progress, so it reports 0.
    if (this == null) {
        return 0F
    }
    var amount = when (type) {
        Reward.RewardType.DAILY -> stats.today.toFloat() / hours
        Reward.RewardType.WEEKLY -> stats.week.toFloat() / hours
        Reward.RewardType.MONTHLY -> stats.month.toFloat() / hours
        Reward.RewardType.ALL_TIME -> stats.all.toFloat() / hours
        else -> 0F
    }
    // Scales the ratio to percent. For example, 3 listened of 4 required gives 0.75, then 75. It
    // is not capped at 100.
    amount *= 100F
    return amount
}
