/*
 * Creates AlertRepository objects. The factory holds providers for the web service, the alert
 * database, the user repository and a coroutine scope. Each get() resolves all four and calls the
 * AlertRepository constructor with them. Either create() overload builds the factory, from Dagger
 * or from javax.inject providers.
 */
package com.quavaren.wtop.repository;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.services.WtopService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class AlertRepository_Factory implements Factory<AlertRepository> {
  private final Provider<WtopService> wtopServiceProvider;

  private final Provider<AlertDatabase> alertDatabaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provides the CoroutineScope that is handed to the repository as its applicationScope argument.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public AlertRepository_Factory(Provider<WtopService> wtopServiceProvider,
      Provider<AlertDatabase> alertDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.wtopServiceProvider = wtopServiceProvider;
    this.alertDatabaseProvider = alertDatabaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public AlertRepository get() {
    // Providers are called left to right, the order in which Java evaluates arguments. An
    // exception from one provider skips the providers after it, and no repository is built.
    return newInstance(wtopServiceProvider.get(), alertDatabaseProvider.get(), userRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static AlertRepository_Factory create(
      javax.inject.Provider<WtopService> wtopServiceProvider,
      javax.inject.Provider<AlertDatabase> alertDatabaseProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider, because the constructor
    // only accepts Dagger providers.
    return new AlertRepository_Factory(Providers.asDaggerProvider(wtopServiceProvider), Providers.asDaggerProvider(alertDatabaseProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  public static AlertRepository_Factory create(Provider<WtopService> wtopServiceProvider,
      Provider<AlertDatabase> alertDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AlertRepository_Factory(wtopServiceProvider, alertDatabaseProvider, userRepositoryProvider, applicationScopeProvider);
  }

  /**
   * Builds a repository from values that are already resolved, without touching any provider. It
   * is usable wherever the dependencies are already at hand.
   */
  public static AlertRepository newInstance(WtopService wtopService, AlertDatabase alertDatabase,
      UserRepository userRepository, CoroutineScope applicationScope) {
    return new AlertRepository(wtopService, alertDatabase, userRepository, applicationScope);
  }
}
