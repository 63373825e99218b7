package com.quavaren.wtop.widget.binding

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavaren.wtop.R

/**
 * Makes the words "terms of use" and "privacy policy" in the view's text links that run
 * [onTermsClick] and [onPrivacyClick], drawn in [linkColor]. A link without a handler stays plain
 * text.
 */
@BindingAdapter(value = ["onPrivacyClick", "onTermsClick", "linkColor"], requireAll = false)
fun TextView.bindTermsOfUse(onPrivacyClick: Runnable?, onTermsClick: Runnable?, linkColor: Int?) {
    val content = SpannableString(text.toString())
    content.link(context.getString(R.string.terms_of_use), onTermsClick, linkColor)
    content.link(context.getString(R.string.privacy_policy), onPrivacyClick, linkColor)
    text = content
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

private fun SpannableString.link(words: String, onClick: Runnable?, color: Int?) {
    if (onClick == null) return
    val start = indexOf(words, ignoreCase = true)
    if (start < 0) return
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick.run()

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            color?.let { ds.color = it }
        }
    }, start, start + words.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
