/*
 * Builds a new PodcastsViewModel each time get() is called, by taking one value from each of four
 * stored providers and passing them to newInstance in constructor order. The two create overloads
 * build the factory: one wraps javax.inject providers with Providers.asDaggerProvider, and the
 * other stores Dagger providers as given. Nothing is cached, and newInstance can also be called
 * directly with ready values.
 */
package com.quavaren.wtop.ui.podcasts;

import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.wtop.repository.PodcastRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PodcastsViewModel_Factory implements Factory<PodcastsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Boxed Integer here but unboxed to int in get(), so a null from this provider throws
   * NullPointerException.
   */
  private final Provider<Integer> defaultHighlightColorProvider;

  public PodcastsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
  }

  @Override
  public PodcastsViewModel get() {
    // Providers are queried left to right on every call; if one throws, the later ones are not
    // called.
    return newInstance(settingsRepositoryProvider.get(), podcastRepositoryProvider.get(), mediaRepositoryProvider.get(), defaultHighlightColorProvider.get());
  }

  public static PodcastsViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<PodcastRepository> podcastRepositoryProvider,
      javax.inject.Provider<MediaRepository> mediaRepositoryProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider) {
    // Wrapping gives every field the Dagger Provider type.
    return new PodcastsViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(podcastRepositoryProvider), Providers.asDaggerProvider(mediaRepositoryProvider), Providers.asDaggerProvider(defaultHighlightColorProvider));
  }

  public static PodcastsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    return new PodcastsViewModel_Factory(settingsRepositoryProvider, podcastRepositoryProvider, mediaRepositoryProvider, defaultHighlightColorProvider);
  }

  /**
   * Unlike the episodes factory, the settings repository comes before the podcast repository here,
   * matching the constructor call below.
   */
  public static PodcastsViewModel newInstance(SettingsRepository settingsRepository,
      PodcastRepository podcastRepository, MediaRepository mediaRepository,
      int defaultHighlightColor) {
    return new PodcastsViewModel(settingsRepository, podcastRepository, mediaRepository, defaultHighlightColor);
  }
}
