/*
 * Declares the method through which the dependency graph fills the injected members of a
 * PostFragment.
 */
package com.quavaren.wtop.ui.news;

public interface PostFragment_GeneratedInjector {
  void injectPostFragment(PostFragment postFragment);
}
