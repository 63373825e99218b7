/*
 * Produces the PodcastDatabase by passing a Context from contextProvider to
 * AppModule.INSTANCE.providePodcastDatabase. The factory keeps no database of its own: every get()
 * runs the module again.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import com.quavaren.wtop.repository.PodcastDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.providePodcastDatabase with its providers' values; the component scopes it.
 */
public final class AppModule_ProvidePodcastDatabaseFactory implements Factory<PodcastDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePodcastDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PodcastDatabase get() {
    // The Context is resolved at call time, so building this factory does not touch Android state.
    return providePodcastDatabase(contextProvider.get());
  }

  public static AppModule_ProvidePodcastDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePodcastDatabaseFactory(contextProvider);
  }

  public static AppModule_ProvidePodcastDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject Context provider to the dagger.internal.Provider the constructor
    // needs.
    return new AppModule_ProvidePodcastDatabaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Throws NullPointerException from checkNotNullFromProvides if the module returns null, so a
   * missing database surfaces at injection time.
   */
  public static PodcastDatabase providePodcastDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePodcastDatabase(context));
  }
}
