/*
 * Declares the method a component implements to inject dependencies into a TrafficFragment.
 */
package com.quavaren.wtop.ui.traffic;

public interface TrafficFragment_GeneratedInjector {
  void injectTrafficFragment(TrafficFragment trafficFragment);
}
