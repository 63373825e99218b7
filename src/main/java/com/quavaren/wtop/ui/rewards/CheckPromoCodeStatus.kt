/*
 * Submits a promo code for a reward and maps the outcome to an action on the model. An incomplete
 * required profile skips the request, success also reloads rewards, and errors are classified by
 * their message text. The loading flag for the checking tag is then cleared.
 */
package com.quavaren.wtop.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Status
import kotlinx.coroutines.flow.update

internal suspend fun RewardViewModel.checkPromoCodeStatus(reward: Reward, user: User, model: RewardViewModel, promoCode: String, dayKey: String, time: String) {
    if (reward.isCompleteProfileRequred && user.isRewardProfileIncomplete) {
        model._action.update { RewardViewModel.RewardAction.ShowIncompleteProfile }
    } else {
        when (val response = model.rewardRepository.checkAdvancedPromoCode(reward, promoCode, dayKey, time)) {
            // A Loading result sets no action, but the loading flag is still cleared below.
            Status.Loading -> {}
            is Status.Success -> {
                model._action.update { RewardViewModel.RewardAction.ShowRewardEntered }
                model.rewardRepository.reloadRewards()
            }
            is Status.Error -> model._action.update {
                when {
                    // These are substring checks on the message; a null or unmatched message falls
                    // through to ShowUnableToEnter.
                    response.message?.contains("Invalid Promo Code.") == true -> RewardViewModel.RewardAction.ShowPromoCodeNotValid
                    response.message?.contains("Reward has already been achieved or entered") == true -> RewardViewModel.RewardAction.ShowAlreadyEntered(reward.isDailyFrequency)
                    else -> RewardViewModel.RewardAction.ShowUnableToEnter(response.message)
                }
            }
        }
    }
    model.navigationViewModel?.setLoading(false, model.checkingTag)
}
