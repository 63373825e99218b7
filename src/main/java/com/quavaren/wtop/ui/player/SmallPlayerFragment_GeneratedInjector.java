/*
 * Declares the method Hilt calls to inject SmallPlayerFragment's dependencies.
 */
package com.quavaren.wtop.ui.player;

public interface SmallPlayerFragment_GeneratedInjector {
  void injectSmallPlayerFragment(SmallPlayerFragment smallPlayerFragment);
}
