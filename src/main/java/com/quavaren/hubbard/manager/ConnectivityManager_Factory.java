/*
 * Dagger factory that creates a new ConnectivityManager on each get(), pulling a Context and an
 * application CoroutineScope from their providers at that moment. Static create and newInstance
 * let generated components build the factory or the manager directly.
 */
package com.quavaren.hubbard.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectivityManager_Factory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public ConnectivityManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Both providers are queried on every call and nothing is cached here, so each call yields a
    // distinct instance.
    return newInstance(contextProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Wraps javax.inject providers as Dagger providers so both kinds reach the same constructor.
   */
  public static ConnectivityManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    return new ConnectivityManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  public static ConnectivityManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ConnectivityManager_Factory(contextProvider, applicationScopeProvider);
  }

  /**
   * Used by get(); callers that already hold both dependencies can skip the providers.
   */
  public static ConnectivityManager newInstance(Context context, CoroutineScope applicationScope) {
    return new ConnectivityManager(context, applicationScope);
  }
}
