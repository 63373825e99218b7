/*
 * Builds SettingsViewModel instances for Dagger from two providers, one for the settings
 * repository and one for the user repository. Both create overloads reach the constructor, which
 * keeps the providers. get pulls a value from each on every call and passes them to newInstance,
 * which calls the SettingsViewModel constructor with the settings repository first.
 */
package com.quavaren.wtop.ui.settings;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call yields a new view model, and whether the two repositories are shared depends on
    // how their providers are scoped.
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so that it matches the
    // Dagger Provider fields.
    return new SettingsViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingsViewModel_Factory(settingsRepositoryProvider, userRepositoryProvider);
  }

  public static SettingsViewModel newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository) {
    // Callers that already hold both repositories can use this to build the view model without
    // providers.
    return new SettingsViewModel(settingsRepository, userRepository);
  }
}
