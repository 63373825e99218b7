/*
 * Registers AlertPreferencesViewModel with Hilt in two ways. BindsModule binds the concrete view
 * model into a map of ViewModel, and KeyModule puts a true entry into a map of Boolean. Both
 * entries are keyed lazily by the AlertPreferencesViewModel class.
 */
package com.quavaren.wtop.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlertPreferencesViewModel_HiltModules {
  private AlertPreferencesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlertPreferencesViewModel.class)
    public abstract ViewModel binds(AlertPreferencesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlertPreferencesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
