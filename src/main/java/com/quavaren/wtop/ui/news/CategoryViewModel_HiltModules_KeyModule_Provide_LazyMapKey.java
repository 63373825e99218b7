/*
 * Keeps CategoryViewModel's qualified name as a string map key, with a field typed to that class.
 */
package com.quavaren.wtop.ui.news;

public final class CategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.news.CategoryViewModel";

  static CategoryViewModel keepFieldType;
}
