/*
 * Builds GeolocationListViewModel instances from an app config repository provider and a reward
 * repository provider. The constructor only stores the two providers. Each get() call reads both
 * providers and hands the values to newInstance. The javax.inject create overload wraps its
 * arguments with Providers.asDaggerProvider, while the other overload passes its arguments
 * straight through.
 */
package com.quavaren.wtop.ui.rewards;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GeolocationListViewModel_Factory implements Factory<GeolocationListViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  public GeolocationListViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public GeolocationListViewModel get() {
    // Each call builds a new view model. Whether the repositories are shared between calls depends
    // on how their providers are scoped.
    return newInstance(appConfigRepositoryProvider.get(), rewardRepositoryProvider.get());
  }

  public static GeolocationListViewModel_Factory create(
      javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider,
      javax.inject.Provider<RewardRepository> rewardRepositoryProvider) {
    return new GeolocationListViewModel_Factory(Providers.<AppConfigRepository>asDaggerProvider(appConfigRepositoryProvider), Providers.<RewardRepository>asDaggerProvider(rewardRepositoryProvider));
  }

  public static GeolocationListViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new GeolocationListViewModel_Factory(appConfigRepositoryProvider, rewardRepositoryProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the view model without any
   * providers.
   */
  public static GeolocationListViewModel newInstance(AppConfigRepository appConfigRepository,
      RewardRepository rewardRepository) {
    return new GeolocationListViewModel(appConfigRepository, rewardRepository);
  }
}
