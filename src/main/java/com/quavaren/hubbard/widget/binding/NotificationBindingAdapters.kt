/*
 * Binding adapters for notification rows: the thumbnail, a relative age label, an unseen dot, the
 * title weight and the action button label. Each adapter sets every property it can change on
 * every call, so a recycled view keeps nothing from the notification it showed before.
 */
package com.quavaren.hubbard.widget.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.wtop.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

@BindingAdapter("notificationImage")
fun ImageView.bindNotificationImage(notification: Notification?) {
    // Cancels any earlier load on this view, so a late image meant for a recycled row cannot land
    // here.
    Glide.with(this).clear(this)
    notification
        ?.let {
            // The photo is used only when the flag is set and a URL exists; otherwise the tinted
            // placeholder is shown, and the tint is cleared first so it does not colour a loaded
            // photo.
            notification.takeIf { notification.isImageIncluded }
                ?.imageUrl
                ?.let { imageUrl ->
                    imageTintList = null
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(this)
                        .load(imageUrl)
                        .into(this)
                }
                ?: run {
                    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_grey))
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setImageResource(R.drawable.ic_notification_no_image)
                }
        }
        ?: setImageDrawable(null)
}

@BindingAdapter("notificationAge")
fun TextView.bindNotificationAge(date: Date?) {
    text = date?.let {
        val now = System.currentTimeMillis()
        val age = now - date.time
        when {
            // A date in the future gives a negative age and also shows just now.
            age < 60_000 -> context.getString(R.string.notifications_just_now)
            // Counts are rounded, so 90,000 ms shows 2 minutes and 3,580,000 ms shows 60 minutes;
            // from seven days on, a US M/d/yy date is shown.
            age < 3600_000 ->
                context.resources.getQuantityString(
                    R.plurals.notification_minutes_ago,
                    (age / (60_000f)).roundToInt(),
                    (age / (60_000f)).roundToInt()
                )
            age < 86400_000 ->
                context.resources.getQuantityString(
                    R.plurals.notification_hours_ago,
                    (age / (3600_000f)).roundToInt(),
                    (age / (3600_000f)).roundToInt()
                )
            age < 7 * 86400_000 ->
                context.resources.getQuantityString(
                    R.plurals.notification_days_ago,
                    (age / (86400_000f)).roundToInt(),
                    (age / (86400_000f)).roundToInt()
                )
            else -> SimpleDateFormat("M/d/yy", Locale.US).format(date)
        }
    } ?: ""
}

@BindingAdapter("notSeenIndicator", "notSeenColor")
fun TextView.bindNotSeenIndicator(isSeen: Boolean?, @ColorInt color: Int?) {
    val drawable = if (isSeen == false && color != null) {
        ContextCompat.getDrawable(context, R.drawable.notification_new_dot)
            ?.apply {
                // mutate keeps the tint off other users of the same drawable resource.
                mutate().setTint(color)
            }
    } else null

    // A null drawable removes the dot, as when the notification is seen or no colour is given.
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

@BindingAdapter("notificationViewedText")
fun TextView.bindNotificationViewedText(isViewed: Boolean?) {
    typeface = ResourcesCompat.getFont(
        context, if (isViewed == false) {
            // Only an explicit false gives bold; null counts as viewed.
            R.font.lato_bold
        } else R.font.lato_regular
    )
}

@BindingAdapter("notificationMoreButton")
fun TextView.bindNotificationMoreButton(notification: Notification?) {
    // Set first because the URL branch may have hidden this view for an earlier notification.
    visibility = View.VISIBLE
    // Order sets priority: reward beats video, and video beats audio. A null notification reaches
    // the URL check and is hidden.
    when {
        notification?.isReward == true -> setText(R.string.notifications_enter_to_win)
        notification?.isVideoIncluded == true -> setText(R.string.notifications_watch)
        notification?.isAudioIncluded == true -> setText(R.string.notifications_listen)
        notification?.url.isNullOrEmpty() -> visibility = View.GONE
        else -> setText(R.string.notifications_more)
    }
}
