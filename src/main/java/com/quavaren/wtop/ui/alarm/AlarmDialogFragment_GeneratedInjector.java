/*
 * Declares one method that injects the members of an AlarmDialogFragment.
 */
package com.quavaren.wtop.ui.alarm;

public interface AlarmDialogFragment_GeneratedInjector {
  void injectAlarmDialogFragment(AlarmDialogFragment alarmDialogFragment);
}
