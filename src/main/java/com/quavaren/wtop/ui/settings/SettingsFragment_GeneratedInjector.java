/*
 * Declares the one method through which Dagger injects a SettingsFragment's dependencies.
 */
package com.quavaren.wtop.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
