/*
 * Declares the method a Dagger component implements to inject a FeedbackFormFragment's fields.
 */
package com.quavaren.wtop.ui.feedback;

public interface FeedbackFormFragment_GeneratedInjector {
  void injectFeedbackFormFragment(FeedbackFormFragment feedbackFormFragment);
}
