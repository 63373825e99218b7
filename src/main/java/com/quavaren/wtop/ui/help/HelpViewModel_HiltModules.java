/*
 * Declares two Dagger modules for HelpViewModel. BindsModule maps the injected view model to
 * ViewModel under its lazy class key, and KeyModule places true under the same key in a boolean
 * map.
 */
package com.quavaren.wtop.ui.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules which bind {@link HelpViewModel} into the lazy class-keyed ViewModel maps.
 */
public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HelpViewModel.class)
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HelpViewModel.class)
    public static boolean provide() {
      // Constant value; only the key's presence is meaningful.
      return true;
    }
  }
}
