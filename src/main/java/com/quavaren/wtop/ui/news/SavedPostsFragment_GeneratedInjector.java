/*
 * Declares the method through which the dependency graph fills the injected members of a
 * SavedPostsFragment.
 */
package com.quavaren.wtop.ui.news;

public interface SavedPostsFragment_GeneratedInjector {
  void injectSavedPostsFragment(SavedPostsFragment savedPostsFragment);
}
