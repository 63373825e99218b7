/*
 * Declares the method a component implements to inject dependencies into a TrafficActivity.
 */
package com.quavaren.wtop.ui.traffic;

public interface TrafficActivity_GeneratedInjector {
  void injectTrafficActivity(TrafficActivity trafficActivity);
}
