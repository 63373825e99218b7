/*
 * Fills the alarmRepository and applicationScope fields of an AlarmDialogFragment from two
 * providers. injectMembers reads each provider once and passes each value to a static helper. Each
 * helper assigns its field directly, so neither field can be private. The helpers can also be
 * called on their own to set one field without a provider.
 */
package com.quavaren.wtop.ui.alarm;

import com.quavaren.hubbard.repository.AlarmRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineScope;

public final class AlarmDialogFragment_MembersInjector implements MembersInjector<AlarmDialogFragment> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public AlarmDialogFragment_MembersInjector(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static MembersInjector<AlarmDialogFragment> create(
      Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AlarmDialogFragment_MembersInjector(alarmRepositoryProvider, applicationScopeProvider);
  }

  public static MembersInjector<AlarmDialogFragment> create(
      javax.inject.Provider<AlarmRepository> alarmRepositoryProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before it is stored,
    // so injectMembers works the same for both create overloads.
    return new AlarmDialogFragment_MembersInjector(Providers.asDaggerProvider(alarmRepositoryProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  @Override
  public void injectMembers(AlarmDialogFragment instance) {
    // The repository is set before the scope. Every call fetches fresh values from both providers
    // and overwrites whatever the fields held.
    injectAlarmRepository(instance, alarmRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  public static void injectAlarmRepository(AlarmDialogFragment instance,
      AlarmRepository alarmRepository) {
    instance.alarmRepository = alarmRepository;
  }

  /**
   * The qualifier records that this field takes the CoroutineScope bound under the name
   * ApplicationScope.
   */
  @Named("ApplicationScope")
  public static void injectApplicationScope(AlarmDialogFragment instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
