/*
 * Builds PostViewModel instances for Dagger from six providers: settings, news, user and
 * article-history repositories, a sharing manager and a default-author String. The constructor
 * only stores the providers. Each get() call asks every provider for its value and forwards the
 * results to newInstance, which calls the PostViewModel constructor with the arguments in the same
 * order. Two create overloads accept either javax.inject or dagger.internal providers. The
 * javax.inject variant adapts each argument with Providers.asDaggerProvider, so both overloads end
 * with the same kind of stored fields.
 */
package com.quavaren.wtop.ui.news;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.manager.SharingManager;
import com.quavaren.wtop.repository.ArticleHistoryRepository;
import com.quavaren.wtop.repository.NewsRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PostViewModel_Factory implements Factory<PostViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ArticleHistoryRepository> articleHistoryRepositoryProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  /**
   * The only String dependency here; its value reaches the view model as the defaultAuthor
   * argument.
   */
  private final Provider<String> defaultAuthorProvider;

  public PostViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleHistoryRepository> articleHistoryRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider, Provider<String> defaultAuthorProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.articleHistoryRepositoryProvider = articleHistoryRepositoryProvider;
    this.sharingManagerProvider = sharingManagerProvider;
    this.defaultAuthorProvider = defaultAuthorProvider;
  }

  @Override
  public PostViewModel get() {
    // Providers are read in constructor order, and their values go to newInstance in that same
    // order. Adding or reordering a dependency means changing the fields, both create overloads,
    // newInstance and this call together.
    return newInstance(settingsRepositoryProvider.get(), newsRepositoryProvider.get(), userRepositoryProvider.get(), articleHistoryRepositoryProvider.get(), sharingManagerProvider.get(), defaultAuthorProvider.get());
  }

  public static PostViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<NewsRepository> newsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ArticleHistoryRepository> articleHistoryRepositoryProvider,
      javax.inject.Provider<SharingManager> sharingManagerProvider,
      javax.inject.Provider<String> defaultAuthorProvider) {
    // Each javax.inject provider is adapted before storage, so get() works the same whichever
    // overload built the factory.
    return new PostViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(newsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(articleHistoryRepositoryProvider), Providers.asDaggerProvider(sharingManagerProvider), Providers.asDaggerProvider(defaultAuthorProvider));
  }

  public static PostViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleHistoryRepository> articleHistoryRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider, Provider<String> defaultAuthorProvider) {
    return new PostViewModel_Factory(settingsRepositoryProvider, newsRepositoryProvider, userRepositoryProvider, articleHistoryRepositoryProvider, sharingManagerProvider, defaultAuthorProvider);
  }

  /**
   * Static, so callers that already hold all six dependencies can build a PostViewModel without a
   * factory instance.
   */
  public static PostViewModel newInstance(SettingsRepository settingsRepository,
      NewsRepository newsRepository, UserRepository userRepository,
      ArticleHistoryRepository articleHistoryRepository, SharingManager sharingManager,
      String defaultAuthor) {
    return new PostViewModel(settingsRepository, newsRepository, userRepository, articleHistoryRepository, sharingManager, defaultAuthor);
  }
}
