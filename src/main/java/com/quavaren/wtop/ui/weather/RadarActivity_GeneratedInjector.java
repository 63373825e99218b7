/*
 * Declares the method a Dagger component implements to inject a RadarActivity's members.
 */
package com.quavaren.wtop.ui.weather;

public interface RadarActivity_GeneratedInjector {
  void injectRadarActivity(RadarActivity radarActivity);
}
