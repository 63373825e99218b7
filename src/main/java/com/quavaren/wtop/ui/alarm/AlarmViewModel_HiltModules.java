/*
 * Holds two Dagger modules keyed by AlarmViewModel.class. BindsModule puts AlarmViewModel into a
 * map of ViewModel entries, and KeyModule puts true into a Boolean map under the same class key.
 */
package com.quavaren.wtop.ui.alarm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlarmViewModel_HiltModules {
  /**
   * Private constructors here and in both modules stop instantiation, since every member is
   * abstract or static.
   */
  private AlarmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlarmViewModel.class)
    public abstract ViewModel binds(AlarmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlarmViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
