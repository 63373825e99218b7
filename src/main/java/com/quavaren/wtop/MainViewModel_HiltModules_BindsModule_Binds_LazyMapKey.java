/*
 * Records MainViewModel's qualified class name as a string, beside an unassigned typed field.
 */
package com.quavaren.wtop;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.MainViewModel";

  static MainViewModel keepFieldType;
}
