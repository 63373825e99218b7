package com.quavaren.wtop.ui.settings;

/**
 * Holds the lazy class key name for {@link SettingsViewModel}.
 */
public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * String map key. It must equal SettingsViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
