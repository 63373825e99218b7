/*
 * Supplies a WtopService by reading an OkHttpClient and a MoshiConverterFactory from two providers
 * and passing both to AppModule.provideWtopService. The create methods build the factory, and
 * get() or the static provideWtopService produce the service.
 */
package com.quavaren.wtop.di;

import com.quavaren.wtop.services.WtopService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Calls AppModule.provideWtopService with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideWtopServiceFactory implements Factory<WtopService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public AppModule_ProvideWtopServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public WtopService get() {
    // Each call reads both providers afresh and builds through the module again; nothing is cached
    // in this class.
    return provideWtopService(okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static AppModule_ProvideWtopServiceFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new AppModule_ProvideWtopServiceFactory(okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static AppModule_ProvideWtopServiceFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    // The javax.inject overload wraps each provider with Providers.asDaggerProvider, so both
    // overloads reach the same constructor.
    return new AppModule_ProvideWtopServiceFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(moshiConverterFactoryProvider));
  }

  public static WtopService provideWtopService(OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWtopService(okHttpClient, moshiConverterFactory));
  }
}
