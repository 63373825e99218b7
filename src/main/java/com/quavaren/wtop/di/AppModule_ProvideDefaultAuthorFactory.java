/*
 * Supplies a String from AppModule.INSTANCE.provideDefaultAuthor, given the Context from
 * contextProvider, on each get(). create accepts either provider type and adapts javax.inject ones
 * with Providers.asDaggerProvider; a null result is rejected.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideDefaultAuthor with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideDefaultAuthorFactory implements Factory<String> {
  /**
   * Context source, fetched again per get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDefaultAuthorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The module is called again on every get().
    return provideDefaultAuthor(contextProvider.get());
  }

  public static AppModule_ProvideDefaultAuthorFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDefaultAuthorFactory(contextProvider);
  }

  public static AppModule_ProvideDefaultAuthorFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideDefaultAuthorFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static String provideDefaultAuthor(Context context) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDefaultAuthor(context));
  }
}
