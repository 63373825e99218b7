/*
 * Dagger factory for PlayerManager that holds six providers: a Context, three hubbard
 * repositories, a PodcastRepository from the wtop package, and an application CoroutineScope. Each
 * get() call resolves all six at that moment and passes them to newInstance, which calls the
 * PlayerManager constructor, so every call returns a new manager. The static create overloads
 * build the factory from javax.inject providers, adapted one by one, or from Dagger providers as
 * given.
 */
package com.quavaren.hubbard.manager;

import android.content.Context;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.ListeningStateRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.wtop.repository.PodcastRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

/**
 * Fields are final and set once in the constructor, so a factory instance always resolves through
 * the same six providers.
 */
public final class PlayerManager_Factory implements Factory<PlayerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Unlike the other repositories, this type is imported from the wtop package.
   */
  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<ListeningStateRepository> listeningStateRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Parameter order must stay in step with both create overloads, which forward their arguments
   * positionally.
   */
  public PlayerManager_Factory(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.listeningStateRepositoryProvider = listeningStateRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public PlayerManager get() {
    // Providers are asked in constructor order; any provider that builds its value lazily runs in
    // that order on each call.
    return newInstance(contextProvider.get(), appConfigRepositoryProvider.get(), podcastRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), listeningStateRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static PlayerManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider,
      javax.inject.Provider<PodcastRepository> podcastRepositoryProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      javax.inject.Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    // Each javax.inject provider is wrapped separately with asDaggerProvider; adding a dependency
    // means adding a wrap here and a parameter in the other overload.
    return new PlayerManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(appConfigRepositoryProvider), Providers.asDaggerProvider(podcastRepositoryProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider), Providers.asDaggerProvider(listeningStateRepositoryProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  public static PlayerManager_Factory create(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    // Forwards the Dagger providers unchanged, with no wrapping.
    return new PlayerManager_Factory(contextProvider, appConfigRepositoryProvider, podcastRepositoryProvider, nowPlayingRepositoryProvider, listeningStateRepositoryProvider, applicationScopeProvider);
  }

  /**
   * Every parameter has a distinct type, so a swapped argument here or in get() fails to compile
   * instead of wiring the wrong object.
   */
  public static PlayerManager newInstance(Context context,
      AppConfigRepository appConfigRepository, PodcastRepository podcastRepository,
      NowPlayingRepository nowPlayingRepository, ListeningStateRepository listeningStateRepository,
      CoroutineScope applicationScope) {
    return new PlayerManager(context, appConfigRepository, podcastRepository, nowPlayingRepository, listeningStateRepository, applicationScope);
  }
}
