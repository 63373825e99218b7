/*
 * Gives the rewards subtitle String produced by AppModule.INSTANCE.provideRewardsSubtitle from a
 * Context. It is one of several String bindings in this package, so the component must tell them
 * apart by qualifier.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideRewardsSubtitle with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideRewardsSubtitleFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRewardsSubtitleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched and the module invoked on every call, with no caching here.
    return provideRewardsSubtitle(contextProvider.get());
  }

  public static AppModule_ProvideRewardsSubtitleFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRewardsSubtitleFactory(contextProvider);
  }

  public static AppModule_ProvideRewardsSubtitleFactory create(javax.inject.Provider<Context> contextProvider) {
    // Converts a javax.inject Context provider into the Dagger provider type.
    return new AppModule_ProvideRewardsSubtitleFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static String provideRewardsSubtitle(Context context) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRewardsSubtitle(context));
  }
}
