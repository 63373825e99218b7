/*
 * Records the AlarmViewModel class key as a string for the KeyModule map entry.
 */
package com.quavaren.wtop.ui.alarm;

public final class AlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AlarmViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.alarm.AlarmViewModel";
}
