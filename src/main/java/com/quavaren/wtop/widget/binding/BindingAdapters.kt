@file:JvmName("BindingAdaptersKt")
@file:JvmMultifileClass

package com.quavaren.wtop.widget.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.quavaren.hubbard.widget.PieProgressDrawable
import com.quavaren.wtop.R
import com.quavaren.wtop.widget.formatTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

private val CHECKED = intArrayOf(android.R.attr.state_checked)
private val SELECTED = intArrayOf(android.R.attr.state_selected)
private val OTHER = intArrayOf()

/**
 * Two colours, [on] for the given state and [off] otherwise.
 */
private fun stateColors(state: IntArray, on: Int, off: Int) = ColorStateList(arrayOf(state, OTHER), intArrayOf(on, off))

/**
 * Loads [url] into the image with Glide. [placeholder] shows while loading and when there is no
 * URL, [error] (or else the placeholder) when the load fails. [adjustHeight] keeps the whole image
 * and lets the view's height follow its shape, [centerCrop] fills the view, [circleCrop] cuts the
 * image to a circle.
 */
@BindingAdapter(
    value = ["srcUrl", "srcError", "srcPlaceholder", "srcAdjustHeight", "srcCenterCrop", "srcCircleCrop"],
    requireAll = false
)
fun ImageView.bindSrcUrl(
    url: String?,
    error: Drawable?,
    placeholder: Drawable?,
    adjustHeight: Boolean?,
    centerCrop: Boolean?,
    circleCrop: Boolean?
) {
    val requests = Glide.with(this)
    if (url.isNullOrEmpty()) {
        requests.clear(this)
        setImageDrawable(placeholder)
        return
    }
    if (adjustHeight == true) adjustViewBounds = true
    var request = requests.load(url).placeholder(placeholder).error(error ?: placeholder)
    request = when {
        circleCrop == true -> request.transform(CircleCrop())
        centerCrop == true -> request.transform(CenterCrop())
        adjustHeight == true -> request.transform(FitCenter())
        else -> request
    }
    request.into(this)
}

@BindingAdapter(value = ["backgroundColor", "defaultBackgroundColor"], requireAll = false)
fun View.bindBackgroundColor(color: Int?, defaultColor: Int?) {
    (color ?: defaultColor)?.let { setBackgroundColor(it) }
}

@BindingAdapter(value = ["backgroundTint", "defaultBackgroundTint"], requireAll = false)
fun View.bindBackgroundTint(color: Int?, defaultColor: Int?) {
    (color ?: defaultColor)?.let { backgroundTintList = ColorStateList.valueOf(it) }
}

@BindingAdapter("imageTint")
fun ImageView.bindImageTint(color: Int?) {
    imageTintList = color?.let { ColorStateList.valueOf(it) }
}

/**
 * Tints with [color], or with [fallback] while there is none.
 */
@BindingAdapter(value = ["primaryImageTint", "fallbackImageTint"], requireAll = false)
fun ImageView.bindPrimaryImageTint(color: Int?, fallback: Int?) {
    imageTintList = (color ?: fallback)?.let { ColorStateList.valueOf(it) }
}

/**
 * [normal] colour while not selected, [selected] when selected: the image tint of an image, the
 * text colour of a text.
 */
@BindingAdapter(value = ["normalColor", "selectedColor"], requireAll = false)
fun View.bindSelectedColorState(normal: Int?, selected: Int?) {
    val colors = stateColors(SELECTED, selected ?: normal ?: return, normal ?: selected ?: return)
    when (this) {
        is ImageView -> imageTintList = colors
        is TextView -> setTextColor(colors)
    }
}

/**
 * [colors] is the pair (normal, highlighted). A navigation bar shows its checked item
 * highlighted; an image button is highlighted while pressed, and is tinted only when [tint] is
 * true (an untinted button shows its picture as it is).
 */
@BindingAdapter("iconColor")
fun BottomNavigationView.bindIconColor(colors: Pair<Int, Int>?) {
    if (colors == null) return
    val list = stateColors(CHECKED, colors.second, colors.first)
    itemIconTintList = list
    itemTextColor = list
}

@BindingAdapter(value = ["iconColor", "iconTint"], requireAll = false)
fun ImageView.bindIconColor(colors: Pair<Int, Int>?, tint: Boolean?) {
    imageTintList = if (colors != null && tint != false) {
        stateColors(intArrayOf(android.R.attr.state_pressed), colors.second, colors.first)
    } else null
}

@BindingAdapter("indeterminateTint")
fun ProgressBar.bindIndeterminateTint(color: Int?) {
    indeterminateTintList = color?.let { ColorStateList.valueOf(it) }
}

@BindingAdapter("indicatorColor")
fun CircularProgressIndicator.bindIndicatorColor(color: Int?) {
    color?.let { setIndicatorColor(it) }
}

@BindingAdapter("refreshColor")
fun SwipeRefreshLayout.setRefreshColor(color: Int?) {
    color?.let { setColorSchemeColors(it) }
}

