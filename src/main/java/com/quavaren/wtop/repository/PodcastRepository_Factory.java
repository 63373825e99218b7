/*
 * Creates PodcastRepository objects from nine dependencies: an Android Context, the WtopAppService
 * client, the podcast database, the user repository, the app config repository, an OkHttpClient, a
 * user agent string, the downloads PodcastItem and a coroutine scope. Providers are stored when
 * the factory is constructed. Each get() resolves all nine in constructor order and builds a new
 * repository. The static newInstance performs the same construction from values already in hand.
 */
package com.quavaren.wtop.repository;

import android.content.Context;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.services.WtopAppService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class PodcastRepository_Factory implements Factory<PodcastRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<WtopAppService> wtopAppServiceProvider;

  private final Provider<PodcastDatabase> podcastDatabaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This is a bare String binding. It must be wired to the user agent value, because the type
   * alone does not tell it apart from other strings.
   */
  private final Provider<String> userAgentProvider;

  /**
   * Delivers the PodcastItem that is passed to the constructor as downloadsPodcast.
   */
  private final Provider<PodcastItem> downloadsPodcastProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Keeps each provider as given and calls none of them here. Building the factory is therefore
   * cheap, and dependency failures appear only at get().
   */
  public PodcastRepository_Factory(Provider<Context> contextProvider,
      Provider<WtopAppService> wtopAppServiceProvider,
      Provider<PodcastDatabase> podcastDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider,
      Provider<PodcastItem> downloadsPodcastProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.wtopAppServiceProvider = wtopAppServiceProvider;
    this.podcastDatabaseProvider = podcastDatabaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userAgentProvider = userAgentProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public PodcastRepository get() {
    // All nine providers are queried on every call, in the order listed. If one throws, the
    // providers after it are not called and no repository is returned.
    return newInstance(contextProvider.get(), wtopAppServiceProvider.get(), podcastDatabaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), okHttpClientProvider.get(), userAgentProvider.get(), downloadsPodcastProvider.get(), applicationScopeProvider.get());
  }

  public static PodcastRepository_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<WtopAppService> wtopAppServiceProvider,
      javax.inject.Provider<PodcastDatabase> podcastDatabaseProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<String> userAgentProvider,
      javax.inject.Provider<PodcastItem> downloadsPodcastProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    // Each of the nine javax.inject providers is wrapped with Providers.asDaggerProvider. The
    // parameter types are all distinct, so reordering the arguments would fail to compile rather
    // than mix up the values.
    return new PodcastRepository_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(wtopAppServiceProvider), Providers.asDaggerProvider(podcastDatabaseProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(appConfigRepositoryProvider), Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(userAgentProvider), Providers.asDaggerProvider(downloadsPodcastProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  public static PodcastRepository_Factory create(Provider<Context> contextProvider,
      Provider<WtopAppService> wtopAppServiceProvider,
      Provider<PodcastDatabase> podcastDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider,
      Provider<PodcastItem> downloadsPodcastProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new PodcastRepository_Factory(contextProvider, wtopAppServiceProvider, podcastDatabaseProvider, userRepositoryProvider, appConfigRepositoryProvider, okHttpClientProvider, userAgentProvider, downloadsPodcastProvider, applicationScopeProvider);
  }

  /**
   * Passes the nine values to the PodcastRepository constructor in the same order they arrive,
   * with no provider involved.
   */
  public static PodcastRepository newInstance(Context context, WtopAppService wtopAppService,
      PodcastDatabase podcastDatabase, UserRepository userRepository,
      AppConfigRepository appConfigRepository, OkHttpClient okHttpClient, String userAgent,
      PodcastItem downloadsPodcast, CoroutineScope applicationScope) {
    return new PodcastRepository(context, wtopAppService, podcastDatabase, userRepository, appConfigRepository, okHttpClient, userAgent, downloadsPodcast, applicationScope);
  }
}
