/*
 * Builds PollResultViewModel instances for Dagger from the same four dependency types the live
 * poll factory uses. Providers are kept from construction, and each get() reads all four, then
 * calls newInstance, which calls the constructor. The create overloads differ only in whether the
 * providers still need wrapping into Dagger's Provider type.
 */
package com.quavaren.wtop.ui.feedback;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;
import com.quavaren.wtop.services.WtopAppService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PollResultViewModel_Factory implements Factory<PollResultViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WtopAppService> appServiceProvider;

  /**
   * Yields an Integer that get() unboxes into an int, so a null from it throws
   * NullPointerException.
   */
  private final Provider<Integer> defaultHighlightColorProvider;

  public PollResultViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WtopAppService> appServiceProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appServiceProvider = appServiceProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
  }

  @Override
  public PollResultViewModel get() {
    // Every call reads all four providers again, in parameter order, and builds a separate view
    // model.
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get(), appServiceProvider.get(), defaultHighlightColorProvider.get());
  }

  public static PollResultViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<WtopAppService> appServiceProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider before storing it in the
    // new factory.
    return new PollResultViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(appServiceProvider), Providers.asDaggerProvider(defaultHighlightColorProvider));
  }

  public static PollResultViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WtopAppService> appServiceProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    return new PollResultViewModel_Factory(settingsRepositoryProvider, userRepositoryProvider, appServiceProvider, defaultHighlightColorProvider);
  }

  public static PollResultViewModel newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository, WtopAppService appService, int defaultHighlightColor) {
    // Calls the constructor with these values as given, so callers that skip the providers can
    // build the view model directly.
    return new PollResultViewModel(settingsRepository, userRepository, appService, defaultHighlightColor);
  }
}
