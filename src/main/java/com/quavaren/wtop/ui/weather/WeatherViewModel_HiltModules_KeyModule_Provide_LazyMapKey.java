/*
 * Holds the class-name string that KeyModule uses as the lazy map key for WeatherViewModel.
 */
package com.quavaren.wtop.ui.weather;

public final class WeatherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WeatherViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.weather.WeatherViewModel";
}
