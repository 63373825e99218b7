/*
 * Builds NotificationsViewModel instances for Dagger from five providers: a settings repository, a
 * notification repository, a player manager, a coroutine scope and a highlight color integer.
 * Either create overload returns a factory that keeps the providers. Each get() then pulls one
 * value from every provider and hands them to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready values, skipping the providers.
 */
package com.quavaren.wtop.ui.notifications;

import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.NotificationRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Boxed Integer provider. get() unboxes its value into the int constructor parameter, so a null
   * from this provider throws NullPointerException before the view model is built.
   */
  private final Provider<Integer> defaultHighlightColorProvider;

  public NotificationsViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Providers are read in constructor-parameter order on every call, so each call yields a new
    // view model; none is cached here.
    return newInstance(settingsRepositoryProvider.get(), notificationRepositoryProvider.get(), playerManagerProvider.get(), applicationScopeProvider.get(), defaultHighlightColorProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so every stored
   * field has Dagger's own provider type.
   */
  public static NotificationsViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<NotificationRepository> notificationRepositoryProvider,
      javax.inject.Provider<PlayerManager> playerManagerProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider) {
    return new NotificationsViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(notificationRepositoryProvider), Providers.asDaggerProvider(playerManagerProvider), Providers.asDaggerProvider(applicationScopeProvider), Providers.asDaggerProvider(defaultHighlightColorProvider));
  }

  /**
   * Takes providers that already have Dagger's type and stores them unchanged.
   */
  public static NotificationsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    return new NotificationsViewModel_Factory(settingsRepositoryProvider, notificationRepositoryProvider, playerManagerProvider, applicationScopeProvider, defaultHighlightColorProvider);
  }

  /**
   * Argument order must match the NotificationsViewModel constructor exactly, since nothing else
   * maps values to parameters.
   */
  public static NotificationsViewModel newInstance(SettingsRepository settingsRepository,
      NotificationRepository notificationRepository, PlayerManager playerManager,
      CoroutineScope applicationScope, int defaultHighlightColor) {
    return new NotificationsViewModel(settingsRepository, notificationRepository, playerManager, applicationScope, defaultHighlightColor);
  }
}
