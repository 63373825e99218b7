/*
 * Supplies a String by passing the Context from contextProvider to
 * AppModule.INSTANCE.provideFeedbackDisabledMessage whenever get() runs. create accepts a Dagger
 * or javax.inject Provider and adapts the latter through Providers.asDaggerProvider, and a null
 * result from the module becomes an exception.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideFeedbackDisabledMessage with its providers' values; the component scopes
 * it.
 */
public final class AppModule_ProvideFeedbackDisabledMessageFactory implements Factory<String> {
  /**
   * Context source, fetched again on each get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFeedbackDisabledMessageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The module is called anew for each get(), since no value is stored here.
    return provideFeedbackDisabledMessage(contextProvider.get());
  }

  public static AppModule_ProvideFeedbackDisabledMessageFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideFeedbackDisabledMessageFactory(contextProvider);
  }

  public static AppModule_ProvideFeedbackDisabledMessageFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideFeedbackDisabledMessageFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static String provideFeedbackDisabledMessage(Context context) {
    // Throws rather than returning null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFeedbackDisabledMessage(context));
  }
}
