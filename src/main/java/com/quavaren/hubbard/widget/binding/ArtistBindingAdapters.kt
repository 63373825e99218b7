/*
 * Binds artists to a TextView as comma-separated names, each name optionally wrapped in a
 * clickable span that navigates through the view model. LinkMovementMethod is what routes taps to
 * the spans, and the transparent highlight hides the press highlight.
 */
package com.quavaren.hubbard.widget.binding

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.data.hll.TimelineArtist
import com.quavaren.hubbard.view.ArtistClickableSpan
import com.quavaren.wtop.NavigationViewModel

@BindingAdapter("clickableArtists", "navigationViewModel", "clickableEnabled")
fun TextView.bindClickableArtists(artists: List<TimelineArtist>?, navigationViewModel: NavigationViewModel?, enabled: Boolean = true) {
    // Null or empty input clears the text and returns before the movement method is set.
    if (artists.isNullOrEmpty()) {
        text = null
        return
    }

    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    text = SpannableStringBuilder().apply {
        artists.forEach { artist ->
            if (isNotEmpty()) append(", ")

            val start = length
            append(artist.name)

            // A span is added only when clicks are enabled, the artist has a non-empty id and a
            // view model was bound. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later outside the
            // span.
            if (enabled && artist.id.isNotEmpty() && navigationViewModel != null) {
                setSpan(ArtistClickableSpan(navigationViewModel, artist.id), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
