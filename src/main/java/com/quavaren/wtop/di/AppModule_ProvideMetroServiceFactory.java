/*
 * Builds the MetroService binding by feeding an OkHttpClient and a MoshiConverterFactory, both
 * taken from providers, into AppModule.INSTANCE.provideMetroService. The client it receives is
 * whichever OkHttpClient binding the component wires in. This class does not choose between the
 * image and service clients made elsewhere in the package.
 */
package com.quavaren.wtop.di;

import com.quavaren.wtop.services.MetroService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Calls AppModule.provideMetroService with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideMetroServiceFactory implements Factory<MetroService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public AppModule_ProvideMetroServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  /**
   * Resolves the client before the converter factory on every call; neither value is kept between
   * calls.
   */
  @Override
  public MetroService get() {
    return provideMetroService(okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static AppModule_ProvideMetroServiceFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new AppModule_ProvideMetroServiceFactory(okHttpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the argument order
   * of the main constructor.
   */
  public static AppModule_ProvideMetroServiceFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new AppModule_ProvideMetroServiceFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(moshiConverterFactoryProvider));
  }

  /**
   * A null from the module becomes a NullPointerException here, before any caller can use the
   * service.
   */
  public static MetroService provideMetroService(OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMetroService(okHttpClient, moshiConverterFactory));
  }
}
