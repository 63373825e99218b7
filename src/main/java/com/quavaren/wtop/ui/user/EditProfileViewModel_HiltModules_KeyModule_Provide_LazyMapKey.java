/*
 * Pairs the string key name for EditProfileViewModel with a static field of that type.
 */
package com.quavaren.wtop.ui.user;

public final class EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.user.EditProfileViewModel";

  static EditProfileViewModel keepFieldType;
}
