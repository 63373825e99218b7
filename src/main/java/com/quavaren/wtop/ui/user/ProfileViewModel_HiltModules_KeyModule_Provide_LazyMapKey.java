/*
 * Records ProfileViewModel's fully qualified key name next to a static field of its type.
 */
package com.quavaren.wtop.ui.user;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.user.ProfileViewModel";

  static ProfileViewModel keepFieldType;
}
