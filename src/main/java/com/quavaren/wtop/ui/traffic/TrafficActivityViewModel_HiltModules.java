/*
 * Registers TrafficActivityViewModel in two Dagger map multibindings under the same lazy class
 * key. KeyModule adds an entry whose value is always true, and BindsModule maps the key to the
 * view model itself, exposed as ViewModel.
 */
package com.quavaren.wtop.ui.traffic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrafficActivityViewModel_HiltModules {
  private TrafficActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficActivityViewModel.class)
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
    @LazyClassKey(TrafficActivityViewModel.class)
    public abstract ViewModel binds(TrafficActivityViewModel vm);
  }
}
