/*
 * Builds the WeatherService binding: get() takes an OkHttpClient and a MoshiConverterFactory from
 * providers and passes them to AppModule.INSTANCE.provideWeatherService. Which OkHttpClient
 * binding arrives is set by the component that calls create; this class only forwards what it is
 * given.
 */
package com.quavaren.wtop.di;

import com.quavaren.wtop.services.WeatherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Calls AppModule.provideWeatherService with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideWeatherServiceFactory implements Factory<WeatherService> {
  /**
   * Read on each get(), first of the two dependencies; never held between calls.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public AppModule_ProvideWeatherServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public WeatherService get() {
    // Both providers are queried per call, client then converter factory, so no service instance
    // is cached here.
    return provideWeatherService(okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static AppModule_ProvideWeatherServiceFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new AppModule_ProvideWeatherServiceFactory(okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static AppModule_ProvideWeatherServiceFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    // Adapts two javax.inject providers, keeping their order for the main constructor.
    return new AppModule_ProvideWeatherServiceFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(moshiConverterFactoryProvider));
  }

  public static WeatherService provideWeatherService(OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWeatherService(okHttpClient, moshiConverterFactory));
  }
}
