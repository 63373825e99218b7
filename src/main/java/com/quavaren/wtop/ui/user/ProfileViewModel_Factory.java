/*
 * Builds ProfileViewModel instances from seven providers: app config, settings and article history
 * repositories, a user repository, a sharing manager, and two integers for highlight color and
 * small width. The constructor keeps the providers. get draws one value from each in declaration
 * order and forwards them to newInstance, which invokes the view model constructor. Nothing is
 * cached, so every call to get creates a new view model.
 */
package com.quavaren.wtop.ui.user;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.manager.SharingManager;
import com.quavaren.wtop.repository.ArticleHistoryRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ArticleHistoryRepository> articleHistoryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  // The two Integer providers sit next to each other and share a type. Swapping them in a
  // constructor or create call still compiles, but it would pass the highlight color as the width
  // and the width as the highlight color.
  private final Provider<Integer> defaultHighlightColorProvider;

  // This value is unboxed to int when passed to newInstance, so a null from this provider would
  // throw NullPointerException inside get.
  private final Provider<Integer> smallWidthProvider;

  public ProfileViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ArticleHistoryRepository> articleHistoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<Integer> defaultHighlightColorProvider, Provider<Integer> smallWidthProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.articleHistoryRepositoryProvider = articleHistoryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharingManagerProvider = sharingManagerProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
    this.smallWidthProvider = smallWidthProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The argument order mirrors the parameter list of newInstance. For example, the sixth value,
    // from defaultHighlightColorProvider, lands in defaultHighlightColor, and the seventh lands in
    // smallWidth.
    return newInstance(appConfigRepositoryProvider.get(), settingsRepositoryProvider.get(), articleHistoryRepositoryProvider.get(), userRepositoryProvider.get(), sharingManagerProvider.get(), defaultHighlightColorProvider.get(), smallWidthProvider.get());
  }

  public static ProfileViewModel_Factory create(
      javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<ArticleHistoryRepository> articleHistoryRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<SharingManager> sharingManagerProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider,
      javax.inject.Provider<Integer> smallWidthProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so all stored fields
    // share Dagger's Provider type and get works the same for both overloads.
    return new ProfileViewModel_Factory(Providers.asDaggerProvider(appConfigRepositoryProvider), Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(articleHistoryRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(sharingManagerProvider), Providers.asDaggerProvider(defaultHighlightColorProvider), Providers.asDaggerProvider(smallWidthProvider));
  }

  public static ProfileViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ArticleHistoryRepository> articleHistoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<Integer> defaultHighlightColorProvider, Provider<Integer> smallWidthProvider) {
    // Dagger providers are stored unchanged. The argument order must still match the
    // constructor's.
    return new ProfileViewModel_Factory(appConfigRepositoryProvider, settingsRepositoryProvider, articleHistoryRepositoryProvider, userRepositoryProvider, sharingManagerProvider, defaultHighlightColorProvider, smallWidthProvider);
  }

  public static ProfileViewModel newInstance(AppConfigRepository appConfigRepository,
      SettingsRepository settingsRepository, ArticleHistoryRepository articleHistoryRepository,
      UserRepository userRepository, SharingManager sharingManager, int defaultHighlightColor,
      int smallWidth) {
    // Builds the view model straight from values, letting callers skip providers. The two int
    // parameters arrive already unboxed, as they do when get calls this method.
    return new ProfileViewModel(appConfigRepository, settingsRepository, articleHistoryRepository, userRepository, sharingManager, defaultHighlightColor, smallWidth);
  }
}
