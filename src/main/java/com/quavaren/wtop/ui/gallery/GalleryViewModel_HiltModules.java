/*
 * Declares two Dagger modules for GalleryViewModel. BindsModule maps the injected view model to
 * ViewModel under its lazy class key, and KeyModule puts true under the same key in a boolean map.
 */
package com.quavaren.wtop.ui.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules which bind {@link GalleryViewModel} into the lazy class-keyed ViewModel maps.
 */
public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    public abstract ViewModel binds(GalleryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    public static boolean provide() {
      // The value never varies; only the key's presence matters.
      return true;
    }
  }
}
