/*
 * Supplies a String by passing the Context from contextProvider to
 * AppModule.INSTANCE.provideHelpEmailFormat on each get(). The create overloads take a Dagger or
 * javax.inject Provider, adapting the latter with Providers.asDaggerProvider, and a null result is
 * rejected.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideHelpEmailFormat with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideHelpEmailFormatFactory implements Factory<String> {
  /**
   * Context source, fetched again on each get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideHelpEmailFormatFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // No value is kept here, so every call reaches the module.
    return provideHelpEmailFormat(contextProvider.get());
  }

  public static AppModule_ProvideHelpEmailFormatFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideHelpEmailFormatFactory(contextProvider);
  }

  public static AppModule_ProvideHelpEmailFormatFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideHelpEmailFormatFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static String provideHelpEmailFormat(Context context) {
    // Throws if the module returns null, so callers never receive a null String.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHelpEmailFormat(context));
  }
}
