/*
 * Builds LivePlayerViewModel instances for Dagger from eleven providers: repositories, player and
 * connectivity managers, a title string, a runnable flow and two integer values. A factory from
 * either create overload keeps the providers. Each get() reads all eleven once, in constructor
 * order, and passes them to newInstance, which calls the view model constructor. Several
 * parameters share a type, so the compiler cannot catch an argument placed in the wrong slot. The
 * order must therefore stay aligned across the fields, the constructor, get() and newInstance.
 */
package com.quavaren.wtop.ui.player;

import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LivePlayerViewModel_Factory implements Factory<LivePlayerViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * This is the only String-typed input; its value goes straight into the playerCardTitle
   * constructor argument.
   */
  private final Provider<String> playerCardTitleProvider;

  /**
   * The factory passes the flow object exactly as the provider returns it; it neither reads nor
   * wraps the Runnable inside.
   */
  private final Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider;

  /**
   * This and standardVerticalMarginProvider are both Provider<Integer>, so swapping them compiles
   * without error and silently exchanges the color and the margin. get() unboxes each into an int,
   * and a null from either throws NullPointerException.
   */
  private final Provider<Integer> defaultHighlightColorProvider;

  private final Provider<Integer> standardVerticalMarginProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public LivePlayerViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<String> playerCardTitleProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider,
      Provider<Integer> defaultHighlightColorProvider,
      Provider<Integer> standardVerticalMarginProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.playerCardTitleProvider = playerCardTitleProvider;
    this.samsungDismissRunnableProvider = samsungDismissRunnableProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
    this.standardVerticalMarginProvider = standardVerticalMarginProvider;
  }

  @Override
  public LivePlayerViewModel get() {
    // Every call resolves all eleven providers and constructs a fresh view model. Nothing is
    // cached here, so any reuse has to come from the caller or the surrounding Dagger setup.
    return newInstance(settingsRepositoryProvider.get(), rewardRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), userRepositoryProvider.get(), mediaRepositoryProvider.get(), playerManagerProvider.get(), connectivityManagerProvider.get(), playerCardTitleProvider.get(), samsungDismissRunnableProvider.get(), defaultHighlightColorProvider.get(), standardVerticalMarginProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider, keeping
   * the constructor's argument order.
   */
  public static LivePlayerViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<RewardRepository> rewardRepositoryProvider,
      javax.inject.Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<MediaRepository> mediaRepositoryProvider,
      javax.inject.Provider<PlayerManager> playerManagerProvider,
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider,
      javax.inject.Provider<String> playerCardTitleProvider,
      javax.inject.Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider,
      javax.inject.Provider<Integer> standardVerticalMarginProvider) {
    return new LivePlayerViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(rewardRepositoryProvider), Providers.asDaggerProvider(nowPlayingRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(mediaRepositoryProvider), Providers.asDaggerProvider(playerManagerProvider), Providers.asDaggerProvider(connectivityManagerProvider), Providers.asDaggerProvider(playerCardTitleProvider), Providers.asDaggerProvider(samsungDismissRunnableProvider), Providers.asDaggerProvider(defaultHighlightColorProvider), Providers.asDaggerProvider(standardVerticalMarginProvider));
  }

  /**
   * Overload for providers that already have Dagger's type; they are stored as passed.
   */
  public static LivePlayerViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<String> playerCardTitleProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider,
      Provider<Integer> defaultHighlightColorProvider,
      Provider<Integer> standardVerticalMarginProvider) {
    return new LivePlayerViewModel_Factory(settingsRepositoryProvider, rewardRepositoryProvider, nowPlayingRepositoryProvider, userRepositoryProvider, mediaRepositoryProvider, playerManagerProvider, connectivityManagerProvider, playerCardTitleProvider, samsungDismissRunnableProvider, defaultHighlightColorProvider, standardVerticalMarginProvider);
  }

  /**
   * Direct construction path for callers that already hold the values. defaultHighlightColor and
   * standardVerticalMargin are both int, so passing them as (margin, color) compiles, and the view
   * model would then get the margin as its color.
   */
  public static LivePlayerViewModel newInstance(SettingsRepository settingsRepository,
      RewardRepository rewardRepository, NowPlayingRepository nowPlayingRepository,
      UserRepository userRepository, MediaRepository mediaRepository,
      PlayerManager playerManager, ConnectivityManager connectivityManager,
      String playerCardTitle, MutableStateFlow<Runnable> samsungDismissRunnable,
      int defaultHighlightColor, int standardVerticalMargin) {
    // Argument order mirrors the LivePlayerViewModel constructor. Adding a dependency means
    // updating the field, the constructor, both create overloads, get() and this call together.
    return new LivePlayerViewModel(settingsRepository, rewardRepository, nowPlayingRepository, userRepository, mediaRepository, playerManager, connectivityManager, playerCardTitle, samsungDismissRunnable, defaultHighlightColor, standardVerticalMargin);
  }
}
