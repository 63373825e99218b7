/*
 * Declares the single method through which the dependency graph fills a RewardsFragment's injected
 * members.
 */
package com.quavaren.wtop.ui.rewards;

public interface RewardsFragment_GeneratedInjector {
  void injectRewardsFragment(RewardsFragment rewardsFragment);
}
