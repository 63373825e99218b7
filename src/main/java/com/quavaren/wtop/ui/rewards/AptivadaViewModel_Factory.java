/*
 * Builds AptivadaViewModel instances from five providers: the app config, user and reward
 * repositories, plus a title string and a subtitle string. The constructor only stores the
 * providers, so nothing is fetched until get() is called. Each get() call reads every provider
 * once, in constructor order, and passes the values to newInstance. The two create overloads
 * accept either javax.inject or Dagger providers. The javax.inject ones are first wrapped with
 * Providers.asDaggerProvider, so both overloads end in the same constructor.
 */
package com.quavaren.wtop.ui.rewards;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AptivadaViewModel_Factory implements Factory<AptivadaViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  /**
   * Title and subtitle are both String providers, so only their position keeps them apart in the
   * constructor, get() and newInstance. Swapping the two arguments would swap the texts with no
   * type error.
   */
  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  public AptivadaViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
  }

  @Override
  public AptivadaViewModel get() {
    // Each call builds a new view model. Whether the repositories are shared between calls depends
    // on how their providers are scoped, not on this factory.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), rewardRepositoryProvider.get(), titleProvider.get(), subtitleProvider.get());
  }

  public static AptivadaViewModel_Factory create(
      javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<RewardRepository> rewardRepositoryProvider,
      javax.inject.Provider<String> titleProvider, javax.inject.Provider<String> subtitleProvider) {
    return new AptivadaViewModel_Factory(Providers.<AppConfigRepository>asDaggerProvider(appConfigRepositoryProvider), Providers.<UserRepository>asDaggerProvider(userRepositoryProvider), Providers.<RewardRepository>asDaggerProvider(rewardRepositoryProvider), Providers.<String>asDaggerProvider(titleProvider), Providers.<String>asDaggerProvider(subtitleProvider));
  }

  public static AptivadaViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    return new AptivadaViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, rewardRepositoryProvider, titleProvider, subtitleProvider);
  }

  /**
   * Static, so a view model can be built without a factory instance. The argument order must match
   * the AptivadaViewModel constructor.
   */
  public static AptivadaViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, RewardRepository rewardRepository, String title,
      String subtitle) {
    return new AptivadaViewModel(appConfigRepository, userRepository, rewardRepository, title, subtitle);
  }
}
