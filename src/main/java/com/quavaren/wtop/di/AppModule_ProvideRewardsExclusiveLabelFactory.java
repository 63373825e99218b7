/*
 * Returns the rewards exclusive label String that AppModule.INSTANCE.provideRewardsExclusiveLabel
 * builds from a Context. Because its type is plain String, shared with sibling factories here, the
 * component relies on qualifiers to route the right value.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideRewardsExclusiveLabel with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideRewardsExclusiveLabelFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRewardsExclusiveLabelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each call resolves the Context anew and reruns the module, so this class keeps no state
    // beyond the provider.
    return provideRewardsExclusiveLabel(contextProvider.get());
  }

  public static AppModule_ProvideRewardsExclusiveLabelFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRewardsExclusiveLabelFactory(contextProvider);
  }

  public static AppModule_ProvideRewardsExclusiveLabelFactory create(javax.inject.Provider<Context> contextProvider) {
    // Wraps a javax.inject provider to match the constructor's Dagger provider type.
    return new AppModule_ProvideRewardsExclusiveLabelFactory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * The module must not return null; if it does, this throws NullPointerException.
   */
  public static String provideRewardsExclusiveLabel(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRewardsExclusiveLabel(context));
  }
}
