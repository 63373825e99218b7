/*
 * Builds AlarmViewModel instances from an AlarmRepository provider and a SettingsRepository
 * provider. get() reads both providers, the alarm repository first, and passes the values to
 * newInstance, so each call creates a separate view model. The two create overloads differ only in
 * whether javax.inject providers are adapted first.
 */
package com.quavaren.wtop.ui.alarm;

import com.quavaren.hubbard.repository.AlarmRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AlarmViewModel_Factory(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AlarmViewModel get() {
    return newInstance(alarmRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Use this overload with javax.inject providers. Each one is wrapped by
   * Providers.asDaggerProvider before it is stored.
   */
  public static AlarmViewModel_Factory create(
      javax.inject.Provider<AlarmRepository> alarmRepositoryProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AlarmViewModel_Factory(Providers.asDaggerProvider(alarmRepositoryProvider), Providers.asDaggerProvider(settingsRepositoryProvider));
  }

  public static AlarmViewModel_Factory create(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AlarmViewModel_Factory(alarmRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Callers that hold ready instances can build the view model directly. The argument order
   * follows the AlarmViewModel constructor.
   */
  public static AlarmViewModel newInstance(AlarmRepository alarmRepository,
      SettingsRepository settingsRepository) {
    return new AlarmViewModel(alarmRepository, settingsRepository);
  }
}
