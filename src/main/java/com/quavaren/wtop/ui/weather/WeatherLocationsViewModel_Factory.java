/*
 * Creates WeatherLocationsViewModel objects for Dagger from one weather repository provider. get()
 * fetches a repository from that provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.quavaren.wtop.ui.weather;

import com.quavaren.wtop.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WeatherLocationsViewModel_Factory implements Factory<WeatherLocationsViewModel> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public WeatherLocationsViewModel_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public WeatherLocationsViewModel get() {
    // The provider is asked again on every call. Whether different view models share a repository
    // therefore depends on the provider's scoping.
    return newInstance(weatherRepositoryProvider.get());
  }

  public static WeatherLocationsViewModel_Factory create(
      javax.inject.Provider<WeatherRepository> weatherRepositoryProvider) {
    // Converts the javax.inject provider to Dagger's Provider type, so both create overloads end
    // in the same constructor.
    return new WeatherLocationsViewModel_Factory(Providers.asDaggerProvider(weatherRepositoryProvider));
  }

  public static WeatherLocationsViewModel_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new WeatherLocationsViewModel_Factory(weatherRepositoryProvider);
  }

  public static WeatherLocationsViewModel newInstance(WeatherRepository weatherRepository) {
    return new WeatherLocationsViewModel(weatherRepository);
  }
}
