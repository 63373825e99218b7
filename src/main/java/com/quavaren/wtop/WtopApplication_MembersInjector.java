/*
 * Fills the application object's two injected fields, the user agent string and the base OkHttp
 * client, taking each from its provider when injectMembers runs.
 */
package com.quavaren.wtop;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

import okhttp3.OkHttpClient;

public final class WtopApplication_MembersInjector implements MembersInjector<WtopApplication> {
  private final Provider<String> userAgentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public WtopApplication_MembersInjector(Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.userAgentProvider = userAgentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<WtopApplication> create(Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new WtopApplication_MembersInjector(userAgentProvider, okHttpClientProvider);
  }

  /**
   * This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider, so
   * both overloads build the same injector.
   */
  public static MembersInjector<WtopApplication> create(
      javax.inject.Provider<String> userAgentProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new WtopApplication_MembersInjector(Providers.asDaggerProvider(userAgentProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  @Override
  public void injectMembers(WtopApplication instance) {
    // Calls get() on each provider on every call, user agent first. The fields are assigned
    // directly, so they must stay non-private in the application class, which shares this package.
    injectUserAgent(instance, userAgentProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  @Named("UserAgent")
  public static void injectUserAgent(WtopApplication instance, String userAgent) {
    instance.userAgent = userAgent;
  }

  @Named("BaseOkHttpClient")
  public static void injectOkHttpClient(WtopApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
