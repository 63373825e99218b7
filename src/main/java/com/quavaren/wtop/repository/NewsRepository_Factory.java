/*
 * Creates NewsRepository objects. It resolves a WtopService, a SettingsRepository and a coroutine
 * scope from stored providers and passes them to the repository's constructor. Each get() call
 * constructs a new repository.
 */
package com.quavaren.wtop.repository;

import com.quavaren.wtop.services.WtopService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<WtopService> wtopServiceProvider;

  /**
   * The settings repository comes from its own provider, so its lifetime is decided wherever that
   * provider is bound, not in this factory.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public NewsRepository_Factory(Provider<WtopService> wtopServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.wtopServiceProvider = wtopServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public NewsRepository get() {
    // Makes three provider calls, left to right, followed by one constructor call. A provider that
    // throws stops the calls after it.
    return newInstance(wtopServiceProvider.get(), settingsRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static NewsRepository_Factory create(
      javax.inject.Provider<WtopService> wtopServiceProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider before storing them.
    return new NewsRepository_Factory(Providers.asDaggerProvider(wtopServiceProvider), Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  public static NewsRepository_Factory create(Provider<WtopService> wtopServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new NewsRepository_Factory(wtopServiceProvider, settingsRepositoryProvider, applicationScopeProvider);
  }

  /**
   * Builds the repository from values the caller already holds, with no provider lookup.
   */
  public static NewsRepository newInstance(WtopService wtopService,
      SettingsRepository settingsRepository, CoroutineScope applicationScope) {
    return new NewsRepository(wtopService, settingsRepository, applicationScope);
  }
}
