/*
 * Holds icon codes stored two per day index, with a lookup that prefers the first code of each
 * pair.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayPartData(
    val iconCode: List<Int?>
) {
    fun iconCodeForDayIndex(index: Int): Int? {
        val size = iconCode.size

        // For index 1 the list needs at least four entries. The result is entry 2, or entry 3 when
        // entry 2 is null; a shorter list gives null.
        return if (size > index * 2 + 1) {
            iconCode[index * 2] ?: iconCode[index * 2 + 1]
        } else {
            null
        }
    }
}
