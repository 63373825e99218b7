/*
 * Supplies a String by passing the Context from contextProvider to
 * AppModule.INSTANCE.provideDeleteAccountMatch on each get(). Both create overloads build the same
 * factory, wrapping a javax.inject provider through Providers.asDaggerProvider, and the static
 * provide method turns a null result into an exception.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideDeleteAccountMatch with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideDeleteAccountMatchFactory implements Factory<String> {
  /**
   * Context source, read again on each get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDeleteAccountMatchFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // No value is kept; each call goes through the module.
    return provideDeleteAccountMatch(contextProvider.get());
  }

  public static AppModule_ProvideDeleteAccountMatchFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDeleteAccountMatchFactory(contextProvider);
  }

  public static AppModule_ProvideDeleteAccountMatchFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideDeleteAccountMatchFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static String provideDeleteAccountMatch(Context context) {
    // Throws when the module yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeleteAccountMatch(context));
  }
}
