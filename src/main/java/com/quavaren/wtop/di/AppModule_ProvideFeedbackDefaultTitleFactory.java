/*
 * Supplies a String by passing the Context from contextProvider to
 * AppModule.INSTANCE.provideFeedbackDefaultTitle on each get(). The two create overloads accept
 * either provider type, wrapping javax.inject ones with Providers.asDaggerProvider, and the static
 * provide method rejects a null String.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideFeedbackDefaultTitle with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideFeedbackDefaultTitleFactory implements Factory<String> {
  /**
   * Context source, read again on each get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFeedbackDefaultTitleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Nothing is cached; every call reaches the module.
    return provideFeedbackDefaultTitle(contextProvider.get());
  }

  public static AppModule_ProvideFeedbackDefaultTitleFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideFeedbackDefaultTitleFactory(contextProvider);
  }

  public static AppModule_ProvideFeedbackDefaultTitleFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideFeedbackDefaultTitleFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static String provideFeedbackDefaultTitle(Context context) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFeedbackDefaultTitle(context));
  }
}
