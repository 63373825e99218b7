/*
 * Registers LivePlayerViewModel with Hilt. BindsModule contributes the view model to a ViewModel
 * map keyed by its class, and KeyModule contributes true under the same key so the class is listed
 * as injectable.
 */
package com.quavaren.wtop.ui.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LivePlayerViewModel_HiltModules {
  private LivePlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LivePlayerViewModel.class)
    public abstract ViewModel binds(LivePlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LivePlayerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
