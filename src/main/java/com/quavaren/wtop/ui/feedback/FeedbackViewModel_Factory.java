/*
 * Builds FeedbackViewModel instances for Dagger from two repositories and two strings. The
 * constructor stores the four providers, and get() reads each one and hands the values to
 * newInstance, which calls the constructor. create accepts either standard javax.inject providers,
 * which it wraps, or Dagger providers. Each get() produces a new view model.
 */
package com.quavaren.wtop.ui.feedback;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Both String providers share one type, so only their position keeps them apart: swapping the
   * title and disabled-message arguments would still compile.
   */
  private final Provider<String> feedbackDefaultTitleProvider;

  private final Provider<String> feedbackDisabledMessageProvider;

  public FeedbackViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> feedbackDefaultTitleProvider,
      Provider<String> feedbackDisabledMessageProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.feedbackDefaultTitleProvider = feedbackDefaultTitleProvider;
    this.feedbackDisabledMessageProvider = feedbackDisabledMessageProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The providers are read in constructor-parameter order, and each get() call on this factory
    // reads every provider again.
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get(), feedbackDefaultTitleProvider.get(), feedbackDisabledMessageProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<String> feedbackDefaultTitleProvider,
      javax.inject.Provider<String> feedbackDisabledMessageProvider) {
    // Wraps each standard provider with Providers.asDaggerProvider before the factory stores it.
    return new FeedbackViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(feedbackDefaultTitleProvider), Providers.asDaggerProvider(feedbackDisabledMessageProvider));
  }

  public static FeedbackViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> feedbackDefaultTitleProvider,
      Provider<String> feedbackDisabledMessageProvider) {
    return new FeedbackViewModel_Factory(settingsRepositoryProvider, userRepositoryProvider, feedbackDefaultTitleProvider, feedbackDisabledMessageProvider);
  }

  public static FeedbackViewModel newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository, String feedbackDefaultTitle,
      String feedbackDisabledMessage) {
    // Arguments go straight to the constructor in this order, with no null checks added here.
    return new FeedbackViewModel(settingsRepository, userRepository, feedbackDefaultTitle, feedbackDisabledMessage);
  }
}
