/*
 * Fills a SamsungPopupDialogFragment's two injected fields from two providers. A component builds
 * the injector through either create method and then calls injectMembers with each fragment. That
 * method asks each provider for a value and hands it to the matching static setter. The static
 * setters can also be called on their own to set a single field.
 */
package com.quavaren.hubbard.ui.popup;

import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes the injected fields straight onto SamsungPopupDialogFragment, so they must stay non-
 * private.
 */
public final class SamsungPopupDialogFragment_MembersInjector implements MembersInjector<SamsungPopupDialogFragment> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider;

  public SamsungPopupDialogFragment_MembersInjector(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.samsungDismissRunnableProvider = samsungDismissRunnableProvider;
  }

  public static MembersInjector<SamsungPopupDialogFragment> create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    return new SamsungPopupDialogFragment_MembersInjector(appConfigRepositoryProvider, samsungDismissRunnableProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so both
   * create methods build the same injector.
   */
  public static MembersInjector<SamsungPopupDialogFragment> create(javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider,
      javax.inject.Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    return new SamsungPopupDialogFragment_MembersInjector(Providers.asDaggerProvider(appConfigRepositoryProvider), Providers.asDaggerProvider(samsungDismissRunnableProvider));
  }

  @Override
  public void injectMembers(SamsungPopupDialogFragment instance) {
    // get() runs on every injection, so whether two fragments share one repository or flow depends
    // on how each provider is scoped.
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectSamsungDismissRunnable(instance, samsungDismissRunnableProvider.get());
  }

  public static void injectAppConfigRepository(SamsungPopupDialogFragment instance, AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  /**
   * Carries the same qualifier as the field, which tells this binding apart from any other
   * MutableStateFlow of Runnable.
   */
  @Named("samsungDismissRunnable")
  public static void injectSamsungDismissRunnable(SamsungPopupDialogFragment instance, MutableStateFlow<Runnable> samsungDismissRunnable) {
    instance.samsungDismissRunnable = samsungDismissRunnable;
  }
}
