/*
 * Declares the one method through which Dagger injects a SearchFragment's dependencies.
 */
package com.quavaren.wtop.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
