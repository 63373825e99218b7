/*
 * Builds a new EpisodesViewModel each time get() is called, by taking one value from each of four
 * stored providers and passing them, in constructor order, to newInstance. The two create
 * overloads build the factory: one wraps javax.inject providers with Providers.asDaggerProvider
 * first, and the other stores Dagger providers as given. newInstance can also be called directly
 * with ready values, which bypasses the providers entirely.
 */
package com.quavaren.wtop.ui.podcasts;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.wtop.repository.PodcastRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EpisodesViewModel_Factory implements Factory<EpisodesViewModel> {
  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Boxed Integer here but unboxed to int when passed to newInstance, so a provider that yields
   * null makes get() throw NullPointerException.
   */
  private final Provider<Integer> defaultHighlightColorProvider;

  private final Provider<PodcastItem> downloadsPodcastProvider;

  public EpisodesViewModel_Factory(Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
  }

  @Override
  public EpisodesViewModel get() {
    // The providers are queried left to right on every call, so nothing is cached; if one throws,
    // the ones after it are never called.
    return newInstance(podcastRepositoryProvider.get(), settingsRepositoryProvider.get(), defaultHighlightColorProvider.get(), downloadsPodcastProvider.get());
  }

  public static EpisodesViewModel_Factory create(
      javax.inject.Provider<PodcastRepository> podcastRepositoryProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider,
      javax.inject.Provider<PodcastItem> downloadsPodcastProvider) {
    // Each javax.inject provider is wrapped so that every field holds the same Provider type.
    return new EpisodesViewModel_Factory(Providers.asDaggerProvider(podcastRepositoryProvider), Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(defaultHighlightColorProvider), Providers.asDaggerProvider(downloadsPodcastProvider));
  }

  public static EpisodesViewModel_Factory create(
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    return new EpisodesViewModel_Factory(podcastRepositoryProvider, settingsRepositoryProvider, defaultHighlightColorProvider, downloadsPodcastProvider);
  }

  /**
   * Takes an int rather than an Integer, so the highlight color arrives already unboxed.
   */
  public static EpisodesViewModel newInstance(PodcastRepository podcastRepository,
      SettingsRepository settingsRepository, int defaultHighlightColor,
      PodcastItem downloadsPodcast) {
    return new EpisodesViewModel(podcastRepository, settingsRepository, defaultHighlightColor, downloadsPodcast);
  }
}
