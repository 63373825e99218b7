/*
 * Builds AlertPreferencesViewModel instances for Dagger from one settings-repository provider. get
 * fetches the repository and hands it to newInstance, which calls the constructor.
 */
package com.quavaren.wtop.ui.settings;

import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AlertPreferencesViewModel_Factory implements Factory<AlertPreferencesViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AlertPreferencesViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AlertPreferencesViewModel get() {
    // A new view model is made on every call, and which repository instance it receives depends on
    // how the provider is scoped.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static AlertPreferencesViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type, then uses the same constructor
    // as the overload below.
    return new AlertPreferencesViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider));
  }

  public static AlertPreferencesViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AlertPreferencesViewModel_Factory(settingsRepositoryProvider);
  }

  public static AlertPreferencesViewModel newInstance(SettingsRepository settingsRepository) {
    return new AlertPreferencesViewModel(settingsRepository);
  }
}
