/*
 * Builds a new PodcastCardViewModel on every get() call from eight providers: six repositories and
 * managers plus two int values. Each call asks every provider for a value and hands them in a
 * fixed order to newInstance, which calls the constructor. The create overloads differ only in
 * provider type: one wraps javax.inject providers with Providers.asDaggerProvider, and the other
 * stores Dagger providers unchanged. Nothing is cached here, so any reuse of a dependency comes
 * from what the providers themselves return.
 */
package com.quavaren.wtop.ui.podcasts;

import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.wtop.manager.SharingManager;
import com.quavaren.wtop.repository.PodcastRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PodcastCardViewModel_Factory implements Factory<PodcastCardViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  /**
   * The two Integer providers share a type, so swapping the highlight color and the vertical
   * margin would still compile; the constructor call keeps color before margin.
   */
  private final Provider<Integer> defaultHighlightColorProvider;

  /**
   * Unboxed to int in get(); a null from this provider or from the color provider throws
   * NullPointerException before the view model is built.
   */
  private final Provider<Integer> standardVerticalMarginProvider;

  public PodcastCardViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<Integer> defaultHighlightColorProvider,
      Provider<Integer> standardVerticalMarginProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.sharingManagerProvider = sharingManagerProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
    this.standardVerticalMarginProvider = standardVerticalMarginProvider;
  }

  @Override
  public PodcastCardViewModel get() {
    // Arguments are evaluated left to right, so mediaRepositoryProvider is queried first; an
    // exception from any provider skips the ones after it, and no view model is made.
    return newInstance(mediaRepositoryProvider.get(), podcastRepositoryProvider.get(), settingsRepositoryProvider.get(), connectivityManagerProvider.get(), playerManagerProvider.get(), sharingManagerProvider.get(), defaultHighlightColorProvider.get(), standardVerticalMarginProvider.get());
  }

  public static PodcastCardViewModel_Factory create(
      javax.inject.Provider<MediaRepository> mediaRepositoryProvider,
      javax.inject.Provider<PodcastRepository> podcastRepositoryProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider,
      javax.inject.Provider<PlayerManager> playerManagerProvider,
      javax.inject.Provider<SharingManager> sharingManagerProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider,
      javax.inject.Provider<Integer> standardVerticalMarginProvider) {
    // Wrapping gives every field the Dagger Provider type, whichever provider kind the caller
    // holds.
    return new PodcastCardViewModel_Factory(Providers.asDaggerProvider(mediaRepositoryProvider), Providers.asDaggerProvider(podcastRepositoryProvider), Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(connectivityManagerProvider), Providers.asDaggerProvider(playerManagerProvider), Providers.asDaggerProvider(sharingManagerProvider), Providers.asDaggerProvider(defaultHighlightColorProvider), Providers.asDaggerProvider(standardVerticalMarginProvider));
  }

  public static PodcastCardViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<Integer> defaultHighlightColorProvider,
      Provider<Integer> standardVerticalMarginProvider) {
    // Stores the given providers as they are, with no wrapping and no null checks.
    return new PodcastCardViewModel_Factory(mediaRepositoryProvider, podcastRepositoryProvider, settingsRepositoryProvider, connectivityManagerProvider, playerManagerProvider, sharingManagerProvider, defaultHighlightColorProvider, standardVerticalMarginProvider);
  }

  /**
   * Also usable directly with ready values, bypassing the stored providers; its order, with color
   * before margin, matches the constructor call below.
   */
  public static PodcastCardViewModel newInstance(MediaRepository mediaRepository,
      PodcastRepository podcastRepository, SettingsRepository settingsRepository,
      ConnectivityManager connectivityManager, PlayerManager playerManager,
      SharingManager sharingManager, int defaultHighlightColor, int standardVerticalMargin) {
    return new PodcastCardViewModel(mediaRepository, podcastRepository, settingsRepository, connectivityManager, playerManager, sharingManager, defaultHighlightColor, standardVerticalMargin);
  }
}
