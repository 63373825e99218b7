/*
 * Declares the method a Dagger component implements to inject a WeatherFragment's members.
 */
package com.quavaren.wtop.ui.weather;

public interface WeatherFragment_GeneratedInjector {
  void injectWeatherFragment(WeatherFragment weatherFragment);
}
