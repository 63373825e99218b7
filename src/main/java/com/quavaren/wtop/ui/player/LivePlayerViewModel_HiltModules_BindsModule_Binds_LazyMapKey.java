/*
 * Class-name string key and typed reference for the LivePlayerViewModel binding entry.
 */
package com.quavaren.wtop.ui.player;

public final class LivePlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LivePlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.player.LivePlayerViewModel";
}
