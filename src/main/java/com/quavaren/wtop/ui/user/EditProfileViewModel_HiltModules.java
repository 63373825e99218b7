/*
 * Registers EditProfileViewModel in two Dagger map multibindings keyed lazily by the view model
 * class. BindsModule maps that key to the injected instance, typed as ViewModel. KeyModule maps
 * the same key to true. The outer class and both modules have private constructors, so they act
 * only as holders for the annotated declarations.
 */
package com.quavaren.wtop.ui.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditProfileViewModel.class)
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditProfileViewModel.class)
    public static boolean provide() {
      // Placeholder map entry for the view model key
      return true;
    }
  }
}
