package com.quavaren.wtop.ui.settings;

/**
 * Holds the lazy class key name for {@link AlertPreferencesViewModel}.
 */
public final class AlertPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * String map key. It must equal AlertPreferencesViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.settings.AlertPreferencesViewModel";

  static AlertPreferencesViewModel keepFieldType;
}
