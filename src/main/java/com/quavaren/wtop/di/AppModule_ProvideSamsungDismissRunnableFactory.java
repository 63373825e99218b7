/*
 * Supplies the MutableStateFlow<Runnable> returned by the module's dismiss-runnable provider. The
 * factory needs no inputs, so create() returns one shared, stateless instance.
 */
package com.quavaren.wtop.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Calls AppModule.provideSamsungDismissRunnable() on every get(); the component scopes it.
 */
public final class AppModule_ProvideSamsungDismissRunnableFactory implements Factory<MutableStateFlow<Runnable>> {
  @Override
  public MutableStateFlow<Runnable> get() {
    // Calls the module on every get(); any single shared flow comes from outside this class.
    return provideSamsungDismissRunnable();
  }

  public static AppModule_ProvideSamsungDismissRunnableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableStateFlow<Runnable> provideSamsungDismissRunnable() {
    // checkNotNullFromProvides turns a null flow into NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSamsungDismissRunnable());
  }

  private static final class InstanceHolder {
    /**
     * Created once, lazily and thread-safely, when the holder class is first loaded.
     */
    static final AppModule_ProvideSamsungDismissRunnableFactory INSTANCE = new AppModule_ProvideSamsungDismissRunnableFactory();
  }
}
