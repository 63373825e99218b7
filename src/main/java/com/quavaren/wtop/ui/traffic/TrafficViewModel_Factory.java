/*
 * Builds TrafficViewModel instances for Dagger from five providers: the settings, traffic and user
 * repositories, a PlayerManager and an Integer default highlight color. Each get() call reads
 * every provider once, in constructor order, and passes the values to newInstance, which calls the
 * TrafficViewModel constructor. The create overloads differ only in provider type, and the
 * javax.inject one wraps each argument with Providers.asDaggerProvider.
 */
package com.quavaren.wtop.ui.traffic;

import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;
import com.quavaren.wtop.repository.TrafficRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrafficViewModel_Factory implements Factory<TrafficViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TrafficRepository> trafficRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  /**
   * Boxed Integer provider whose value is unboxed into newInstance's int parameter, so a null
   * result from it would throw NullPointerException in get().
   */
  private final Provider<Integer> defaultHighlightColorProvider;

  /**
   * Only stores the providers, and no dependency is resolved until get() is called.
   */
  public TrafficViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TrafficRepository> trafficRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.trafficRepositoryProvider = trafficRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
  }

  @Override
  public TrafficViewModel get() {
    // Java evaluates arguments left to right, so the settings provider is called first and the
    // highlight color provider last.
    return newInstance(settingsRepositoryProvider.get(), trafficRepositoryProvider.get(), userRepositoryProvider.get(), playerManagerProvider.get(), defaultHighlightColorProvider.get());
  }

  /**
   * Overload for javax.inject providers, each of which is adapted to a Dagger provider before the
   * factory is built.
   */
  public static TrafficViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<TrafficRepository> trafficRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PlayerManager> playerManagerProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider) {
    return new TrafficViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(trafficRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(playerManagerProvider), Providers.asDaggerProvider(defaultHighlightColorProvider));
  }

  public static TrafficViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TrafficRepository> trafficRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    return new TrafficViewModel_Factory(settingsRepositoryProvider, trafficRepositoryProvider, userRepositoryProvider, playerManagerProvider, defaultHighlightColorProvider);
  }

  /**
   * Creates a TrafficViewModel from values that are already resolved, without the providers, and
   * takes the highlight color as a plain int.
   */
  public static TrafficViewModel newInstance(SettingsRepository settingsRepository,
      TrafficRepository trafficRepository, UserRepository userRepository,
      PlayerManager playerManager, int defaultHighlightColor) {
    return new TrafficViewModel(settingsRepository, trafficRepository, userRepository, playerManager, defaultHighlightColor);
  }
}
