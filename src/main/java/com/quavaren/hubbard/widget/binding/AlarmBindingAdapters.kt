/*
 * Provides the "alarmRepeat" binding adapter, which renders an alarm's repeat days as text or
 * hides the view, plus firstAndSecond, which it uses for the two-day case. The days are first
 * reduced to an int with toInt, and the presets are matched before days are listed by name.
 */
package com.quavaren.hubbard.widget.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.toInt
import com.quavaren.wtop.R

@BindingAdapter("alarmRepeat")
fun TextView.bindAlarmRepeat(alarm: Alarm?) {
    // Visibility is reset first, so a recycled view hidden by an earlier bind reappears when it
    // gets days.
    visibility = View.VISIBLE
    val days = alarm?.days
    val value = days?.toInt()

    // A null alarm, null days or a value of 0 hides the view and leaves its text unchanged.
    if (days == null || value == null || value == 0) {
        visibility = View.GONE
        return
    }

    when (value) {
        Alarm.EVERYDAY -> text = context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_every_day))
        Alarm.WEEKENDS -> text = context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_weekends))
        Alarm.WEEKDAYS -> text = context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_weekdays))
        else -> {
            // Names are looked up by the day's ordinal, so the array order must match the enum's
            // order.
            val daysOfWeek = context.resources.getStringArray(R.array.alarm_days_of_week)

            when (days.size) {
                0 -> text = context.getString(R.string.alarm_repeat_format, context.getString(R.string.alarm_never))
                1 -> text = context.getString(R.string.alarm_repeat_format, daysOfWeek[days.first().ordinal])
                2 -> {
                    val (first, second) = days.firstAndSecond()
                    val daysText = context.getString(R.string.alarm_two_days_format, daysOfWeek[first.ordinal], daysOfWeek[second.ordinal])
                    text = context.getString(R.string.alarm_repeat_format, daysText)
                }
                else -> {
                    // For three or more days, each name is cut to its first three characters and
                    // joined with ", ". Every name must therefore have at least three characters.
                    val daysText = days.map { daysOfWeek[it.ordinal].substring(0,3) }.joinToString()
                    text = context.getString(R.string.alarm_repeat_format, daysText)
                }
            }
        }
    }
}

/**
 * A List is indexed directly, so one with fewer than two items throws IndexOutOfBoundsException
 * rather than the NoSuchElementException thrown for other iterables.
 */
fun <T> Iterable<T>.firstAndSecond(): Pair<T, T> {
    if (this is List<T>) {
        return this[0] to this[1]
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        throw NoSuchElementException("Collection is empty.")
    }
    val first = iterator.next()
    if (!iterator.hasNext()) {
        throw NoSuchElementException("Collection only has one item.")
    }
    val second = iterator.next()
    return first to second
}
