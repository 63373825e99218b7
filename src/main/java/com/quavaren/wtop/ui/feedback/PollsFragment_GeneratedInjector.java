/*
 * Declares the Dagger component method that injects a PollsFragment.
 */
package com.quavaren.wtop.ui.feedback;

public interface PollsFragment_GeneratedInjector {
  void injectPollsFragment(PollsFragment pollsFragment);
}
