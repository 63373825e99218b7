/*
 * Builds PollsViewModel instances for Dagger by pulling one value from each of three providers and
 * passing them, in constructor order, to newInstance. The providers are stored at construction and
 * read again on every get(), so each call yields a new view model. Whether the repositories are
 * shared between view models depends on how each provider is scoped.
 */
package com.quavaren.wtop.ui.feedback;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PollsViewModel_Factory implements Factory<PollsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Integer> defaultHighlightColorProvider;

  public PollsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
  }

  @Override
  public PollsViewModel get() {
    // Each get() asks all three providers afresh. The Integer from the colour provider is unboxed
    // into newInstance's int parameter, so a null from it would throw NullPointerException here.
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get(), defaultHighlightColorProvider.get());
  }

  public static PollsViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider) {
    // Adapts javax.inject providers to Dagger's Provider type, so both create overloads end up
    // building the factory the same way.
    return new PollsViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(defaultHighlightColorProvider));
  }

  public static PollsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    return new PollsViewModel_Factory(settingsRepositoryProvider, userRepositoryProvider, defaultHighlightColorProvider);
  }

  public static PollsViewModel newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository, int defaultHighlightColor) {
    return new PollsViewModel(settingsRepository, userRepository, defaultHighlightColor);
  }
}
