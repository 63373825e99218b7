/*
 * Declares the method Hilt calls to inject the fullscreen activity's dependencies.
 */
package com.quavaren.wtop.ui.player;

public interface ConnatixFullscreenActivity_GeneratedInjector {
  void injectConnatixFullscreenActivity(ConnatixFullscreenActivity connatixFullscreenActivity);
}
