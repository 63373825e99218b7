/*
 * Derives a user agent String from a Context through AppModule.INSTANCE.provideUserAgent. The
 * service OkHttpClient factory in this package takes a String as its userAgent argument, and the
 * component decides, by qualifier, which String binding fills it.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideUserAgent with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideUserAgentFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserAgentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Resolves the Context and reruns the module on every call; no value is cached here.
    return provideUserAgent(contextProvider.get());
  }

  public static AppModule_ProvideUserAgentFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideUserAgentFactory(contextProvider);
  }

  public static AppModule_ProvideUserAgentFactory create(javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject Context provider with Providers.asDaggerProvider.
    return new AppModule_ProvideUserAgentFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static String provideUserAgent(Context context) {
    // Throws NullPointerException if the module returns null, so a header value is never null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserAgent(context));
  }
}
