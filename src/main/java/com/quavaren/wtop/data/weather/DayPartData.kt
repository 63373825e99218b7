/*
 * Parses a flat list of day-part icon codes, two slots per day, and picks one icon for each day.
 */
package com.quavaren.wtop.data.weather

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayPartData(
        val iconCode: List<Int?>
) {
    /**
     * Index 1 reads slot 2, or slot 3 if slot 2 is null. It returns null unless both slots exist.
     */
    fun iconCodeForDayIndex(index: Int): Int? {
        val startIndex = index * 2
        return if (iconCode.size > startIndex + 1) iconCode[startIndex] ?: iconCode[startIndex + 1] else null
    }
}
