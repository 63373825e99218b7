/*
 * Declares the method a component implements to inject dependencies into a TrafficMetroDialog.
 */
package com.quavaren.wtop.ui.traffic;

public interface TrafficMetroDialog_GeneratedInjector {
  void injectTrafficMetroDialog(TrafficMetroDialog trafficMetroDialog);
}
