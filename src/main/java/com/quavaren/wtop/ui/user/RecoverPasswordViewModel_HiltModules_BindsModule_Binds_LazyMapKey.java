/*
 * Pairs the string key name for RecoverPasswordViewModel with a static field of that type.
 */
package com.quavaren.wtop.ui.user;

public final class RecoverPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.user.RecoverPasswordViewModel";

  static RecoverPasswordViewModel keepFieldType;
}
