/*
 * Fills a TrafficMetroDialog's trafficRepository field for Dagger. injectMembers resolves one
 * repository from the stored provider on each call and passes it to the static
 * injectTrafficRepository. That method writes the field directly, so the field must be accessible
 * from this package. A javax.inject provider given to create is adapted with
 * Providers.asDaggerProvider.
 */
package com.quavaren.wtop.ui.traffic;

import com.quavaren.wtop.repository.TrafficRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrafficMetroDialog_MembersInjector implements MembersInjector<TrafficMetroDialog> {
  private final Provider<TrafficRepository> trafficRepositoryProvider;

  public TrafficMetroDialog_MembersInjector(
      Provider<TrafficRepository> trafficRepositoryProvider) {
    this.trafficRepositoryProvider = trafficRepositoryProvider;
  }

  public static MembersInjector<TrafficMetroDialog> create(
      Provider<TrafficRepository> trafficRepositoryProvider) {
    return new TrafficMetroDialog_MembersInjector(trafficRepositoryProvider);
  }

  public static MembersInjector<TrafficMetroDialog> create(
      javax.inject.Provider<TrafficRepository> trafficRepositoryProvider) {
    return new TrafficMetroDialog_MembersInjector(Providers.asDaggerProvider(trafficRepositoryProvider));
  }

  @Override
  public void injectMembers(TrafficMetroDialog instance) {
    injectTrafficRepository(instance, trafficRepositoryProvider.get());
  }

  /**
   * Assigns the given repository as is, and also works when it is called directly with a
   * repository that is already resolved.
   */
  public static void injectTrafficRepository(TrafficMetroDialog instance,
      TrafficRepository trafficRepository) {
    instance.trafficRepository = trafficRepository;
  }
}
