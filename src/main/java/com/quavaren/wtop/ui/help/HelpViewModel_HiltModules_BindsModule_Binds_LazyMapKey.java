package com.quavaren.wtop.ui.help;

/**
 * A class to retain the fully qualified name of HelpViewModel for LazyClassKeyProvider.
 */
public final class HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal HelpViewModel's fully qualified name; renaming or moving the class requires
   * updating it.
   */
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.help.HelpViewModel";

  static HelpViewModel keepFieldType;
}
