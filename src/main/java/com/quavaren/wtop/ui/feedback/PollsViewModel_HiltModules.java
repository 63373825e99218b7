/*
 * Declares two Dagger modules for PollsViewModel. BindsModule exposes the injected view model as a
 * ViewModel under its lazy class key, and KeyModule adds a true entry under the same key to a
 * boolean map.
 */
package com.quavaren.wtop.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules which bind {@link PollsViewModel} into the lazy class-keyed ViewModel maps.
 */
public final class PollsViewModel_HiltModules {
  private PollsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PollsViewModel.class)
    public abstract ViewModel binds(PollsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PollsViewModel.class)
    public static boolean provide() {
      // The value is fixed; only the key's presence matters.
      return true;
    }
  }
}
