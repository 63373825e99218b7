/*
 * Builds GalleryViewModel instances for Dagger from a single NewsRepository provider. The provider
 * is read on every get(), so each call produces a new view model.
 */
package com.quavaren.wtop.ui.gallery;

import com.quavaren.wtop.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public GalleryViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GalleryViewModel get() {
    return newInstance(newsRepositoryProvider.get());
  }

  public static GalleryViewModel_Factory create(
      javax.inject.Provider<NewsRepository> newsRepositoryProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type; the other overload takes Dagger's
    // type directly and skips the conversion.
    return new GalleryViewModel_Factory(Providers.asDaggerProvider(newsRepositoryProvider));
  }

  public static GalleryViewModel_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new GalleryViewModel_Factory(newsRepositoryProvider);
  }

  public static GalleryViewModel newInstance(NewsRepository newsRepository) {
    // Static path that lets callers build the view model without going through a provider.
    return new GalleryViewModel(newsRepository);
  }
}
