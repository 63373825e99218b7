/*
 * Creates the OkHttp Cache from an Android Context via AppModule.INSTANCE.provideOkHttpCache. The
 * Context is fetched only when get() runs, not when the factory is built.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Cache;

/**
 * Calls AppModule.provideOkHttpCache with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideOkHttpCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each call runs the module again, and nothing in this factory stops repeated calls from
    // building separate Cache objects.
    return provideOkHttpCache(contextProvider.get());
  }

  public static AppModule_ProvideOkHttpCacheFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideOkHttpCacheFactory(contextProvider);
  }

  public static AppModule_ProvideOkHttpCacheFactory create(javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject Context provider so the single constructor can take it.
    return new AppModule_ProvideOkHttpCacheFactory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * checkNotNullFromProvides rejects a null Cache with NullPointerException.
   */
  public static Cache provideOkHttpCache(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpCache(context));
  }
}
