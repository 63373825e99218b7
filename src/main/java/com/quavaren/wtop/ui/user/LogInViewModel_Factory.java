/*
 * Builds LogInViewModel instances from a settings repository provider and a user repository
 * provider. get reads both providers in constructor order and hands the values to newInstance,
 * which calls the view model constructor.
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
public final class LogInViewModel_Factory implements Factory<LogInViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LogInViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogInViewModel get() {
    // Nothing is cached here: each call fetches from both providers and returns a fresh view
    // model.
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LogInViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // store the same Dagger type.
    return new LogInViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static LogInViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Takes Dagger providers and stores them as they are.
    return new LogInViewModel_Factory(settingsRepositoryProvider, userRepositoryProvider);
  }

  public static LogInViewModel newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository) {
    // Builds the view model from plain values, bypassing the providers.
    return new LogInViewModel(settingsRepository, userRepository);
  }
}
