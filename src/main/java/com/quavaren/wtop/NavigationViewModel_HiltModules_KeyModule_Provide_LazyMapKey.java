/*
 * Records NavigationViewModel's qualified class name as a string, beside an unassigned typed
 * field.
 */
package com.quavaren.wtop;

public final class NavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.NavigationViewModel";

  static NavigationViewModel keepFieldType;
}
