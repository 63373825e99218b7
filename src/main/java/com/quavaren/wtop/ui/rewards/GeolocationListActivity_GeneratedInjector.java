/*
 * Declares the single method through which the dependency graph fills a GeolocationListActivity's
 * injected members.
 */
package com.quavaren.wtop.ui.rewards;

public interface GeolocationListActivity_GeneratedInjector {
  void injectGeolocationListActivity(GeolocationListActivity geolocationListActivity);
}
