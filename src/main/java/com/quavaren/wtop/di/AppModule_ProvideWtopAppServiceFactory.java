/*
 * Creates the app service binding from three provider-supplied inputs: an OkHttpClient, a
 * MoshiConverterFactory and a BasicAuthInterceptor. get() passes them in that order to
 * AppModule.INSTANCE.provideWtopAppService. Unlike the weather and metro factories, this one also
 * takes an authentication interceptor, so changes to the BasicAuthInterceptor binding reach only
 * this service among the shown factories. How the interceptor is combined with the client is left
 * to the module.
 */
package com.quavaren.wtop.di;

import com.quavaren.hubbard.services.BasicAuthInterceptor;
import com.quavaren.wtop.services.WtopAppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Calls AppModule.provideWtopAppService with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideWtopAppServiceFactory implements Factory<WtopAppService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  /**
   * Supplies the BasicAuthInterceptor handed to the module as its third argument; it is resolved
   * afresh on every get().
   */
  private final Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;

  public AppModule_ProvideWtopAppServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.basicAuthInterceptorProvider = basicAuthInterceptorProvider;
  }

  @Override
  public WtopAppService get() {
    // Resolves the client, the converter factory and the interceptor left to right on each call,
    // so nothing is reused inside this factory.
    return provideWtopAppService(okHttpClientProvider.get(), moshiConverterFactoryProvider.get(), basicAuthInterceptorProvider.get());
  }

  public static AppModule_ProvideWtopAppServiceFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    return new AppModule_ProvideWtopAppServiceFactory(okHttpClientProvider, moshiConverterFactoryProvider, basicAuthInterceptorProvider);
  }

  public static AppModule_ProvideWtopAppServiceFactory create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      javax.inject.Provider<BasicAuthInterceptor> basicAuthInterceptorProvider) {
    // Wraps each of the three javax.inject providers with Providers.asDaggerProvider, keeping the
    // parameter order of the main constructor.
    return new AppModule_ProvideWtopAppServiceFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(moshiConverterFactoryProvider), Providers.asDaggerProvider(basicAuthInterceptorProvider));
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a missing
   * service fails at the point of provision.
   */
  public static WtopAppService provideWtopAppService(OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory, BasicAuthInterceptor basicAuthInterceptor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWtopAppService(okHttpClient, moshiConverterFactory, basicAuthInterceptor));
  }
}
