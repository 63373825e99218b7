/*
 * Builds MainViewModel instances from nine dependencies. The constructor only stores one provider
 * per dependency; get() asks every provider for a value and hands the nine values, in a fixed
 * order, to newInstance, which calls the MainViewModel constructor. The two create overloads are
 * alternate entry points: one accepts javax.inject providers and wraps each with
 * Providers.asDaggerProvider, the other takes dagger.internal providers as they are. Nothing is
 * cached, so each get() call builds a new view model.
 */
package com.quavaren.wtop;

import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.ListeningStateRepository;
import com.quavaren.hubbard.repository.NotificationRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ListeningStateRepository> listeningStateRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  /**
   * Supplies a boxed Integer that get() unboxes into the int parameter of newInstance; a null
   * value would throw NullPointerException at that point.
   */
  private final Provider<Integer> defaultHighlightColorProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Supplies a MutableStateFlow holding a Runnable; get() passes the returned flow reference
   * straight through newInstance to the view model.
   */
  private final Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider;

  /**
   * Only stores the providers; no provider is called here, so every dependency is resolved later,
   * inside get().
   */
  public MainViewModel_Factory(
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<Integer> defaultHighlightColorProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    this.listeningStateRepositoryProvider = listeningStateRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.samsungDismissRunnableProvider = samsungDismissRunnableProvider;
  }

  /**
   * Calls each provider's get() anew on every invocation, so each MainViewModel receives whatever
   * the providers return at that moment. The providers are read in declaration order, and if any
   * of them throws, the exception propagates and no view model is built.
   */
  @Override
  public MainViewModel get() {
    return newInstance(listeningStateRepositoryProvider.get(), notificationRepositoryProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), connectivityManagerProvider.get(), playerManagerProvider.get(), defaultHighlightColorProvider.get(), applicationScopeProvider.get(), samsungDismissRunnableProvider.get());
  }

  /**
   * Adapts javax.inject.Provider arguments by wrapping each one with Providers.asDaggerProvider,
   * then delegates to the constructor in the same parameter order.
   */
  public static MainViewModel_Factory create(
      javax.inject.Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      javax.inject.Provider<NotificationRepository> notificationRepositoryProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider,
      javax.inject.Provider<PlayerManager> playerManagerProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider,
      javax.inject.Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    return new MainViewModel_Factory(Providers.asDaggerProvider(listeningStateRepositoryProvider), Providers.asDaggerProvider(notificationRepositoryProvider), Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(connectivityManagerProvider), Providers.asDaggerProvider(playerManagerProvider), Providers.asDaggerProvider(defaultHighlightColorProvider), Providers.asDaggerProvider(applicationScopeProvider), Providers.asDaggerProvider(samsungDismissRunnableProvider));
  }

  /**
   * Takes providers that already have the dagger.internal.Provider type and passes them to the
   * constructor without wrapping.
   */
  public static MainViewModel_Factory create(
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<Integer> defaultHighlightColorProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    return new MainViewModel_Factory(listeningStateRepositoryProvider, notificationRepositoryProvider, settingsRepositoryProvider, userRepositoryProvider, connectivityManagerProvider, playerManagerProvider, defaultHighlightColorProvider, applicationScopeProvider, samsungDismissRunnableProvider);
  }

  /**
   * Builds a MainViewModel directly from resolved values, with no providers involved; get() routes
   * through here, so construction is written once. defaultHighlightColor is a primitive int, so
   * callers must pass an already unboxed value.
   */
  public static MainViewModel newInstance(ListeningStateRepository listeningStateRepository,
      NotificationRepository notificationRepository, SettingsRepository settingsRepository,
      UserRepository userRepository, ConnectivityManager connectivityManager,
      PlayerManager playerManager, int defaultHighlightColor, CoroutineScope applicationScope,
      MutableStateFlow<Runnable> samsungDismissRunnable) {
    return new MainViewModel(listeningStateRepository, notificationRepository, settingsRepository, userRepository, connectivityManager, playerManager, defaultHighlightColor, applicationScope, samsungDismissRunnable);
  }
}
