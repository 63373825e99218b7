/*
 * Declares the single method Hilt calls to inject NotificationsFragment's dependencies.
 */
package com.quavaren.wtop.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
