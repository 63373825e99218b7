/*
 * Creates WeatherViewModel objects for Dagger from four providers: settings, user and weather
 * repositories, plus an Integer highlight color. get() takes one value from each provider in
 * constructor order and passes all four to newInstance, which calls the constructor. The two
 * create overloads differ only in whether the providers are first converted from javax.inject form
 * to Dagger's Provider type. Neither create overload checks its arguments, so a null provider only
 * fails when get() is first called.
 */
package com.quavaren.wtop.ui.weather;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;
import com.quavaren.wtop.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WeatherViewModel_Factory implements Factory<WeatherViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  /**
   * Boxed Integer provider. newInstance unboxes its value to int, so a null value throws
   * NullPointerException at that point.
   */
  private final Provider<Integer> defaultHighlightColorProvider;

  public WeatherViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
  }

  @Override
  public WeatherViewModel get() {
    // Every call asks all four providers again, in this order. Whether the repositories are shared
    // across view models depends on how the providers are scoped, not on this factory.
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get(), weatherRepositoryProvider.get(), defaultHighlightColorProvider.get());
  }

  public static WeatherViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<WeatherRepository> weatherRepositoryProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider) {
    // Each javax.inject provider is converted separately before construction, so both create paths
    // store Dagger providers.
    return new WeatherViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(weatherRepositoryProvider), Providers.asDaggerProvider(defaultHighlightColorProvider));
  }

  public static WeatherViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    return new WeatherViewModel_Factory(settingsRepositoryProvider, userRepositoryProvider, weatherRepositoryProvider, defaultHighlightColorProvider);
  }

  /**
   * Takes the highlight color as a primitive int, so the caller must unbox it before this call.
   */
  public static WeatherViewModel newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository, WeatherRepository weatherRepository,
      int defaultHighlightColor) {
    return new WeatherViewModel(settingsRepository, userRepository, weatherRepository, defaultHighlightColor);
  }
}
