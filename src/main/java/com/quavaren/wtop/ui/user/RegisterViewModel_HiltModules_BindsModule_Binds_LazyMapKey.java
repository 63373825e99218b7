/*
 * Holds RegisterViewModel's fully qualified key name and a static field of its type.
 */
package com.quavaren.wtop.ui.user;

public final class RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.user.RegisterViewModel";

  static RegisterViewModel keepFieldType;
}
