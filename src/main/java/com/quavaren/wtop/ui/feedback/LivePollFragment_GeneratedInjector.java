/*
 * Declares the Dagger component method that injects a LivePollFragment.
 */
package com.quavaren.wtop.ui.feedback;

public interface LivePollFragment_GeneratedInjector {
  void injectLivePollFragment(LivePollFragment livePollFragment);
}
