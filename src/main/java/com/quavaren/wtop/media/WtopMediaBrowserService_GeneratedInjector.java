/*
 * Declares the hook that fills WtopMediaBrowserService's injected fields.
 */
package com.quavaren.wtop.media;

public interface WtopMediaBrowserService_GeneratedInjector {
  void injectWtopMediaBrowserService(WtopMediaBrowserService wtopMediaBrowserService);
}
