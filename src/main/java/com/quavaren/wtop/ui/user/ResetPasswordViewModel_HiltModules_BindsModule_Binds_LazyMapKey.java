/*
 * Holds the class-name string that BindsModule uses as the lazy map key for
 * ResetPasswordViewModel.
 */
package com.quavaren.wtop.ui.user;

public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.user.ResetPasswordViewModel";
}
