/*
 * Supplies the AlertDatabase by passing the Context from contextProvider to
 * AppModule.INSTANCE.provideAlertDatabase whenever get() runs. Either provider type can be given
 * to create; a javax.inject one is first adapted with Providers.asDaggerProvider, and a null
 * result from the module is rejected.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import com.quavaren.wtop.repository.AlertDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideAlertDatabase with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideAlertDatabaseFactory implements Factory<AlertDatabase> {
  /**
   * Context supplier, consulted again on each get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAlertDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertDatabase get() {
    // Each get() calls the module again, because this factory keeps no instance of its own.
    return provideAlertDatabase(contextProvider.get());
  }

  public static AppModule_ProvideAlertDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAlertDatabaseFactory(contextProvider);
  }

  public static AppModule_ProvideAlertDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideAlertDatabaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AlertDatabase provideAlertDatabase(Context context) {
    // Throws instead of returning null when the module yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlertDatabase(context));
  }
}
