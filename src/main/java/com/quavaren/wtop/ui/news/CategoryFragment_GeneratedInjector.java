/*
 * Declares the method through which the dependency graph fills the injected members of a
 * CategoryFragment.
 */
package com.quavaren.wtop.ui.news;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
