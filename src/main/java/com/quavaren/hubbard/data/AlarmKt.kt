/*
 * Converts between the repeat bit mask and a Day set; NONE is skipped, and an empty set gives 0.
 */
@file:JvmName("AlarmKt")

package com.quavaren.hubbard.data

import java.util.EnumSet

fun Int.toAlarmDays(): EnumSet<Alarm.Day> {
    return Alarm.Day.entries.filterTo(EnumSet.noneOf(Alarm.Day::class.java)) {
        it != Alarm.Day.NONE && (it.flag and this) == it.flag
    }
}

fun EnumSet<Alarm.Day>.toInt(): Int = fold(0) { acc, day ->
    acc or day.flag
}
