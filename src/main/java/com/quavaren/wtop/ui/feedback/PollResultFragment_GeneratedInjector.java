/*
 * Declares the Dagger component method that injects a PollResultFragment.
 */
package com.quavaren.wtop.ui.feedback;

public interface PollResultFragment_GeneratedInjector {
  void injectPollResultFragment(PollResultFragment pollResultFragment);
}
