package com.quavaren.wtop.ui.gallery;

/**
 * A class to retain the fully qualified name of GalleryViewModel for LazyClassKeyProvider.
 */
public final class GalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal GalleryViewModel's fully qualified name; renaming or moving the class requires
   * updating it.
   */
  public static String lazyClassKeyName = "com.quavaren.wtop.ui.gallery.GalleryViewModel";

  static GalleryViewModel keepFieldType;
}
