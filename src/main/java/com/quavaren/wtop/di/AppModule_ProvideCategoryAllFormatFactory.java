/*
 * Supplies a String by passing the Context from contextProvider to
 * AppModule.INSTANCE.provideCategoryAllFormat on each get(). Either provider type is accepted by
 * create, with javax.inject ones adapted through Providers.asDaggerProvider, and a null String
 * from the module is rejected.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideCategoryAllFormat with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideCategoryAllFormatFactory implements Factory<String> {
  /**
   * Context the module reads the String from, fetched again per get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCategoryAllFormatFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each get() calls the module again; this factory keeps no value.
    return provideCategoryAllFormat(contextProvider.get());
  }

  public static AppModule_ProvideCategoryAllFormatFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideCategoryAllFormatFactory(contextProvider);
  }

  public static AppModule_ProvideCategoryAllFormatFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideCategoryAllFormatFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static String provideCategoryAllFormat(Context context) {
    // Throws instead of returning null if the module yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCategoryAllFormat(context));
  }
}
