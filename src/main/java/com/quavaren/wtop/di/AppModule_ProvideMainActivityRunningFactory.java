/*
 * Supplies the MutableStateFlow<Boolean> from AppModule.INSTANCE.provideMainActivityRunning. Both
 * get() and the static method call the module each time, with no caching in this class.
 */
package com.quavaren.wtop.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Calls AppModule.provideMainActivityRunning() on every get(); the component scopes it.
 */
public final class AppModule_ProvideMainActivityRunningFactory implements Factory<MutableStateFlow<Boolean>> {
  @Override
  public MutableStateFlow<Boolean> get() {
    return provideMainActivityRunning();
  }

  public static AppModule_ProvideMainActivityRunningFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null flow from the module ends in NullPointerException instead of being injected.
   */
  public static MutableStateFlow<Boolean> provideMainActivityRunning() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainActivityRunning());
  }

  /**
   * Lazy holder: the stateless factory is built once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideMainActivityRunningFactory INSTANCE = new AppModule_ProvideMainActivityRunningFactory();
  }
}
