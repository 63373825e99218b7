/*
 * Holds the class-name string that KeyModule uses as the lazy map key for
 * WeatherLocationsViewModel.
 */
package com.quavaren.wtop.ui.weather;

public final class WeatherLocationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WeatherLocationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.weather.WeatherLocationsViewModel";
}
