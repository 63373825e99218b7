/*
 * Declares the method a Dagger component implements to inject a WeatherLocationsFragment's
 * members.
 */
package com.quavaren.wtop.ui.weather;

public interface WeatherLocationsFragment_GeneratedInjector {
  void injectWeatherLocationsFragment(WeatherLocationsFragment weatherLocationsFragment);
}
