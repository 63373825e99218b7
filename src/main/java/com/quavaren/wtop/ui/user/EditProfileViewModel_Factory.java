/*
 * Builds EditProfileViewModel instances from four providers: a settings repository, a user
 * repository, an integer highlight color and a string. The constructor stores the providers. get
 * pulls one value from each provider in that fixed order and passes them to newInstance, which
 * calls the view model constructor.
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
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // This value is unboxed to int in newInstance, so a provider returning null would make get throw
  // NullPointerException.
  private final Provider<Integer> defaultHighlightColorProvider;

  private final Provider<String> deleteAccountMatchProvider;

  public EditProfileViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider,
      Provider<String> deleteAccountMatchProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.defaultHighlightColorProvider = defaultHighlightColorProvider;
    this.deleteAccountMatchProvider = deleteAccountMatchProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each call asks every provider again and constructs a new view model. The argument order must
    // match the parameters of newInstance.
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get(), defaultHighlightColorProvider.get(), deleteAccountMatchProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<Integer> defaultHighlightColorProvider,
      javax.inject.Provider<String> deleteAccountMatchProvider) {
    // Adapts each javax.inject provider to Dagger's Provider type before storing it, so both
    // overloads leave the fields in the same form.
    return new EditProfileViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(defaultHighlightColorProvider), Providers.asDaggerProvider(deleteAccountMatchProvider));
  }

  public static EditProfileViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Integer> defaultHighlightColorProvider,
      Provider<String> deleteAccountMatchProvider) {
    // This overload is for callers that already hold Dagger providers, so no wrapping is needed.
    return new EditProfileViewModel_Factory(settingsRepositoryProvider, userRepositoryProvider, defaultHighlightColorProvider, deleteAccountMatchProvider);
  }

  public static EditProfileViewModel newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository, int defaultHighlightColor, String deleteAccountMatch) {
    // Static, so the view model can be built directly from values without going through providers.
    return new EditProfileViewModel(settingsRepository, userRepository, defaultHighlightColor, deleteAccountMatch);
  }
}
