package com.quavaren.wtop.ui.home;

import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.manager.SharingManager;
import com.quavaren.wtop.repository.AlertRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<AlertRepository> alertRepositoryProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  private final Provider<Integer> defaultHighlightColorProvider;

  private final Provider<Integer> largeWidthProvider;

  private final Provider<Integer> smallWidthProvider;

  public HomeViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<AlertRepository> alertRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<Integer> defaultHighlightColorProvider, Provider<Integer> largeWidthProvider,
      Provider<Integer> smallWidthProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.sharingManagerProvider = sharingManagerProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
    this.largeWidthProvider = largeWidthProvider;
    this.smallWidthProvider = smallWidthProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get(), mediaRepositoryProvider.get(), rewardRepositoryProvider.get(), alertRepositoryProvider.get(), sharingManagerProvider.get(), defaultHighlightColorProvider.get().intValue(), largeWidthProvider.get().intValue(), smallWidthProvider.get().intValue());
  }

  public static HomeViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<MediaRepository> mediaRepositoryProvider,
      javax.inject.Provider<RewardRepository> rewardRepositoryProvider,
      javax.inject.Provider<AlertRepository> alertRepositoryProvider,
      javax.inject.Provider<SharingManager> sharingManagerProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider,
      javax.inject.Provider<Integer> largeWidthProvider,
      javax.inject.Provider<Integer> smallWidthProvider) {
    return new HomeViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(mediaRepositoryProvider), Providers.asDaggerProvider(rewardRepositoryProvider), Providers.asDaggerProvider(alertRepositoryProvider), Providers.asDaggerProvider(sharingManagerProvider), Providers.asDaggerProvider(defaultHighlightColorProvider), Providers.asDaggerProvider(largeWidthProvider), Providers.asDaggerProvider(smallWidthProvider));
  }

  public static HomeViewModel_Factory create(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<AlertRepository> alertRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<Integer> defaultHighlightColorProvider, Provider<Integer> largeWidthProvider,
      Provider<Integer> smallWidthProvider) {
    return new HomeViewModel_Factory(settingsRepositoryProvider, userRepositoryProvider, mediaRepositoryProvider, rewardRepositoryProvider, alertRepositoryProvider, sharingManagerProvider, defaultHighlightColorProvider, largeWidthProvider, smallWidthProvider);
  }

  public static HomeViewModel newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository, MediaRepository mediaRepository,
      RewardRepository rewardRepository, AlertRepository alertRepository,
      SharingManager sharingManager, int defaultHighlightColor, int largeWidth, int smallWidth) {
    return new HomeViewModel(settingsRepository, userRepository, mediaRepository, rewardRepository, alertRepository, sharingManager, defaultHighlightColor, largeWidth, smallWidth);
  }
}
