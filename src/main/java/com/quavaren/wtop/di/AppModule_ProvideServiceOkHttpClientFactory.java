/*
 * Assembles the OkHttpClient used for service calls. get() collects a base OkHttpClient, an
 * OfflineCacheInterceptor, a CustomHeaderInterceptor and a user agent String from four providers
 * and passes them, in that order, to AppModule.INSTANCE.provideServiceOkHttpClient. Input and
 * output are both OkHttpClient, so the component must feed okHttpClientProvider from a different
 * binding than the one this factory serves. Otherwise Dagger would report a dependency cycle.
 */
package com.quavaren.wtop.di;

import com.quavaren.hubbard.services.CustomHeaderInterceptor;
import com.quavaren.hubbard.services.OfflineCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

/**
 * Calls AppModule.provideServiceOkHttpClient with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideServiceOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private final Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider;

  /**
   * Any String binding can be wired here. The type alone does not tie it to a user agent, so the
   * component's qualifier decides which value arrives.
   */
  private final Provider<String> userAgentProvider;

  public AppModule_ProvideServiceOkHttpClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider,
      Provider<String> userAgentProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
    this.customHeaderInterceptorProvider = customHeaderInterceptorProvider;
    this.userAgentProvider = userAgentProvider;
  }

  /**
   * All four providers are asked again on each call, left to right, so nothing is reused between
   * calls inside this factory.
   */
  @Override
  public OkHttpClient get() {
    return provideServiceOkHttpClient(okHttpClientProvider.get(), offlineCacheInterceptorProvider.get(), customHeaderInterceptorProvider.get(), userAgentProvider.get());
  }

  public static AppModule_ProvideServiceOkHttpClientFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider,
      Provider<String> userAgentProvider) {
    return new AppModule_ProvideServiceOkHttpClientFactory(okHttpClientProvider, offlineCacheInterceptorProvider, customHeaderInterceptorProvider, userAgentProvider);
  }

  public static AppModule_ProvideServiceOkHttpClientFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      javax.inject.Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider,
      javax.inject.Provider<String> userAgentProvider) {
    // Each javax.inject provider is wrapped separately, and the argument order must match the main
    // constructor's, since two different interceptors and a String would otherwise be swapped
    // silently only if types matched.
    return new AppModule_ProvideServiceOkHttpClientFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(offlineCacheInterceptorProvider), Providers.asDaggerProvider(customHeaderInterceptorProvider), Providers.asDaggerProvider(userAgentProvider));
  }

  /**
   * checkNotNullFromProvides turns a null client from the module into NullPointerException.
   */
  public static OkHttpClient provideServiceOkHttpClient(OkHttpClient okHttpClient, OfflineCacheInterceptor offlineCacheInterceptor, CustomHeaderInterceptor customHeaderInterceptor, String userAgent) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideServiceOkHttpClient(okHttpClient, offlineCacheInterceptor, customHeaderInterceptor, userAgent));
  }
}
