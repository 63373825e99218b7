/*
 * Holds two Dagger modules that register PostViewModel in class-keyed multibinding maps. KeyModule
 * contributes true under the PostViewModel key, and BindsModule maps the same key to the view
 * model, exposed as a ViewModel.
 */
package com.quavaren.wtop.ui.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PostViewModel_HiltModules {
  private PostViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PostViewModel.class)
    public abstract ViewModel binds(PostViewModel vm);
  }
}
