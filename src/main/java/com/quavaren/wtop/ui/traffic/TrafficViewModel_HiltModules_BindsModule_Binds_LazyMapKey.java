/*
 * Records TrafficViewModel's fully qualified name for the BindsModule lazy class key, and the
 * unused field keeps a typed reference to that class.
 */
package com.quavaren.wtop.ui.traffic;

public final class TrafficViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.traffic.TrafficViewModel";

  @SuppressWarnings("unused")
  static TrafficViewModel keepFieldType;
}
