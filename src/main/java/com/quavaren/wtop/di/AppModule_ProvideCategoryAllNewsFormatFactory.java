/*
 * Supplies a String by passing the Context from contextProvider to
 * AppModule.INSTANCE.provideCategoryAllNewsFormat whenever get() runs. The create overloads take a
 * Dagger or javax.inject Provider and wrap the latter with Providers.asDaggerProvider; the static
 * provide method rejects a null String.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideCategoryAllNewsFormat with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideCategoryAllNewsFormatFactory implements Factory<String> {
  /**
   * Context source, read again on each get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCategoryAllNewsFormatFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here, so each call reaches the module.
    return provideCategoryAllNewsFormat(contextProvider.get());
  }

  public static AppModule_ProvideCategoryAllNewsFormatFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideCategoryAllNewsFormatFactory(contextProvider);
  }

  public static AppModule_ProvideCategoryAllNewsFormatFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideCategoryAllNewsFormatFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static String provideCategoryAllNewsFormat(Context context) {
    // checkNotNullFromProvides throws on a null result.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCategoryAllNewsFormat(context));
  }
}
