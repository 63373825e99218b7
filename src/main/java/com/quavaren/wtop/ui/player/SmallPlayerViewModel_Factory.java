/*
 * Builds SmallPlayerViewModel instances for Dagger from settings, podcast and player-manager
 * providers. Either create overload returns a factory that keeps the providers. Each get() reads
 * all three and calls newInstance, which invokes the view model constructor.
 */
package com.quavaren.wtop.ui.player;

import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.wtop.repository.PodcastRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SmallPlayerViewModel_Factory implements Factory<SmallPlayerViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public SmallPlayerViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public SmallPlayerViewModel get() {
    // Reads each provider once per call, in constructor order, and returns a new view model every
    // time; no instance is cached.
    return newInstance(settingsRepositoryProvider.get(), podcastRepositoryProvider.get(), playerManagerProvider.get());
  }

  /**
   * javax.inject overload: wraps each provider with Providers.asDaggerProvider before storing it.
   */
  public static SmallPlayerViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<PodcastRepository> podcastRepositoryProvider,
      javax.inject.Provider<PlayerManager> playerManagerProvider) {
    return new SmallPlayerViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(podcastRepositoryProvider), Providers.asDaggerProvider(playerManagerProvider));
  }

  /**
   * Overload for Dagger's provider type; stores the arguments as passed.
   */
  public static SmallPlayerViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider) {
    return new SmallPlayerViewModel_Factory(settingsRepositoryProvider, podcastRepositoryProvider, playerManagerProvider);
  }

  /**
   * Lets callers build the view model from ready values without any providers; argument order
   * matches the constructor.
   */
  public static SmallPlayerViewModel newInstance(SettingsRepository settingsRepository,
      PodcastRepository podcastRepository, PlayerManager playerManager) {
    return new SmallPlayerViewModel(settingsRepository, podcastRepository, playerManager);
  }
}