/**
 * The box takes [color] when checked; unchecked it stays grey.
 */
@BindingAdapter("checkBoxColor")
fun CompoundButton.bindCheckBoxColor(color: Int?) {
    if (color == null) return
    buttonTintList = stateColors(CHECKED, color, ContextCompat.getColor(context, R.color.medium_grey))
}

@BindingAdapter("radioButtonColor")
fun CompoundButton.bindRadioButtonColor(color: Int?) = bindCheckBoxColor(color)

/**
 * Thumb and track take [color] when the switch is on.
 */
@BindingAdapter("switchColor")
fun SwitchCompat.bindSwitchColor(color: Int?) {
    if (color == null) return
    thumbTintList = stateColors(CHECKED, color, ContextCompat.getColor(context, R.color.white))
    trackTintList = stateColors(CHECKED, color, ContextCompat.getColor(context, R.color.medium_grey)).withAlpha(128)
}

/**
 * A button of a toggle group: filled with [color] and white text when checked, outlined in
 * [color] with [color] text otherwise.
 */
@BindingAdapter("checkableButtonColor")
fun MaterialButton.bindCheckableButtonColor(color: Int?) {
    if (color == null) return
    backgroundTintList = stateColors(CHECKED, color, Color.TRANSPARENT)
    setTextColor(stateColors(CHECKED, Color.WHITE, color))
    strokeColor = ColorStateList.valueOf(color)
}

@BindingAdapter("layoutHeight")
fun View.bindLayoutHeight(height: Int) {
    val params = layoutParams ?: return
    if (params.height != height) {
        params.height = height
        layoutParams = params
    }
}

/**
 * Text from HTML (entities decoded, tags applied, outer white space dropped); with [links] its
 * links can be tapped.
 */
@BindingAdapter(value = ["htmlText", "htmlLinks"], requireAll = false)
fun TextView.bindHtmlText(html: String?, links: Boolean?) {
    text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).trim() }
    if (links == true) movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("newsCategory")
fun TextView.bindNewsCategory(category: String?) {
    text = category?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim() }
}

/**
 * The alert banner's one line of text scrolls when it is too long (a marquee runs only while the
 * view is selected).
 */
@BindingAdapter("alertText")
fun TextView.bindAlertText(alert: String?) {
    text = alert
    isSelected = true
}

/**
 * "Welcome", and for a logged-in user ", <name>" with the name in [highlightColor].
 */
