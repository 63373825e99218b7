package com.quavaren.wtop.ui.search;

/**
 * Holds the lazy class key name for {@link SearchViewModel}.
 */
public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Map key as a string. It must equal SearchViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.search.SearchViewModel";

  static SearchViewModel keepFieldType;
}
