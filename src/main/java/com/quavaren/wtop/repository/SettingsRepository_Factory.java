/*
 * Creates SettingsRepository objects from seven dependencies: the WtopService and WtopAppService
 * clients, the app config repository, a ConnectivityManager, a coroutine scope, an integer value
 * and an Android Context. Each get() resolves every provider once, in constructor order, and
 * builds a new repository from the results.
 */
package com.quavaren.wtop.repository;

import android.content.Context;

import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.wtop.services.WtopAppService;
import com.quavaren.wtop.services.WtopService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<WtopService> wtopServiceProvider;

  private final Provider<WtopAppService> wtopAppServiceProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * This is the ConnectivityManager from the imported hubbard manager package, not the Android
   * class with the same simple name.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * A boxed Integer binding that newInstance receives as a primitive int.
   */
  private final Provider<Integer> toggleSwitchGreenProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the seven providers unchanged; no dependency is resolved until get() runs.
   */
  public SettingsRepository_Factory(Provider<WtopService> wtopServiceProvider,
      Provider<WtopAppService> wtopAppServiceProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<Integer> toggleSwitchGreenProvider, Provider<Context> contextProvider) {
    this.wtopServiceProvider = wtopServiceProvider;
    this.wtopAppServiceProvider = wtopAppServiceProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.toggleSwitchGreenProvider = toggleSwitchGreenProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    // The value from toggleSwitchGreenProvider.get() is unboxed to int when passed to newInstance.
    // A null from that provider therefore throws a NullPointerException here, before the
    // repository is built.
    return newInstance(wtopServiceProvider.get(), wtopAppServiceProvider.get(), appConfigRepositoryProvider.get(), connectivityManagerProvider.get(), applicationScopeProvider.get(), toggleSwitchGreenProvider.get(), contextProvider.get());
  }

  public static SettingsRepository_Factory create(
      javax.inject.Provider<WtopService> wtopServiceProvider,
      javax.inject.Provider<WtopAppService> wtopAppServiceProvider,
      javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider,
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider,
      javax.inject.Provider<Integer> toggleSwitchGreenProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Adapts all seven javax.inject providers with Providers.asDaggerProvider and forwards them,
    // in the same order, to the constructor.
    return new SettingsRepository_Factory(Providers.asDaggerProvider(wtopServiceProvider), Providers.asDaggerProvider(wtopAppServiceProvider), Providers.asDaggerProvider(appConfigRepositoryProvider), Providers.asDaggerProvider(connectivityManagerProvider), Providers.asDaggerProvider(applicationScopeProvider), Providers.asDaggerProvider(toggleSwitchGreenProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static SettingsRepository_Factory create(Provider<WtopService> wtopServiceProvider,
      Provider<WtopAppService> wtopAppServiceProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<Integer> toggleSwitchGreenProvider, Provider<Context> contextProvider) {
    return new SettingsRepository_Factory(wtopServiceProvider, wtopAppServiceProvider, appConfigRepositoryProvider, connectivityManagerProvider, applicationScopeProvider, toggleSwitchGreenProvider, contextProvider);
  }

  /**
   * Takes toggleSwitchGreen as a primitive, so a caller holding an Integer must supply a non-null
   * value. The arguments go straight to the SettingsRepository constructor.
   */
  public static SettingsRepository newInstance(WtopService wtopService,
      WtopAppService wtopAppService, AppConfigRepository appConfigRepository,
      ConnectivityManager connectivityManager, CoroutineScope applicationScope,
      int toggleSwitchGreen, Context context) {
    return new SettingsRepository(wtopService, wtopAppService, appConfigRepository, connectivityManager, applicationScope, toggleSwitchGreen, context);
  }
}
