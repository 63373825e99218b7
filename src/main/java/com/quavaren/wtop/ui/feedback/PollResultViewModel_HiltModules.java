/*
 * Registers PollResultViewModel in Hilt's view model maps: BindsModule binds it to ViewModel under
 * its class key, and KeyModule records true under that same key.
 */
package com.quavaren.wtop.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PollResultViewModel_HiltModules {
  private PollResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PollResultViewModel.class)
    public abstract ViewModel binds(PollResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PollResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
