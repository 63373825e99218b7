/*
 * Serves, as a Dagger factory, the true value that the AlertPreferencesViewModel KeyModule
 * provides. Both get and provide delegate to KeyModule.provide, so the factory holds no state and
 * create returns one shared instance.
 */
package com.quavaren.wtop.ui.settings;

import dagger.internal.Factory;

public final class AlertPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlertPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlertPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building that instance until create first runs, and the JVM makes that
   * class initialisation thread-safe.
   */
  private static final class InstanceHolder {
    static final AlertPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
