/*
 * Builds SharingManager objects for Dagger. The factory keeps a provider of SettingsRepository; on
 * each request it asks that provider for a repository and passes it to the SharingManager
 * constructor.
 */
package com.quavaren.wtop.manager;

import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SharingManager_Factory implements Factory<SharingManager> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SharingManager_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SharingManager get() {
    // Each call builds a new SharingManager from whatever repository the provider returns at that
    // moment.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SharingManager_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so it fits the stored field
    // type.
    return new SharingManager_Factory(Providers.asDaggerProvider(settingsRepositoryProvider));
  }

  public static SharingManager_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SharingManager_Factory(settingsRepositoryProvider);
  }

  public static SharingManager newInstance(SettingsRepository settingsRepository) {
    return new SharingManager(settingsRepository);
  }
}
