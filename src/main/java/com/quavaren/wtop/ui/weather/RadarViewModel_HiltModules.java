/*
 * Registers RadarViewModel with Dagger through two modules that share one class-name key. The
 * BindsModule entry maps the key to the view model binding, and the KeyModule entry maps the same
 * key to a Boolean.
 */
package com.quavaren.wtop.ui.weather;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RadarViewModel_HiltModules {
  private RadarViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(RadarViewModel.class)
    public abstract ViewModel binds(RadarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RadarViewModel.class)
    public static boolean provide() {
      // This returns a constant, so the KeyModule entry for this class is always true.
      return true;
    }
  }
}
