/*
 * Dagger factory for the TrafficViewModel KeyModule entry: get() boxes provide(), which returns
 * KeyModule.provide() and so is always true.
 */
package com.quavaren.wtop.ui.traffic;

import dagger.internal.Factory;

public final class TrafficViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrafficViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrafficViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the one shared instance that create() returns is built the first time this
   * nested class is accessed.
   */
  private static final class InstanceHolder {
    static final TrafficViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrafficViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
