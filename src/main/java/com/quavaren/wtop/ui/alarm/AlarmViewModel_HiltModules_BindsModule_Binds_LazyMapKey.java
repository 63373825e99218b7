/*
 * Records the AlarmViewModel class key as a string for the BindsModule map entry.
 */
package com.quavaren.wtop.ui.alarm;

public final class AlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AlarmViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.alarm.AlarmViewModel";
}
