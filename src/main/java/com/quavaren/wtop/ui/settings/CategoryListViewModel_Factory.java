/*
 * Builds CategoryListViewModel instances for Dagger. The view model takes no dependencies, so the
 * factory is stateless and create returns one shared holder instance, while get and newInstance
 * build a new view model on each call.
 */
package com.quavaren.wtop.ui.settings;

import dagger.internal.Factory;

public final class CategoryListViewModel_Factory implements Factory<CategoryListViewModel> {
  @Override
  public CategoryListViewModel get() {
    return newInstance();
  }

  public static CategoryListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryListViewModel newInstance() {
    return new CategoryListViewModel();
  }

  private static final class InstanceHolder {
    static final CategoryListViewModel_Factory INSTANCE = new CategoryListViewModel_Factory();
  }
}
