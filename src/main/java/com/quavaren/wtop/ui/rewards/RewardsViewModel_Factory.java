/*
 * Builds RewardsViewModel instances from six providers: the settings, reward and user
 * repositories, a title string, a subtitle string and an Integer default highlight color. The
 * constructor only stores the providers. Each get() call reads all six providers and forwards the
 * values, in constructor order, to newInstance. The javax.inject create overload wraps each
 * argument with Providers.asDaggerProvider, while the other overload stores its arguments as
 * given. Unlike the other reward factories in this package, this one takes no app config
 * repository.
 */
package com.quavaren.wtop.ui.rewards;

import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Title and subtitle share the String type, so only their order keeps them apart. Swapping them
   * compiles and silently swaps the texts.
   */
  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  /**
   * Supplies a boxed Integer, while the view model constructor takes an int.
   */
  private final Provider<Integer> defaultHighlightColorProvider;

  public RewardsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider, Provider<Integer> defaultHighlightColorProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
  }

  @Override
  public RewardsViewModel get() {
    // The Integer from defaultHighlightColorProvider is auto-unboxed into newInstance's int
    // parameter, so a provider returning null throws a NullPointerException here. For example, an
    // Integer holding 0xFF0000 arrives as the int 16711680.
    return newInstance(settingsRepositoryProvider.get(), rewardRepositoryProvider.get(), userRepositoryProvider.get(), titleProvider.get(), subtitleProvider.get(), defaultHighlightColorProvider.get());
  }

  /**
   * Use this overload when the providers come as javax.inject types. Each one is adapted before it
   * is stored, so get() deals with one provider type.
   */
  public static RewardsViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<RewardRepository> rewardRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<String> titleProvider, javax.inject.Provider<String> subtitleProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider) {
    return new RewardsViewModel_Factory(Providers.<SettingsRepository>asDaggerProvider(settingsRepositoryProvider), Providers.<RewardRepository>asDaggerProvider(rewardRepositoryProvider), Providers.<UserRepository>asDaggerProvider(userRepositoryProvider), Providers.<String>asDaggerProvider(titleProvider), Providers.<String>asDaggerProvider(subtitleProvider), Providers.<Integer>asDaggerProvider(defaultHighlightColorProvider));
  }

  public static RewardsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider, Provider<Integer> defaultHighlightColorProvider) {
    return new RewardsViewModel_Factory(settingsRepositoryProvider, rewardRepositoryProvider, userRepositoryProvider, titleProvider, subtitleProvider, defaultHighlightColorProvider);
  }

  /**
   * Static, so a view model can be built from resolved values. The color is already a primitive
   * here, so null cannot reach the constructor through this path.
   */
  public static RewardsViewModel newInstance(SettingsRepository settingsRepository,
      RewardRepository rewardRepository, UserRepository userRepository, String title,
      String subtitle, int defaultHighlightColor) {
    return new RewardsViewModel(settingsRepository, rewardRepository, userRepository, title, subtitle, defaultHighlightColor);
  }
}
