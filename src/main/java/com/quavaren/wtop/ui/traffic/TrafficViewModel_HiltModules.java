/*
 * Registers TrafficViewModel in two Dagger map multibindings under one lazy class key. KeyModule
 * contributes a constant true value, and BindsModule maps the same key to the TrafficViewModel
 * instance, typed as ViewModel.
 */
package com.quavaren.wtop.ui.traffic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrafficViewModel_HiltModules {
  private TrafficViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrafficViewModel.class)
    public abstract ViewModel binds(TrafficViewModel vm);
  }
}
