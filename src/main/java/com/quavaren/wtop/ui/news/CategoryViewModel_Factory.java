/*
 * Builds CategoryViewModel instances for Dagger from five providers: a news repository, a user
 * repository, a sharing manager and two String values. The constructor only stores the providers.
 * Each get() call asks every provider for its value and passes the results, in a fixed order, to
 * newInstance, which calls the view model constructor. The two create overloads differ only in the
 * provider type they accept; the javax.inject one adapts each argument with
 * Providers.asDaggerProvider first.
 */
package com.quavaren.wtop.ui.news;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.manager.SharingManager;
import com.quavaren.wtop.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  private final Provider<String> allFormatProvider;

  private final Provider<String> allNewsFormatProvider;

  public CategoryViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider, Provider<String> allFormatProvider,
      Provider<String> allNewsFormatProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharingManagerProvider = sharingManagerProvider;
    this.allFormatProvider = allFormatProvider;
    this.allNewsFormatProvider = allNewsFormatProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Order must match newInstance exactly: allFormat and allNewsFormat are both Provider<String>,
    // so swapping them would still compile but hand each value to the wrong parameter.
    return newInstance(newsRepositoryProvider.get(), userRepositoryProvider.get(), sharingManagerProvider.get(), allFormatProvider.get(), allNewsFormatProvider.get());
  }

  public static CategoryViewModel_Factory create(
      javax.inject.Provider<NewsRepository> newsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<SharingManager> sharingManagerProvider,
      javax.inject.Provider<String> allFormatProvider,
      javax.inject.Provider<String> allNewsFormatProvider) {
    // Adapting here lets the instance store only dagger.internal.Provider fields, whichever
    // provider kind the caller holds.
    return new CategoryViewModel_Factory(Providers.asDaggerProvider(newsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(sharingManagerProvider), Providers.asDaggerProvider(allFormatProvider), Providers.asDaggerProvider(allNewsFormatProvider));
  }

  public static CategoryViewModel_Factory create(
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider, Provider<String> allFormatProvider,
      Provider<String> allNewsFormatProvider) {
    return new CategoryViewModel_Factory(newsRepositoryProvider, userRepositoryProvider, sharingManagerProvider, allFormatProvider, allNewsFormatProvider);
  }

  /**
   * Static, so a caller that already holds resolved dependencies can build the view model without
   * a factory instance.
   */
  public static CategoryViewModel newInstance(NewsRepository newsRepository,
      UserRepository userRepository, SharingManager sharingManager, String allFormat,
      String allNewsFormat) {
    return new CategoryViewModel(newsRepository, userRepository, sharingManager, allFormat, allNewsFormat);
  }
}
