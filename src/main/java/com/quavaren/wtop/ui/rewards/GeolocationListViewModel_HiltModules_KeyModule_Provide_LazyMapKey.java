/*
 * Holds GeolocationListViewModel's fully qualified class name, which is the lazy map key of the
 * key-module entry. It must track any rename or move of the class.
 */
package com.quavaren.wtop.ui.rewards;

public final class GeolocationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GeolocationListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.rewards.GeolocationListViewModel";
}
