/*
 * Supplies a String by passing the Context from contextProvider to
 * AppModule.INSTANCE.provideFullAppVersionString on each get(). Either provider type can be given
 * to create, with javax.inject ones wrapped by Providers.asDaggerProvider, and the static provide
 * method rejects a null String.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideFullAppVersionString with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideFullAppVersionStringFactory implements Factory<String> {
  /**
   * Context source, read again per get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFullAppVersionStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each get() goes back to the module; this factory keeps no value.
    return provideFullAppVersionString(contextProvider.get());
  }

  public static AppModule_ProvideFullAppVersionStringFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideFullAppVersionStringFactory(contextProvider);
  }

  public static AppModule_ProvideFullAppVersionStringFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideFullAppVersionStringFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static String provideFullAppVersionString(Context context) {
    // checkNotNullFromProvides throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFullAppVersionString(context));
  }
}
