/*
 * Builds HelpViewModel instances for Dagger from six providers: two repositories, a sharing
 * manager, a highlight colour and two strings. The providers are kept from construction. Each
 * get() reads all six and passes them through newInstance in constructor order, so every call
 * yields a new view model.
 */
package com.quavaren.wtop.ui.help;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.manager.SharingManager;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  private final Provider<Integer> defaultHighlightColorProvider;

  /**
   * versionStringProvider and helpEmailFormatProvider share the type Provider<String>. Exchanging
   * them in any constructor or create call still compiles, but it hands the view model the version
   * where the email format belongs and the reverse.
   */
  private final Provider<String> versionStringProvider;

  private final Provider<String> helpEmailFormatProvider;

  public HelpViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<Integer> defaultHighlightColorProvider, Provider<String> versionStringProvider,
      Provider<String> helpEmailFormatProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharingManagerProvider = sharingManagerProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
    this.versionStringProvider = versionStringProvider;
    this.helpEmailFormatProvider = helpEmailFormatProvider;
  }

  @Override
  public HelpViewModel get() {
    // The Integer colour is unboxed into newInstance's int parameter, so a null from its provider
    // throws NullPointerException before the view model is built. The other five values pass
    // through unchanged.
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get(), sharingManagerProvider.get(), defaultHighlightColorProvider.get(), versionStringProvider.get(), helpEmailFormatProvider.get());
  }

  public static HelpViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<SharingManager> sharingManagerProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider,
      javax.inject.Provider<String> versionStringProvider,
      javax.inject.Provider<String> helpEmailFormatProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type in the same order as the
    // parameters, then handed to the constructor.
    return new HelpViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(sharingManagerProvider), Providers.asDaggerProvider(defaultHighlightColorProvider), Providers.asDaggerProvider(versionStringProvider), Providers.asDaggerProvider(helpEmailFormatProvider));
  }

  public static HelpViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<Integer> defaultHighlightColorProvider, Provider<String> versionStringProvider,
      Provider<String> helpEmailFormatProvider) {
    return new HelpViewModel_Factory(settingsRepositoryProvider, userRepositoryProvider, sharingManagerProvider, defaultHighlightColorProvider, versionStringProvider, helpEmailFormatProvider);
  }

  /**
   * Static entry point that constructs the view model from ready values without any provider,
   * keeping the argument order identical to the constructor.
   */
  public static HelpViewModel newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository, SharingManager sharingManager, int defaultHighlightColor,
      String versionString, String helpEmailFormat) {
    return new HelpViewModel(settingsRepository, userRepository, sharingManager, defaultHighlightColor, versionString, helpEmailFormat);
  }
}
