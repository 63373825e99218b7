/*
 * Builds FeedbackFormViewModel instances for Dagger from seven dependencies. The constructor only
 * stores one provider per dependency. get() pulls a value from each provider and passes them to
 * newInstance, which calls the view model constructor directly. The two create overloads differ
 * only in provider type: one wraps standard javax.inject providers first, the other takes Dagger
 * providers as they are. Every get() call runs the constructor again, so any sharing of
 * dependencies comes from the providers, not from this factory.
 */
package com.quavaren.wtop.ui.feedback;

import androidx.lifecycle.SavedStateHandle;

import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.manager.RecordAudioManager;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;
import com.quavaren.wtop.services.WtopAppService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FeedbackFormViewModel_Factory implements Factory<FeedbackFormViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<RecordAudioManager> recordAudioManagerProvider;

  private final Provider<WtopAppService> appServiceProvider;

  /**
   * Boxed here but unboxed to the int parameter of newInstance inside get(), so a null from this
   * provider throws NullPointerException there.
   */
  private final Provider<Integer> defaultHighlightColorProvider;

  public FeedbackFormViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<RecordAudioManager> recordAudioManagerProvider,
      Provider<WtopAppService> appServiceProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    // No provider is called during construction; all resolution waits until get(), so building the
    // factory never creates any dependency.
    this.stateProvider = stateProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.recordAudioManagerProvider = recordAudioManagerProvider;
    this.appServiceProvider = appServiceProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
  }

  @Override
  public FeedbackFormViewModel get() {
    // Calls each provider once per view model, in the same order as the constructor parameters;
    // defaultHighlightColorProvider.get() auto-unboxes from Integer to int at this call.
    return newInstance(stateProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), playerManagerProvider.get(), recordAudioManagerProvider.get(), appServiceProvider.get(), defaultHighlightColorProvider.get());
  }

  public static FeedbackFormViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> stateProvider,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PlayerManager> playerManagerProvider,
      javax.inject.Provider<RecordAudioManager> recordAudioManagerProvider,
      javax.inject.Provider<WtopAppService> appServiceProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider) {
    // Providers.asDaggerProvider adapts each standard provider to Dagger's Provider type, so
    // callers that hold only javax.inject providers can still build the factory.
    return new FeedbackFormViewModel_Factory(Providers.asDaggerProvider(stateProvider), Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(playerManagerProvider), Providers.asDaggerProvider(recordAudioManagerProvider), Providers.asDaggerProvider(appServiceProvider), Providers.asDaggerProvider(defaultHighlightColorProvider));
  }

  public static FeedbackFormViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PlayerManager> playerManagerProvider,
      Provider<RecordAudioManager> recordAudioManagerProvider,
      Provider<WtopAppService> appServiceProvider,
      Provider<Integer> defaultHighlightColorProvider) {
    // Overload for callers that already hold Dagger providers, passing them through unwrapped.
    return new FeedbackFormViewModel_Factory(stateProvider, settingsRepositoryProvider, userRepositoryProvider, playerManagerProvider, recordAudioManagerProvider, appServiceProvider, defaultHighlightColorProvider);
  }

  public static FeedbackFormViewModel newInstance(SavedStateHandle state,
      SettingsRepository settingsRepository, UserRepository userRepository,
      PlayerManager playerManager, RecordAudioManager recordAudioManager,
      WtopAppService appService, int defaultHighlightColor) {
    // Static and provider-free, so a caller with concrete values can build the view model
    // directly; the argument order must match the FeedbackFormViewModel constructor exactly.
    return new FeedbackFormViewModel(state, settingsRepository, userRepository, playerManager, recordAudioManager, appService, defaultHighlightColor);
  }
}
