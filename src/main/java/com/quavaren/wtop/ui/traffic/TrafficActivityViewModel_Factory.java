/*
 * Builds TrafficActivityViewModel instances for Dagger. The constructor stores a TrafficRepository
 * provider. Each get() call asks that provider for a repository and passes it to newInstance,
 * which calls the view model's constructor. The two create overloads accept either a javax.inject
 * provider or a Dagger provider, and the javax.inject one is wrapped with
 * Providers.asDaggerProvider first.
 */
package com.quavaren.wtop.ui.traffic;

import com.quavaren.wtop.repository.TrafficRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrafficActivityViewModel_Factory implements Factory<TrafficActivityViewModel> {
  private final Provider<TrafficRepository> trafficRepositoryProvider;

  public TrafficActivityViewModel_Factory(Provider<TrafficRepository> trafficRepositoryProvider) {
    this.trafficRepositoryProvider = trafficRepositoryProvider;
  }

  @Override
  public TrafficActivityViewModel get() {
    return newInstance(trafficRepositoryProvider.get());
  }

  public static TrafficActivityViewModel_Factory create(
      javax.inject.Provider<TrafficRepository> trafficRepositoryProvider) {
    return new TrafficActivityViewModel_Factory(Providers.asDaggerProvider(trafficRepositoryProvider));
  }

  public static TrafficActivityViewModel_Factory create(
      Provider<TrafficRepository> trafficRepositoryProvider) {
    return new TrafficActivityViewModel_Factory(trafficRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository that has already been resolved, without going
   * through the stored provider.
   */
  public static TrafficActivityViewModel newInstance(TrafficRepository trafficRepository) {
    return new TrafficActivityViewModel(trafficRepository);
  }
}
