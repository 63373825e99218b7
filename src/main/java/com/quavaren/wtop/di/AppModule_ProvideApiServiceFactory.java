/*
 * Builds the ApiService by taking an OkHttpClient, a MoshiConverterFactory and a
 * BasicAuthInterceptor from their providers and passing all three to
 * AppModule.INSTANCE.provideApiService. get() resolves the three providers in argument order each
 * time it runs. The two create overloads produce the same factory; the javax.inject one adapts
 * each provider separately through Providers.asDaggerProvider. The static provide method rejects a
 * null service.
 */
package com.quavaren.wtop.di;

import com.quavaren.hubbard.services.ApiService;
import com.quavaren.hubbard.services.BasicAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Calls AppModule.provideApiService with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  /**
   * HTTP client the service is built on.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Converter factory the module uses for the service's bodies.
   */
  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  /**
   * Interceptor handed to the module together with the client.
   */
  private final Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;

  public AppModule_ProvideApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.basicAuthInterceptorProvider = basicAuthInterceptorProvider;
  }

  @Override
  public ApiService get() {
    // Providers are read in order: client, converter, then interceptor; if an earlier one throws,
    // the later ones are not asked.
    return provideApiService(okHttpClientProvider.get(), moshiConverterFactoryProvider.get(), basicAuthInterceptorProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    return new AppModule_ProvideApiServiceFactory(okHttpClientProvider, moshiConverterFactoryProvider, basicAuthInterceptorProvider);
  }

  public static AppModule_ProvideApiServiceFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      javax.inject.Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    // Each javax.inject provider is wrapped on its own, so the three may come from different
    // sources.
    return new AppModule_ProvideApiServiceFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(moshiConverterFactoryProvider), Providers.asDaggerProvider(basicAuthInterceptorProvider));
  }

  public static ApiService provideApiService(OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory, BasicAuthInterceptor basicAuthInterceptor) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // service.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(okHttpClient, moshiConverterFactory, basicAuthInterceptor));
  }
}
