/*
 * Builds RegisterViewModel instances from three providers: a settings repository, a user
 * repository and an integer highlight color. The constructor stores them. get reads each provider
 * in that order and passes the values to newInstance, which calls the view model constructor,
 * producing a new instance every time.
 */
package com.quavaren.wtop.ui.user;

import com.quavaren.hubbard.repository.UserRepository;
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
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // This value is unboxed to int when passed to newInstance, so a null here would make get throw
  // NullPointerException.
  private final Provider<Integer> defaultHighlightColorProvider;

  public RegisterViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Providers are queried on every call rather than once at construction. The argument order
    // must follow the parameters of newInstance.
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get(), defaultHighlightColorProvider.get());
  }

  public static RegisterViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider so the fields hold Dagger
    // providers.
    return new RegisterViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(defaultHighlightColorProvider));
  }

  public static RegisterViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    // Dagger providers need no wrapping and are stored directly.
    return new RegisterViewModel_Factory(settingsRepositoryProvider, userRepositoryProvider, defaultHighlightColorProvider);
  }

  public static RegisterViewModel newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository, int defaultHighlightColor) {
    // Builds the view model from plain values, without any providers.
    return new RegisterViewModel(settingsRepository, userRepository, defaultHighlightColor);
  }
}
