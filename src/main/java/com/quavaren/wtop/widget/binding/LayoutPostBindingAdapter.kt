package com.quavaren.wtop.widget.binding

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.data.api.LayoutPostArticle
import com.quavaren.wtop.data.toArticleIcon

/**
 * The article's title; an article with an icon (video, audio, gallery, …) shows it in front of the
 * title, at the text's size and tinted with [iconColor].
 */
@BindingAdapter(value = ["layoutPostArticleTitle", "layoutPostIconColor"], requireAll = false)
fun TextView.bindLayoutPostArticleTitle(article: LayoutPostArticle?, iconColor: Int?) {
    val title = article?.cleanTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim() }
    val icon = article?.icon.toArticleIcon()?.let { ContextCompat.getDrawable(context, it.resId)?.mutate() }
    if (title == null || icon == null) {
        text = title
        return
    }
    val size = textSize.toInt()
    icon.setBounds(0, 0, size, size)
    iconColor?.let { icon.setTint(it) }
    text = SpannableStringBuilder("  ").append(title).apply {
        setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
