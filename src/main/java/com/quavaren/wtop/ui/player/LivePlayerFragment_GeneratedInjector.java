/*
 * Declares the method Hilt calls to inject LivePlayerFragment's dependencies.
 */
package com.quavaren.wtop.ui.player;

public interface LivePlayerFragment_GeneratedInjector {
  void injectLivePlayerFragment(LivePlayerFragment livePlayerFragment);
}
