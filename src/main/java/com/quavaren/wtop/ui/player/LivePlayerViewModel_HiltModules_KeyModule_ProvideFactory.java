/*
 * Dagger factory for the KeyModule flag; get() boxes the true returned by KeyModule.provide().
 */
package com.quavaren.wtop.ui.player;

import dagger.internal.Factory;

public final class LivePlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance; the nested holder class makes the JVM create it lazily and
   * thread-safely on first use.
   */
  public static LivePlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LivePlayerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LivePlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LivePlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
