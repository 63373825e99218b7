/*
 * Builds one gallery page from its arguments. newInstance stores an image URL and optional HTML.
 * onCreateView then shows either a web view loaded with that HTML or an image bound to the URL.
 */
package com.quavaren.wtop.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.quavaren.wtop.databinding.FragmentGalleryImageBinding

/**
 * One page of the gallery: the image, or an embed (HTML) shown in a web view.
 */
class GalleryImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGalleryImageBinding.inflate(inflater, container, false).apply {
            val html = requireArguments().getString(ARG_HTML)
            // HTML wins: passing both shows only the web view and ignores the URL. Passing neither
            // shows the image with a null item.
            imageGalleryImage.isVisible = html == null
            webGalleryImage.isVisible = html != null
            if (html != null) {
                webGalleryImage.settings.javaScriptEnabled = true
                webGalleryImage.webViewClient = GalleryImageWebViewClient()
                webGalleryImage.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            } else {
                item = requireArguments().getString(ARG_IMAGE_URL)
            }
            // Applies the binding now rather than on the next frame.
            executePendingBindings()
        }.root

    companion object {
        private const val ARG_IMAGE_URL = "image_url"
        private const val ARG_HTML = "html"

        fun newInstance(imageUrl: String?, html: String?): Fragment = GalleryImageFragment().apply {
            arguments = bundleOf(ARG_IMAGE_URL to imageUrl, ARG_HTML to html)
        }
    }
}
