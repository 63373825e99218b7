/*
 * Keeps PostViewModel's qualified name as a string map key, with a field typed to that class.
 */
package com.quavaren.wtop.ui.news;

public final class PostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.news.PostViewModel";

  static PostViewModel keepFieldType;
}
