/*
 * Declares the single method through which the dependency graph fills a RewardFragment's injected
 * members.
 */
package com.quavaren.wtop.ui.rewards;

public interface RewardFragment_GeneratedInjector {
  void injectRewardFragment(RewardFragment rewardFragment);
}
