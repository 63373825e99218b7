/*
 * Declares the method a component implements to inject dependencies into a TrafficIncidentsDialog.
 */
package com.quavaren.wtop.ui.traffic;

public interface TrafficIncidentsDialog_GeneratedInjector {
  void injectTrafficIncidentsDialog(TrafficIncidentsDialog trafficIncidentsDialog);
}
