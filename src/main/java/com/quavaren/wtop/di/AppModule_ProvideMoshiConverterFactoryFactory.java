/*
 * Turns the Moshi instance from moshiProvider into a MoshiConverterFactory through
 * AppModule.INSTANCE.provideMoshiConverterFactory. It sits between the dependency-free Moshi
 * factory and the service factories in this package that take a MoshiConverterFactory provider.
 */
package com.quavaren.wtop.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Calls AppModule.provideMoshiConverterFactory with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideMoshiConverterFactoryFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // Moshi is fetched again on each call. Whether every converter factory shares one Moshi
    // depends on how the Moshi binding is scoped.
    return provideMoshiConverterFactory(moshiProvider.get());
  }

  public static AppModule_ProvideMoshiConverterFactoryFactory create(Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideMoshiConverterFactoryFactory(moshiProvider);
  }

  public static AppModule_ProvideMoshiConverterFactoryFactory create(javax.inject.Provider<Moshi> moshiProvider) {
    // Adapts a javax.inject Moshi provider to the Dagger provider type.
    return new AppModule_ProvideMoshiConverterFactoryFactory(Providers.asDaggerProvider(moshiProvider));
  }

  /**
   * Fails with NullPointerException if the module yields null.
   */
  public static MoshiConverterFactory provideMoshiConverterFactory(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoshiConverterFactory(moshi));
  }
}
