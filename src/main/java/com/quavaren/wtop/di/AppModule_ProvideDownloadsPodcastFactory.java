/*
 * Supplies a PodcastItem by passing the Context from contextProvider to
 * AppModule.INSTANCE.provideDownloadsPodcast on each get(). create takes a Dagger or javax.inject
 * Provider, adapting the latter with Providers.asDaggerProvider, and a null item from the module
 * is rejected.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import com.quavaren.hubbard.data.api.PodcastItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideDownloadsPodcast with its providers' values; the component scopes it.
 */
public final class AppModule_ProvideDownloadsPodcastFactory implements Factory<PodcastItem> {
  /**
   * Context the module builds the item from, fetched again per get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDownloadsPodcastFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PodcastItem get() {
    // Each get() asks the module again, so whether the same item is reused depends on the module
    // or on the component's wrapper.
    return provideDownloadsPodcast(contextProvider.get());
  }

  public static AppModule_ProvideDownloadsPodcastFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDownloadsPodcastFactory(contextProvider);
  }

  public static AppModule_ProvideDownloadsPodcastFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideDownloadsPodcastFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static PodcastItem provideDownloadsPodcast(Context context) {
    // Throws instead of returning a null PodcastItem.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadsPodcast(context));
  }
}
