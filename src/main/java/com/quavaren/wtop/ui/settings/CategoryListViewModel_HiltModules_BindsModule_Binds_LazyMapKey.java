package com.quavaren.wtop.ui.settings;

/**
 * Holds the lazy class key name for {@link CategoryListViewModel}.
 */
public final class CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * String map key. It must equal CategoryListViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.settings.CategoryListViewModel";

  static CategoryListViewModel keepFieldType;
}
