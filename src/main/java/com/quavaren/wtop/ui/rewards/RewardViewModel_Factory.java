/*
 * Builds RewardViewModel instances from six providers: the app config, settings, user and reward
 * repositories, plus a title string and a subtitle string. The constructor only stores the
 * providers, so no dependency is resolved until get() runs. Each get() call then reads every
 * provider once and passes the values, in constructor order, to newInstance. The two create
 * overloads take either javax.inject or Dagger providers. The javax.inject ones are wrapped with
 * Providers.asDaggerProvider, so both overloads reach the same constructor.
 */
package com.quavaren.wtop.ui.rewards;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Settings come from a repository in this app's own package, while the other repositories come
   * from the shared repository package.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  /**
   * Title and subtitle are both String providers, so only their position separates them. Passing
   * the subtitle provider in the title slot would compile and silently swap the texts.
   */
  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  public RewardViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
  }

  @Override
  public RewardViewModel get() {
    // The values are read in the same order as the constructor parameters. A new RewardViewModel
    // is built on every call, while the sharing of repositories depends on each provider's scope.
    return newInstance(appConfigRepositoryProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), rewardRepositoryProvider.get(), titleProvider.get(), subtitleProvider.get());
  }

  /**
   * Use this overload when the providers come as javax.inject types. Each one is adapted before it
   * is stored, so get() works on one provider type.
   */
  public static RewardViewModel_Factory create(
      javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<RewardRepository> rewardRepositoryProvider,
      javax.inject.Provider<String> titleProvider, javax.inject.Provider<String> subtitleProvider) {
    return new RewardViewModel_Factory(Providers.<AppConfigRepository>asDaggerProvider(appConfigRepositoryProvider), Providers.<SettingsRepository>asDaggerProvider(settingsRepositoryProvider), Providers.<UserRepository>asDaggerProvider(userRepositoryProvider), Providers.<RewardRepository>asDaggerProvider(rewardRepositoryProvider), Providers.<String>asDaggerProvider(titleProvider), Providers.<String>asDaggerProvider(subtitleProvider));
  }

  public static RewardViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    return new RewardViewModel_Factory(appConfigRepositoryProvider, settingsRepositoryProvider, userRepositoryProvider, rewardRepositoryProvider, titleProvider, subtitleProvider);
  }

  /**
   * Static, so a view model can be built directly from resolved values. The parameter order must
   * match the RewardViewModel constructor.
   */
  public static RewardViewModel newInstance(AppConfigRepository appConfigRepository,
      SettingsRepository settingsRepository, UserRepository userRepository,
      RewardRepository rewardRepository, String title, String subtitle) {
    return new RewardViewModel(appConfigRepository, settingsRepository, userRepository, rewardRepository, title, subtitle);
  }
}
