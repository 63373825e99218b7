/*
 * Declares the Dagger component method that fills a FeedbackFragment's injected fields.
 */
package com.quavaren.wtop.ui.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
