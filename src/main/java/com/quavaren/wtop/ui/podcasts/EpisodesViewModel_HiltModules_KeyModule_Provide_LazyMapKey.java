/*
 * Same pairing for the KeyModule entry: EpisodesViewModel and the qualified name that keys it.
 */
package com.quavaren.wtop.ui.podcasts;

public final class EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EpisodesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.podcasts.EpisodesViewModel";
}
