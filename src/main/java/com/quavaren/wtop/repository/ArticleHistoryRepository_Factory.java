/*
 * Creates ArticleHistoryRepository objects from four dependencies: the HllService client, the
 * article history database, the user repository and a coroutine scope. The factory only stores
 * providers, and nothing is resolved until get() runs. Every get() call resolves all four again
 * and constructs a fresh repository.
 */
package com.quavaren.wtop.repository;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ArticleHistoryRepository_Factory implements Factory<ArticleHistoryRepository> {
  private final Provider<HllService> hllServiceProvider;

  private final Provider<ArticleHistoryDatabase> articleHistoryDatabaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Stores the providers without calling them. A provider that fails therefore shows its failure
   * only once get() runs.
   */
  public ArticleHistoryRepository_Factory(Provider<HllService> hllServiceProvider,
      Provider<ArticleHistoryDatabase> articleHistoryDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.hllServiceProvider = hllServiceProvider;
    this.articleHistoryDatabaseProvider = articleHistoryDatabaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ArticleHistoryRepository get() {
    // Argument order here must match newInstance: service, database, user repository, then scope.
    // Each provider is queried once per call.
    return newInstance(hllServiceProvider.get(), articleHistoryDatabaseProvider.get(), userRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static ArticleHistoryRepository_Factory create(
      javax.inject.Provider<HllService> hllServiceProvider,
      javax.inject.Provider<ArticleHistoryDatabase> articleHistoryDatabaseProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    // Builds the same factory as the overload below, after wrapping each javax.inject provider
    // with Providers.asDaggerProvider.
    return new ArticleHistoryRepository_Factory(Providers.asDaggerProvider(hllServiceProvider), Providers.asDaggerProvider(articleHistoryDatabaseProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  public static ArticleHistoryRepository_Factory create(Provider<HllService> hllServiceProvider,
      Provider<ArticleHistoryDatabase> articleHistoryDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ArticleHistoryRepository_Factory(hllServiceProvider, articleHistoryDatabaseProvider, userRepositoryProvider, applicationScopeProvider);
  }

  /**
   * Takes resolved dependencies directly and passes them to the ArticleHistoryRepository
   * constructor in the same order, with no provider involved.
   */
  public static ArticleHistoryRepository newInstance(HllService hllService,
      ArticleHistoryDatabase articleHistoryDatabase, UserRepository userRepository,
      CoroutineScope applicationScope) {
    return new ArticleHistoryRepository(hllService, articleHistoryDatabase, userRepository, applicationScope);
  }
}
