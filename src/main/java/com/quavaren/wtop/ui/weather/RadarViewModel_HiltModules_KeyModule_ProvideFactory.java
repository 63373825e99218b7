/*
 * Supplies the constant returned by RadarViewModel_HiltModules.KeyModule through one shared
 * factory object.
 */
package com.quavaren.wtop.ui.weather;

import dagger.internal.Factory;

public final class RadarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RadarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RadarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM creates this object once, when create() first touches the
     * holder, and the creation is thread-safe.
     */
    static final RadarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RadarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
