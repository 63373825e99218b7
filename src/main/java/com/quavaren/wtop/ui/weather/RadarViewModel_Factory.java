/*
 * Creates RadarViewModel objects for Dagger from a single weather repository provider. get() asks
 * that provider for a repository on each call and passes it to newInstance, which calls the
 * constructor.
 */
package com.quavaren.wtop.ui.weather;

import com.quavaren.wtop.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RadarViewModel_Factory implements Factory<RadarViewModel> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public RadarViewModel_Factory(Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public RadarViewModel get() {
    return newInstance(weatherRepositoryProvider.get());
  }

  public static RadarViewModel_Factory create(
      javax.inject.Provider<WeatherRepository> weatherRepositoryProvider) {
    // Converts the javax.inject provider to Dagger's Provider type, so both create overloads store
    // the same kind of provider.
    return new RadarViewModel_Factory(Providers.asDaggerProvider(weatherRepositoryProvider));
  }

  public static RadarViewModel_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new RadarViewModel_Factory(weatherRepositoryProvider);
  }

  public static RadarViewModel newInstance(WeatherRepository weatherRepository) {
    return new RadarViewModel(weatherRepository);
  }
}
