/*
 * Produces the rewards exclusive badge String by handing a Context to
 * AppModule.INSTANCE.provideRewardsExclusiveBadge. It is one of several String bindings in this
 * package, so its qualifier, not its type, lets the component inject it correctly.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideRewardsExclusiveBadge with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideRewardsExclusiveBadgeFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRewardsExclusiveBadgeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Fetches the Context and calls the module on every invocation; no result is stored.
    return provideRewardsExclusiveBadge(contextProvider.get());
  }

  public static AppModule_ProvideRewardsExclusiveBadgeFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRewardsExclusiveBadgeFactory(contextProvider);
  }

  public static AppModule_ProvideRewardsExclusiveBadgeFactory create(javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider so both create overloads reach the same constructor.
    return new AppModule_ProvideRewardsExclusiveBadgeFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static String provideRewardsExclusiveBadge(Context context) {
    // A null String from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRewardsExclusiveBadge(context));
  }
}
