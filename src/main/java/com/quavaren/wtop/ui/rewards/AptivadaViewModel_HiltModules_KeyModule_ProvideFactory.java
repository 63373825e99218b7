/*
 * Exposes KeyModule's constant true as a Dagger factory. create() returns one shared instance,
 * which the InstanceHolder idiom builds only when the holder class is first accessed.
 */
package com.quavaren.wtop.ui.rewards;

import dagger.internal.Factory;

public final class AptivadaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AptivadaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AptivadaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AptivadaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AptivadaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
