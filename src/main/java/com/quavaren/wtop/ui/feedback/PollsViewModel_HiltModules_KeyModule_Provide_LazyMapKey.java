package com.quavaren.wtop.ui.feedback;

/**
 * A class to retain the fully qualified name of PollsViewModel for LazyClassKeyProvider.
 */
public final class PollsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal PollsViewModel's fully qualified name; renaming or moving the class requires
   * updating it.
   */
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.feedback.PollsViewModel";

  static PollsViewModel keepFieldType;
}
