/*
 * Derives the image OkHttpClient: get() takes a base OkHttpClient and an OfflineCacheInterceptor
 * from two providers and hands both to AppModule.INSTANCE.provideImageOkHttpClient. Input and
 * output share the OkHttpClient type, so the component that calls create decides which client
 * feeds okHttpClientProvider; this class does not.
 */
package com.quavaren.wtop.di;

import com.quavaren.hubbard.services.OfflineCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

/**
 * Calls AppModule.provideImageOkHttpClient with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideImageOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Source of the client passed as the module's first argument. It is read on every get() and
   * never cached here.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  public AppModule_ProvideImageOkHttpClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The base client is resolved before the interceptor, and both are fetched again on each call.
    return provideImageOkHttpClient(okHttpClientProvider.get(), offlineCacheInterceptorProvider.get());
  }

  public static AppModule_ProvideImageOkHttpClientFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider) {
    return new AppModule_ProvideImageOkHttpClientFactory(okHttpClientProvider, offlineCacheInterceptorProvider);
  }

  public static AppModule_ProvideImageOkHttpClientFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider) {
    // Wraps javax.inject providers so they fit the dagger.internal.Provider constructor.
    return new AppModule_ProvideImageOkHttpClientFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(offlineCacheInterceptorProvider));
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides if the module hands back null.
   */
  public static OkHttpClient provideImageOkHttpClient(OkHttpClient okHttpClient, OfflineCacheInterceptor offlineCacheInterceptor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageOkHttpClient(okHttpClient, offlineCacheInterceptor));
  }
}
