package com.quavaren.hubbard.repository;

/**
 * Component entry point that fills an AlarmRebootReceiver's injected fields.
 */
public interface AlarmRebootReceiver_GeneratedInjector {
  void injectAlarmRebootReceiver(AlarmRebootReceiver alarmRebootReceiver);
}
