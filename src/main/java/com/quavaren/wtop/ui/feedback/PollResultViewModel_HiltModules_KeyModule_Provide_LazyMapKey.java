/*
 * Holds PollResultViewModel's class name, the lazy key for its KeyModule entry.
 */
package com.quavaren.wtop.ui.feedback;

public final class PollResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.feedback.PollResultViewModel";

  static PollResultViewModel keepFieldType;
}
