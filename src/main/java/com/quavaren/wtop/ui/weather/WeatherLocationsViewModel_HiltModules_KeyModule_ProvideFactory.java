/*
 * Supplies the constant returned by WeatherLocationsViewModel_HiltModules.KeyModule, using one
 * shared factory object.
 */
package com.quavaren.wtop.ui.weather;

import dagger.internal.Factory;

public final class WeatherLocationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeatherLocationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeatherLocationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom. INSTANCE is built once, on first access from create(), and class
     * initialization makes this thread-safe.
     */
    static final WeatherLocationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherLocationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
