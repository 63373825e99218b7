/*
 * Holds AptivadaViewModel's fully qualified class name, which is the lazy map key of the binds
 * entry. It must match the class if that class is renamed or moved.
 */
package com.quavaren.wtop.ui.rewards;

public final class AptivadaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AptivadaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.rewards.AptivadaViewModel";
}
