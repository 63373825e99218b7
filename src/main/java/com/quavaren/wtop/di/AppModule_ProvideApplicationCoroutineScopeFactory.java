/*
 * Supplies the application CoroutineScope from
 * AppModule.INSTANCE.provideApplicationCoroutineScope, calling it anew on each get(). The factory
 * has no dependencies, so create() hands back one shared factory held in a lazily loaded holder
 * class.
 */
package com.quavaren.wtop.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Calls AppModule.provideApplicationCoroutineScope() on every get(); the component scopes it.
 */
public final class AppModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope();
  }

  /**
   * Returns the shared factory; the nested holder is loaded on first use, so the instance is
   * created then.
   */
  public static AppModule_ProvideApplicationCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideApplicationCoroutineScope() {
    // Throws if the module returns a null scope.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApplicationCoroutineScope());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideApplicationCoroutineScopeFactory INSTANCE = new AppModule_ProvideApplicationCoroutineScopeFactory();
  }
}
