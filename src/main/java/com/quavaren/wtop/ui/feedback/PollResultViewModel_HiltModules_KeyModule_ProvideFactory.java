/*
 * Supplies KeyModule's Boolean entry; both get() and provide() return the true value from
 * KeyModule.provide().
 */
package com.quavaren.wtop.ui.feedback;

import dagger.internal.Factory;

public final class PollResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PollResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PollResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder on first access, so INSTANCE is built once, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    static final PollResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PollResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
