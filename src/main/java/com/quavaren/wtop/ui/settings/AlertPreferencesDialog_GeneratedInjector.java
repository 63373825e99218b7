/*
 * Declares the one method through which Dagger injects an AlertPreferencesDialog's dependencies.
 */
package com.quavaren.wtop.ui.settings;

public interface AlertPreferencesDialog_GeneratedInjector {
  void injectAlertPreferencesDialog(AlertPreferencesDialog alertPreferencesDialog);
}
