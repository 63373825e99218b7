/*
 * Holds FeedbackFormViewModel's class name as the lazy key for the KeyModule entry.
 */
package com.quavaren.wtop.ui.feedback;

public final class FeedbackFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.feedback.FeedbackFormViewModel";

  static FeedbackFormViewModel keepFieldType;
}
