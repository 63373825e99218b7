/*
 * Holds LivePollViewModel's class name, the lazy key for its binding entry.
 */
package com.quavaren.wtop.ui.feedback;

public final class LivePollViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.feedback.LivePollViewModel";

  static LivePollViewModel keepFieldType;
}
