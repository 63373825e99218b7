/*
 * Same pairing for the KeyModule entry: PodcastCardViewModel and the qualified name that keys it.
 */
package com.quavaren.wtop.ui.podcasts;

public final class PodcastCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PodcastCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.podcasts.PodcastCardViewModel";
}
