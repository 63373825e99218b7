/*
 * Supplies the rewards exclusive description String computed by
 * AppModule.INSTANCE.provideRewardsExclusiveDescription from a Context. Like the other String
 * factories in this package, it shares its type with sibling bindings, so the component can only
 * keep them apart by qualifier.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideRewardsExclusiveDescription with its providers' values; the component
 * scopes it.
 */
public final class AppModule_ProvideRewardsExclusiveDescriptionFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRewardsExclusiveDescriptionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Asks contextProvider for a Context each time and passes it straight to the module; nothing
    // is cached between calls.
    return provideRewardsExclusiveDescription(contextProvider.get());
  }

  public static AppModule_ProvideRewardsExclusiveDescriptionFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRewardsExclusiveDescriptionFactory(contextProvider);
  }

  public static AppModule_ProvideRewardsExclusiveDescriptionFactory create(javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject Context provider with Providers.asDaggerProvider.
    return new AppModule_ProvideRewardsExclusiveDescriptionFactory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module yields null.
   */
  public static String provideRewardsExclusiveDescription(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRewardsExclusiveDescription(context));
  }
}
