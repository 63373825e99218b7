/*
 * Groups two Dagger modules that register PodcastsViewModel in class-keyed multibinding maps:
 * BindsModule maps the key to the view model instance, and KeyModule maps the same key to true.
 * Private constructors keep the holder and both modules from being instantiated.
 */
package com.quavaren.wtop.ui.podcasts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PodcastsViewModel_HiltModules {
  private PodcastsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PodcastsViewModel.class)
    public abstract ViewModel binds(PodcastsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PodcastsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
