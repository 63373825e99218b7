/*
 * Builds SearchViewModel instances for Dagger from three providers: news repository, user
 * repository and sharing manager. Both create overloads end in the constructor, which stores the
 * providers. get pulls a value from each provider on every call and hands them to newInstance,
 * which passes them to the SearchViewModel constructor in that fixed order.
 */
package com.quavaren.wtop.ui.search;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.manager.SharingManager;
import com.quavaren.wtop.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  public SearchViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharingManagerProvider = sharingManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call builds a new view model and asks every provider again, so whether the dependencies
    // are shared depends on how those providers are scoped.
    return newInstance(newsRepositoryProvider.get(), userRepositoryProvider.get(), sharingManagerProvider.get());
  }

  public static SearchViewModel_Factory create(
      javax.inject.Provider<NewsRepository> newsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<SharingManager> sharingManagerProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type with
    // Providers.asDaggerProvider, so this overload reaches the same constructor as the one below.
    return new SearchViewModel_Factory(Providers.asDaggerProvider(newsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(sharingManagerProvider));
  }

  public static SearchViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider) {
    return new SearchViewModel_Factory(newsRepositoryProvider, userRepositoryProvider, sharingManagerProvider);
  }

  public static SearchViewModel newInstance(NewsRepository newsRepository,
      UserRepository userRepository, SharingManager sharingManager) {
    // Callers that already hold the three dependencies can build the view model directly, with no
    // providers involved.
    return new SearchViewModel(newsRepository, userRepository, sharingManager);
  }
}
