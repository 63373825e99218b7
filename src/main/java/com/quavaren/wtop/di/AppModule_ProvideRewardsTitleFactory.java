/*
 * Provides the rewards title String by passing a Context to
 * AppModule.INSTANCE.provideRewardsTitle. Since several factories here also return String, the
 * component distinguishes this binding by qualifier rather than by type.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideRewardsTitle with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideRewardsTitleFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRewardsTitleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Reads the Context and calls the module each time; nothing is remembered between calls.
    return provideRewardsTitle(contextProvider.get());
  }

  public static AppModule_ProvideRewardsTitleFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRewardsTitleFactory(contextProvider);
  }

  public static AppModule_ProvideRewardsTitleFactory create(javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider so the same constructor is used.
    return new AppModule_ProvideRewardsTitleFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static String provideRewardsTitle(Context context) {
    // A null title from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRewardsTitle(context));
  }
}