@BindingAdapter(value = ["welcomeLoggedIn", "welcomeName", "welcomeTextColor", "welcomeHighlightColor"], requireAll = false)
fun TextView.bindWelcomeText(loggedIn: Boolean?, name: String?, textColor: Int?, highlightColor: Int?) {
    textColor?.let { setTextColor(it) }
    text = SpannableStringBuilder(context.getString(R.string.menu_welcome)).apply {
        if (loggedIn == true && !name.isNullOrEmpty()) {
            append(", ")
            val start = length
            append(name)
            highlightColor?.let { setSpan(ForegroundColorSpan(it), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }
}

@BindingAdapter(value = ["drawableEnd", "drawableTint"], requireAll = false)
fun TextView.bindDrawableEnd(drawable: Drawable?, color: Int?) {
    val tinted = drawable?.mutate()?.apply { color?.let { setTint(it) } }
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, tinted, null)
}

@BindingAdapter(value = ["drawableStart", "drawableTint"], requireAll = false)
fun TextView.bindDrawableStart(drawable: Drawable?, color: Int?) {
    val tinted = drawable?.mutate()?.apply { color?.let { setTint(it) } }
    setCompoundDrawablesRelativeWithIntrinsicBounds(tinted, null, null, null)
}

/**
 * The date in the SimpleDateFormat [pattern]; without a date, [emptyText].
 */
@BindingAdapter(value = ["date", "dateFormat", "dateEmptyText"], requireAll = false)
fun TextView.bindDateFormat(date: Date?, pattern: String?, emptyText: String?) {
    text = if (date != null && pattern != null) SimpleDateFormat(pattern, Locale.getDefault()).format(date) else emptyText
}

/**
 * "5m ago" under an hour, "3h ago" under a day, then the date; [prefix] goes in front ("Saved 3h
 * ago"). [withYear] adds the year to the date. With [goneWithoutDate] a missing date hides the
 * view instead of leaving it empty.
 */
@BindingAdapter(value = ["timeAgo", "timeAgoPrefix", "timeAgoWithYear", "timeAgoGoneWithoutDate"], requireAll = false)
fun TextView.bindTimeAgo(date: Date?, prefix: String?, withYear: Boolean?, goneWithoutDate: Boolean?) {
    if (goneWithoutDate == true) visibility = if (date == null) View.GONE else View.VISIBLE
    if (date == null) {
        text = null
        return
    }
    val age = System.currentTimeMillis() - date.time
    val ago = when {
        age < TimeUnit.HOURS.toMillis(1) ->
            context.getString(R.string.ago_minutes, TimeUnit.MILLISECONDS.toMinutes(age).coerceAtLeast(1).toInt())
        age < TimeUnit.DAYS.toMillis(1) ->
            context.getString(R.string.ago_hours, TimeUnit.MILLISECONDS.toHours(age).toInt())
        else -> SimpleDateFormat(if (withYear == true) "MMM d, yyyy" else "MMM d", Locale.getDefault()).format(date)
    }
    text = if (prefix.isNullOrEmpty()) ago else "$prefix $ago"
}

/**
 * The title gets [lines] lines when there is no date line under it, one fewer when there is.
 */
@BindingAdapter(value = ["linesForTime", "linesForTimeMax"])
fun TextView.bindLinesForTime(date: Date?, lines: Int) {
    maxLines = if (date == null) lines else lines - 1
}

@BindingAdapter("newsPostDate")
fun TextView.bindNewsPostDate(date: Date?) {
    text = date?.let { SimpleDateFormat("MMMM d, yyyy h:mm a", Locale.getDefault()).format(it) }
}

@BindingAdapter("newsCopyrightDate")
fun TextView.bindNewsCopyrightDate(date: Date?) {
    val year = Calendar.getInstance().apply { time = date ?: Date() }.get(Calendar.YEAR)
    text = context.getString(R.string.news_copyright_format, year)
}

/**
 * Month and day, with the year only for an episode from another year.
 */
@BindingAdapter("episodeDate")
fun TextView.bindEpisodeDate(date: Date?) {
    if (date == null) {
        text = null
        return
    }
    val year = Calendar.getInstance().get(Calendar.YEAR)
    val episodeYear = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)
    val pattern = context.getString(if (year == episodeYear) R.string.episode_date_format else R.string.episode_date_with_year_format)
    text = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

@BindingAdapter("episodeFullDate")
fun TextView.bindEpisodeFullDate(date: Date?) {
    text = date?.let { SimpleDateFormat(context.getString(R.string.episode_date_with_year_format), Locale.getDefault()).format(it) }
}

/**
 * "Updated 5 minutes ago" within the hour, then "Updated <time>".
 */
@BindingAdapter("lastUpdateDate")
fun TextView.bindLastUpdateDate(date: Date?) {
    if (date == null) {
        text = null
        return
    }
    val minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - date.time).coerceAtLeast(0).toInt()
    text = if (minutes < 60) {
        resources.getQuantityString(R.plurals.traffic_updated_minutes_format, minutes, minutes)
    } else {
        context.getString(R.string.traffic_updated_long_ago_format, SimpleDateFormat("h:mm a", Locale.getDefault()).format(date))
    }
}

/**
 * A day name as sent in short form ("mon", "Tue") written out ("Monday", "Tuesday"); other text is
 * shown as it is.
 */
@BindingAdapter("expandDayName")
fun TextView.bindExpandDayName(day: String?) {
    text = day?.let {
        try {
            val parsed = SimpleDateFormat("EEE", Locale.US).parse(it.trim().take(3).lowercase().replaceFirstChar { c -> c.uppercase() })
            if (parsed != null) SimpleDateFormat("EEEE", Locale.US).format(parsed) else it
        } catch (e: ParseException) {
            it
        }
    }
}

/**
 * A duration in milliseconds as m:ss or h:mm:ss.
 */
@BindingAdapter("playbackTime")
fun TextView.bindPlaybackTime(milliseconds: Long) {
    text = milliseconds.formatTime()
}

/**
 * Listening time given in whole hours, as ListeningStats holds it.
 */
@BindingAdapter("listeningTime")
fun TextView.bindListeningTime(hours: Int) {
    text = hours.toString()
}

/**
 * The unit word that goes with [bindListeningTime]'s number.
 */
@BindingAdapter("listeningUnits")
fun TextView.bindListeningUnits(hours: Int) {
    text = resources.getQuantityText(R.plurals.profile_listening_hours, hours)
}

/**
 * The pie drawn by the image's [PieProgressDrawable] fills to [percent].
 */
@BindingAdapter("pieProgress")
fun ImageView.bindPieProgress(percent: Float) {
    (drawable as? PieProgressDrawable)?.setPercent(percent)
}

/**
 * Download progress in percent as a pie in [color] over [backgroundColor]; hidden while there is
 * no download (null or negative progress).
 */
@BindingAdapter(value = ["downloadProgress", "downloadProgressColor", "downloadProgressBackground"], requireAll = false)
fun ImageView.bindDownloadProgress(progress: Float?, color: Int?, backgroundColor: Int?) {
    if (progress == null || progress < 0f) {
        visibility = View.INVISIBLE
        return
    }
    visibility = View.VISIBLE
    val pie = drawable as? PieProgressDrawable ?: PieProgressDrawable().also { setImageDrawable(it) }
    color?.let { pie.color = it }
    backgroundColor?.let { pie.backgroundColor = it }
    pie.percent = progress
}
