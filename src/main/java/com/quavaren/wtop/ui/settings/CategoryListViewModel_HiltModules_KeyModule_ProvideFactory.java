/*
 * Serves, as a Dagger factory, the true value from the CategoryListViewModel KeyModule. get and
 * provide both delegate to KeyModule.provide, and create returns one shared stateless instance.
 */
package com.quavaren.wtop.ui.settings;

import dagger.internal.Factory;

public final class CategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CategoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CategoryListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built lazily when create first touches this holder, and the JVM keeps that
   * initialisation thread-safe.
   */
  private static final class InstanceHolder {
    static final CategoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
