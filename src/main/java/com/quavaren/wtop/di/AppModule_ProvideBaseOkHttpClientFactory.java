/*
 * Supplies an OkHttpClient by passing the Cache from cacheProvider to
 * AppModule.INSTANCE.provideBaseOkHttpClient on each get(). The two create overloads accept a
 * Dagger or a javax.inject Provider, wrapping the latter with Providers.asDaggerProvider, and the
 * static provide method rejects a null client.
 */
package com.quavaren.wtop.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Calls AppModule.provideBaseOkHttpClient with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Cache handed to the module when the client is built.
   */
  private final Provider<Cache> cacheProvider;

  public AppModule_ProvideBaseOkHttpClientFactory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is fetched before the module call, so a failing cache provider stops the build.
    return provideBaseOkHttpClient(cacheProvider.get());
  }

  public static AppModule_ProvideBaseOkHttpClientFactory create(Provider<Cache> cacheProvider) {
    return new AppModule_ProvideBaseOkHttpClientFactory(cacheProvider);
  }

  public static AppModule_ProvideBaseOkHttpClientFactory create(javax.inject.Provider<Cache> cacheProvider) {
    return new AppModule_ProvideBaseOkHttpClientFactory(Providers.asDaggerProvider(cacheProvider));
  }

  public static OkHttpClient provideBaseOkHttpClient(Cache cache) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBaseOkHttpClient(cache));
  }
}
