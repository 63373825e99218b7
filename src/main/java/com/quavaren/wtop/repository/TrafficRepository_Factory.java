/*
 * Builds TrafficRepository instances from four providers: a WtopService, a MetroService, a
 * user-agent String and a CoroutineScope. The constructor only stores the providers. Each get()
 * call asks every provider for a value and passes the values to newInstance, so every call yields
 * a new repository. The two create overloads differ only in whether javax.inject providers are
 * first adapted with Providers.asDaggerProvider.
 */
package com.quavaren.wtop.repository;

import com.quavaren.wtop.services.MetroService;
import com.quavaren.wtop.services.WtopService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class TrafficRepository_Factory implements Factory<TrafficRepository> {
  private final Provider<WtopService> wtopServiceProvider;

  private final Provider<MetroService> metroServiceProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public TrafficRepository_Factory(Provider<WtopService> wtopServiceProvider,
      Provider<MetroService> metroServiceProvider, Provider<String> userAgentProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.wtopServiceProvider = wtopServiceProvider;
    this.metroServiceProvider = metroServiceProvider;
    this.userAgentProvider = userAgentProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public TrafficRepository get() {
    // Java evaluates arguments left to right, so the providers run in the order wtop, metro, user
    // agent, scope.
    return newInstance(wtopServiceProvider.get(), metroServiceProvider.get(), userAgentProvider.get(), applicationScopeProvider.get());
  }

  public static TrafficRepository_Factory create(
      javax.inject.Provider<WtopService> wtopServiceProvider,
      javax.inject.Provider<MetroService> metroServiceProvider,
      javax.inject.Provider<String> userAgentProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    // Each javax.inject.Provider is wrapped on its own, and the wrapped providers keep the
    // constructor's positional order.
    return new TrafficRepository_Factory(Providers.asDaggerProvider(wtopServiceProvider), Providers.asDaggerProvider(metroServiceProvider), Providers.asDaggerProvider(userAgentProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  public static TrafficRepository_Factory create(Provider<WtopService> wtopServiceProvider,
      Provider<MetroService> metroServiceProvider, Provider<String> userAgentProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new TrafficRepository_Factory(wtopServiceProvider, metroServiceProvider, userAgentProvider, applicationScopeProvider);
  }

  /**
   * Callers that already hold the values can build a repository here without a factory.
   */
  public static TrafficRepository newInstance(WtopService wtopService, MetroService metroService,
      String userAgent, CoroutineScope applicationScope) {
    return new TrafficRepository(wtopService, metroService, userAgent, applicationScope);
  }
}
