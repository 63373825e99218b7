/*
 * Holds one Provider for each injected MainActivity field. injectMembers asks each provider for an
 * instance and assigns it through a matching public static inject method. Two create factories
 * build the injector: one takes Dagger's own Provider type, and the other takes
 * javax.inject.Provider and adapts each argument with Providers.asDaggerProvider. The eight
 * arguments are positional in the constructor and both factories, and they follow the order of the
 * fields.
 */
package com.quavaren.wtop;

import com.quavaren.hubbard.manager.PlayerAdManager;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.wtop.manager.SharingManager;
import com.quavaren.wtop.repository.AlertRepository;
import com.quavaren.wtop.repository.SettingsRepository;
import com.quavaren.wtop.repository.TrafficRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes the injected fields straight onto MainActivity, so they must stay non-private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept and queried on every injectMembers call. Whether two calls get the same
   * instance depends on the scope of each binding, not on this class.
   */
  private final Provider<AlertRepository> alertRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TrafficRepository> trafficRepositoryProvider;

  private final Provider<PlayerAdManager> playerAdManagerProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  /**
   * The flow type alone is not enough to pick a binding; the "mainActivityRunning" qualifier on
   * the activity's field selects which MutableStateFlow<Boolean> this provider supplies.
   */
  private final Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider;

  /**
   * Each parameter has a distinct Provider type, so a provider passed in the wrong position fails
   * type checking instead of filling the wrong field.
   */
  public MainActivity_MembersInjector(Provider<AlertRepository> alertRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TrafficRepository> trafficRepositoryProvider,
      Provider<PlayerAdManager> playerAdManagerProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.trafficRepositoryProvider = trafficRepositoryProvider;
    this.playerAdManagerProvider = playerAdManagerProvider;
    this.sharingManagerProvider = sharingManagerProvider;
    this.mainActivityRunningProvider = mainActivityRunningProvider;
  }

  /**
   * The given providers are stored as they are, without wrapping.
   */
  public static MembersInjector<MainActivity> create(Provider<AlertRepository> alertRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TrafficRepository> trafficRepositoryProvider,
      Provider<PlayerAdManager> playerAdManagerProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    return new MainActivity_MembersInjector(alertRepositoryProvider, nowPlayingRepositoryProvider, rewardRepositoryProvider, settingsRepositoryProvider, trafficRepositoryProvider, playerAdManagerProvider, sharingManagerProvider, mainActivityRunningProvider);
  }

  /**
   * This factory serves callers that hold javax.inject.Provider. Each argument is adapted to
   * Dagger's Provider first, so both factories yield the same kind of injector.
   */
  public static MembersInjector<MainActivity> create(javax.inject.Provider<AlertRepository> alertRepositoryProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      javax.inject.Provider<RewardRepository> rewardRepositoryProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<TrafficRepository> trafficRepositoryProvider,
      javax.inject.Provider<PlayerAdManager> playerAdManagerProvider,
      javax.inject.Provider<SharingManager> sharingManagerProvider,
      javax.inject.Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(alertRepositoryProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider), Providers.asDaggerProvider(rewardRepositoryProvider), Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(trafficRepositoryProvider), Providers.asDaggerProvider(playerAdManagerProvider), Providers.asDaggerProvider(sharingManagerProvider), Providers.asDaggerProvider(mainActivityRunningProvider));
  }

  /**
   * Fields are set in declaration order, with one provider get per field. If a get throws, the
   * fields before it stay set and the later lateinit fields stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAlertRepository(instance, alertRepositoryProvider.get());
    injectNowPlayingRepository(instance, nowPlayingRepositoryProvider.get());
    injectRewardRepository(instance, rewardRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectTrafficRepository(instance, trafficRepositoryProvider.get());
    injectPlayerAdManager(instance, playerAdManagerProvider.get());
    injectSharingManager(instance, sharingManagerProvider.get());
    injectMainActivityRunning(instance, mainActivityRunningProvider.get());
  }

  /**
   * Public and static, so one field can be set without building the whole injector.
   */
  public static void injectAlertRepository(MainActivity instance, AlertRepository alertRepository) {
    instance.alertRepository = alertRepository;
  }

  public static void injectNowPlayingRepository(MainActivity instance, NowPlayingRepository nowPlayingRepository) {
    instance.nowPlayingRepository = nowPlayingRepository;
  }

  public static void injectRewardRepository(MainActivity instance, RewardRepository rewardRepository) {
    instance.rewardRepository = rewardRepository;
  }

  public static void injectSettingsRepository(MainActivity instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectTrafficRepository(MainActivity instance, TrafficRepository trafficRepository) {
    instance.trafficRepository = trafficRepository;
  }

  public static void injectPlayerAdManager(MainActivity instance, PlayerAdManager playerAdManager) {
    instance.playerAdManager = playerAdManager;
  }

  public static void injectSharingManager(MainActivity instance, SharingManager sharingManager) {
    instance.sharingManager = sharingManager;
  }

  /**
   * The method carries the same qualifier as the field it sets, matching the named binding its
   * provider comes from.
   */
  @Named("mainActivityRunning")
  public static void injectMainActivityRunning(MainActivity instance, MutableStateFlow<Boolean> mainActivityRunning) {
    instance.mainActivityRunning = mainActivityRunning;
  }
}
