/*
 * Same pairing for the KeyModule entry: PodcastsViewModel and the qualified name that keys it.
 */
package com.quavaren.wtop.ui.podcasts;

public final class PodcastsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PodcastsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.podcasts.PodcastsViewModel";
}
