package com.quavaren.hubbard.media;

import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.ListeningStateRepository;
import com.quavaren.hubbard.repository.NotificationRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.PodcastListenRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes the injected fields straight onto HubbardMediaCompanionService, so they must stay non-
 * private.
 */
public final class HubbardMediaCompanionService_MembersInjector implements MembersInjector<HubbardMediaCompanionService> {
  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<ListeningStateRepository> listeningStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PodcastListenRepository> podcastListenRepositoryProvider;

  private final Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider;

  public HubbardMediaCompanionService_MembersInjector(Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PodcastListenRepository> podcastListenRepositoryProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    this.playerManagerProvider = playerManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.listeningStateRepositoryProvider = listeningStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.podcastListenRepositoryProvider = podcastListenRepositoryProvider;
    this.mainActivityRunningProvider = mainActivityRunningProvider;
  }

  public static MembersInjector<HubbardMediaCompanionService> create(Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PodcastListenRepository> podcastListenRepositoryProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    return new HubbardMediaCompanionService_MembersInjector(playerManagerProvider, connectivityManagerProvider, notificationRepositoryProvider, nowPlayingRepositoryProvider, listeningStateRepositoryProvider, userRepositoryProvider, podcastListenRepositoryProvider, mainActivityRunningProvider);
  }

  public static MembersInjector<HubbardMediaCompanionService> create(javax.inject.Provider<PlayerManager> playerManagerProvider,
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider,
      javax.inject.Provider<NotificationRepository> notificationRepositoryProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      javax.inject.Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PodcastListenRepository> podcastListenRepositoryProvider,
      javax.inject.Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    return new HubbardMediaCompanionService_MembersInjector(Providers.asDaggerProvider(playerManagerProvider), Providers.asDaggerProvider(connectivityManagerProvider), Providers.asDaggerProvider(notificationRepositoryProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider), Providers.asDaggerProvider(listeningStateRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(podcastListenRepositoryProvider), Providers.asDaggerProvider(mainActivityRunningProvider));
  }

  @Override
  public void injectMembers(HubbardMediaCompanionService instance) {
    injectPlayerManager(instance, playerManagerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectNowPlayingRepository(instance, nowPlayingRepositoryProvider.get());
    injectListeningStateRepository(instance, listeningStateRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPodcastListenRepository(instance, podcastListenRepositoryProvider.get());
    injectMainActivityRunning(instance, mainActivityRunningProvider.get());
  }

  public static void injectPlayerManager(HubbardMediaCompanionService instance, PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectConnectivityManager(HubbardMediaCompanionService instance, ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectNotificationRepository(HubbardMediaCompanionService instance, NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectNowPlayingRepository(HubbardMediaCompanionService instance, NowPlayingRepository nowPlayingRepository) {
    instance.nowPlayingRepository = nowPlayingRepository;
  }

  public static void injectListeningStateRepository(HubbardMediaCompanionService instance, ListeningStateRepository listeningStateRepository) {
    instance.listeningStateRepository = listeningStateRepository;
  }

  public static void injectUserRepository(HubbardMediaCompanionService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPodcastListenRepository(HubbardMediaCompanionService instance, PodcastListenRepository podcastListenRepository) {
    instance.podcastListenRepository = podcastListenRepository;
  }

  @Named("mainActivityRunning")
  public static void injectMainActivityRunning(HubbardMediaCompanionService instance, MutableStateFlow<Boolean> mainActivityRunning) {
    instance.mainActivityRunning = mainActivityRunning;
  }
}
