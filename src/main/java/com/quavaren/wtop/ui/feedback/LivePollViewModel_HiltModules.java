/*
 * Adds LivePollViewModel to Hilt's view model maps: BindsModule binds it as a ViewModel under its
 * class key, and KeyModule adds a true value under the same key.
 */
package com.quavaren.wtop.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LivePollViewModel_HiltModules {
  private LivePollViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LivePollViewModel.class)
    public abstract ViewModel binds(LivePollViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LivePollViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
