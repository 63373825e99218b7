/*
 * Registers ResetPasswordViewModel with Dagger through two modules. Both contribute entries under
 * the same class-name key: BindsModule puts the view model into a map of ViewModel bindings, and
 * KeyModule puts a Boolean into a second map.
 */
package com.quavaren.wtop.ui.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ResetPasswordViewModel.class)
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ResetPasswordViewModel.class)
    public static boolean provide() {
      // This returns a constant, so the KeyModule entry for this class is always true.
      return true;
    }
  }
}
