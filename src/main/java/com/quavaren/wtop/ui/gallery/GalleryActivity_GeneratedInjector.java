/*
 * Member-injection method that a Hilt component implements to fill GalleryActivity's injected
 * fields.
 */
package com.quavaren.wtop.ui.gallery;

public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
