/*
 * Yields the player card title String that AppModule.INSTANCE.providePlayerCardTitle derives from
 * a Context. Several factories in this package bind String, so the component tells this one apart
 * from the others by qualifier, not by type.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.providePlayerCardTitle with its providers' values; the component scopes it.
 */
public final class AppModule_ProvidePlayerCardTitleFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePlayerCardTitleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is read and the module called on every invocation; no string is cached here.
    return providePlayerCardTitle(contextProvider.get());
  }

  public static AppModule_ProvidePlayerCardTitleFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePlayerCardTitleFactory(contextProvider);
  }

  public static AppModule_ProvidePlayerCardTitleFactory create(javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject Context provider for the dagger.internal.Provider constructor.
    return new AppModule_ProvidePlayerCardTitleFactory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * A null title from the module becomes a NullPointerException.
   */
  public static String providePlayerCardTitle(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePlayerCardTitle(context));
  }
}
