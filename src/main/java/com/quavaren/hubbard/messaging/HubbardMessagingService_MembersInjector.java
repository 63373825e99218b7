package com.quavaren.hubbard.messaging;

import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineScope;

/**
 * Writes the injected fields straight onto HubbardMessagingService, so they must stay non-private.
 */
public final class HubbardMessagingService_MembersInjector implements MembersInjector<HubbardMessagingService> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public HubbardMessagingService_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static MembersInjector<HubbardMessagingService> create(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new HubbardMessagingService_MembersInjector(userRepositoryProvider, applicationScopeProvider);
  }

  public static MembersInjector<HubbardMessagingService> create(javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    return new HubbardMessagingService_MembersInjector(Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  @Override
  public void injectMembers(HubbardMessagingService instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  public static void injectUserRepository(HubbardMessagingService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @Named("ApplicationScope")
  public static void injectApplicationScope(HubbardMessagingService instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
