/*
 * Holds the string map key naming NotificationsViewModel, plus a typed field referencing that
 * class.
 */
package com.quavaren.wtop.ui.notifications;

public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.wtop.ui.notifications.NotificationsViewModel";
}
