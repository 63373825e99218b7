package com.quavaren.hubbard.repository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineScope;

/**
 * Writes the injected fields straight onto AlarmRebootReceiver, so they must stay non-private.
 */
public final class AlarmRebootReceiver_MembersInjector implements MembersInjector<AlarmRebootReceiver> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public AlarmRebootReceiver_MembersInjector(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static MembersInjector<AlarmRebootReceiver> create(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AlarmRebootReceiver_MembersInjector(alarmRepositoryProvider, applicationScopeProvider);
  }

  public static MembersInjector<AlarmRebootReceiver> create(javax.inject.Provider<AlarmRepository> alarmRepositoryProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    return new AlarmRebootReceiver_MembersInjector(Providers.asDaggerProvider(alarmRepositoryProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  @Override
  public void injectMembers(AlarmRebootReceiver instance) {
    injectAlarmRepository(instance, alarmRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  public static void injectAlarmRepository(AlarmRebootReceiver instance, AlarmRepository alarmRepository) {
    instance.alarmRepository = alarmRepository;
  }

  @Named("ApplicationScope")
  public static void injectApplicationScope(AlarmRebootReceiver instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
