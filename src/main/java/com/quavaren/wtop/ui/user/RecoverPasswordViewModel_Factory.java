/*
 * Builds RecoverPasswordViewModel instances from a single user repository provider. get reads the
 * provider and passes its value to newInstance, which calls the view model constructor.
 */
package com.quavaren.wtop.ui.user;

import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoverPasswordViewModel_Factory implements Factory<RecoverPasswordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RecoverPasswordViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RecoverPasswordViewModel get() {
    // Returns a new view model on each call. Whether the repository is shared between calls
    // depends on how its provider was bound.
    return newInstance(userRepositoryProvider.get());
  }

  public static RecoverPasswordViewModel_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Wraps the javax.inject provider into Dagger's Provider type.
    return new RecoverPasswordViewModel_Factory(Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static RecoverPasswordViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    // Stores a Dagger provider directly.
    return new RecoverPasswordViewModel_Factory(userRepositoryProvider);
  }

  public static RecoverPasswordViewModel newInstance(UserRepository userRepository) {
    return new RecoverPasswordViewModel(userRepository);
  }
}
