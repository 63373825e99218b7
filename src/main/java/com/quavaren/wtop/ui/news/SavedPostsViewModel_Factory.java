/*
 * Builds SavedPostsViewModel instances for Dagger from a user-repository provider and a
 * sharing-manager provider. The constructor stores both. Each get() call reads them and passes the
 * values to newInstance, and the two create overloads accept either provider kind.
 */
package com.quavaren.wtop.ui.news;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.manager.SharingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SavedPostsViewModel_Factory implements Factory<SavedPostsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  public SavedPostsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharingManagerProvider = sharingManagerProvider;
  }

  @Override
  public SavedPostsViewModel get() {
    // The user repository comes first, then the sharing manager, matching the newInstance
    // parameter order.
    return newInstance(userRepositoryProvider.get(), sharingManagerProvider.get());
  }

  public static SavedPostsViewModel_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<SharingManager> sharingManagerProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider, so the stored fields
    // have one type.
    return new SavedPostsViewModel_Factory(Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(sharingManagerProvider));
  }

  public static SavedPostsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharingManager> sharingManagerProvider) {
    return new SavedPostsViewModel_Factory(userRepositoryProvider, sharingManagerProvider);
  }

  /**
   * Static, so the view model can be built directly from already-resolved dependencies.
   */
  public static SavedPostsViewModel newInstance(UserRepository userRepository,
      SharingManager sharingManager) {
    return new SavedPostsViewModel(userRepository, sharingManager);
  }
}
