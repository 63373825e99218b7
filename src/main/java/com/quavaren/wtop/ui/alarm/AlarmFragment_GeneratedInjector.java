/*
 * Declares one method that injects the members of an AlarmFragment.
 */
package com.quavaren.wtop.ui.alarm;

public interface AlarmFragment_GeneratedInjector {
  void injectAlarmFragment(AlarmFragment alarmFragment);
}
