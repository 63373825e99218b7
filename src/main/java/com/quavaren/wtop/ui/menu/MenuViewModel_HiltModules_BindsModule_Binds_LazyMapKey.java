/*
 * Gives MenuViewModel's lazy map key as a string, for the BindsModule binding.
 */
package com.quavaren.wtop.ui.menu;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MenuViewModel.class
)
public final class MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MenuViewModel keepFieldType;

  /**
   * Must equal MenuViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.menu.MenuViewModel";
}
