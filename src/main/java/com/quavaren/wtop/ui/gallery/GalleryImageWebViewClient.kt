/*
 * After each page load, clears the WebView background and calls the page's fixWidths script, and
 * stops every navigation.
 */
package com.quavaren.wtop.ui.gallery

import android.graphics.Color
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class GalleryImageWebViewClient : WebViewClient() {
  override fun onPageFinished(view: WebView?, url: String?) {
    if (view != null) {
      view.setBackgroundColor(Color.TRANSPARENT)
      view.loadUrl("javascript:fixWidths()")
    }
  }

  /**
   * Returning true for every request marks it as handled, so tapped links never load in this view.
   */
  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = true
}
