package com.quavaren.hubbard.repository;

/**
 * Component entry point that fills an AlarmReceiver's injected fields.
 */
public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
