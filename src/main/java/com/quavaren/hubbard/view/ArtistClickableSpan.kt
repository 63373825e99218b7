/*
 * Provides a text span that hands its stored destination to the navigation view model when tapped,
 * and is drawn without an underline.
 */
package com.quavaren.hubbard.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination

class ArtistClickableSpan(private val navigationViewModel: NavigationViewModel, artistId: String): ClickableSpan() {
    private val destination = Destination.None

    override fun onClick(widget: View) {
        navigationViewModel.navigateTo(destination)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base class applies link colour and underline, so the underline is switched off
        // afterwards to override it.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
