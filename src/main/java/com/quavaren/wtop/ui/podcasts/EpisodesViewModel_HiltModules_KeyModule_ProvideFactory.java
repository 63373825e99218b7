/*
 * Supplies KeyModule's value, always true, as a boxed Boolean through one shared factory instance.
 */
package com.quavaren.wtop.ui.podcasts;

import dagger.internal.Factory;

public final class EpisodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EpisodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EpisodesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call, when the JVM initializes this
   * nested class.
   */
  private static final class InstanceHolder {
    static final EpisodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
