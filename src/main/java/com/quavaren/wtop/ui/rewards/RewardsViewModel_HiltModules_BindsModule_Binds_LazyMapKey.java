/*
 * Holds RewardsViewModel's fully qualified class name, which is the lazy map key of the binds
 * entry. It must match the class's actual name.
 */
package com.quavaren.wtop.ui.rewards;

public final class RewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RewardsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.rewards.RewardsViewModel";
}
