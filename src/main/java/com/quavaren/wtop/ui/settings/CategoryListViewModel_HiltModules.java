/*
 * Registers CategoryListViewModel with Hilt in two ways. BindsModule binds it into a map of
 * ViewModel, and KeyModule adds a true entry to a map of Boolean. Both entries are keyed lazily by
 * the CategoryListViewModel class.
 */
package com.quavaren.wtop.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CategoryListViewModel_HiltModules {
  private CategoryListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CategoryListViewModel.class)
    public abstract ViewModel binds(CategoryListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CategoryListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
