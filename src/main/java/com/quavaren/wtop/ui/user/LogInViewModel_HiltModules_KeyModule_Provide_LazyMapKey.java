/*
 * Holds LogInViewModel's fully qualified key name alongside a static field of its type.
 */
package com.quavaren.wtop.ui.user;

public final class LogInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.user.LogInViewModel";

  static LogInViewModel keepFieldType;
}
