/*
 * Creates ResetPasswordViewModel objects for Dagger from three providers: a settings repository, a
 * user repository and an Integer highlight color. get() takes one value from each provider and
 * passes them to newInstance, which calls the constructor. The two create overloads differ only in
 * whether the providers must first be converted from javax.inject form.
 */
package com.quavaren.wtop.ui.user;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Boxed Integer provider. newInstance unboxes its value to int, so a null value throws
   * NullPointerException.
   */
  private final Provider<Integer> defaultHighlightColorProvider;

  public ResetPasswordViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Each call asks every provider again, in constructor order. Whether instances are shared
    // therefore depends on how the providers are scoped, not on this factory.
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get(), defaultHighlightColorProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider) {
    // Converts javax.inject providers to Dagger's Provider type before storing them, so both
    // create paths reach the same constructor.
    return new ResetPasswordViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(defaultHighlightColorProvider));
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    return new ResetPasswordViewModel_Factory(settingsRepositoryProvider, userRepositoryProvider, defaultHighlightColorProvider);
  }

  public static ResetPasswordViewModel newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository, int defaultHighlightColor) {
    return new ResetPasswordViewModel(settingsRepository, userRepository, defaultHighlightColor);
  }
}
