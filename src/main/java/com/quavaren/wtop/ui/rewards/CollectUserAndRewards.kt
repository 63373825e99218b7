/*
 * Keeps the model in sync by pairing the current user with the current reward and passing each
 * pair with a non-null reward to update.
 */
package com.quavaren.wtop.ui.rewards

import com.quavaren.hubbard.repository.UserRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal suspend fun RewardViewModel.collectUserAndRewards(userRepository: UserRepository, model: RewardViewModel) {
    // combine waits for both flows to emit once, then re-emits whenever either changes.
    combine(userRepository.userState.map { it.data }, model.rewardFlow) { user, reward ->
        LogInstrumentation.d("RewardViewModel", "reward flow combined with user")
        user to reward
    }.collect { (user, reward) ->
        reward?.let { reward ->
            LogInstrumentation.d("RewardViewModel", "reward flow collected")
            model.update(user, reward)
        }
    }
}
