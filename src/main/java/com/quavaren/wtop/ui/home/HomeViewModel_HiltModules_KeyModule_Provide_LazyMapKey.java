/*
 * Gives HomeViewModel's lazy map key as a string, for the KeyModule entry.
 */
package com.quavaren.wtop.ui.home;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType;

  /**
   * Must equal HomeViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.home.HomeViewModel";
}
