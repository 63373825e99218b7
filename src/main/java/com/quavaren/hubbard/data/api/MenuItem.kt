/*
 * Describes one navigation menu entry, possibly with nested children, decoded from snake_case JSON
 * keys. It classifies the entry by screen and label so the UI can pick how to show it.
 */
package com.quavaren.hubbard.data.api

import androidx.recyclerview.widget.DiffUtil
import com.quavaren.hubbard.data.IntMaybeStringHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItem(
    @Json(name = "menu_item_type")
    val itemType: MenuType,
    @Json(name = "menu_item_label")
    val label: String? = null,
    @Json(name = "menu_item_in_app_screen")
    val screen: String? = null,
    @Json(name = "menu_item_url")
    val url: String? = null,
    @Json(name = "menu_item_application_id")
    val id: String? = null,
    @Json(name = "menu_item_id")
    val itemId: String? = null,
    @IntMaybeStringHubbardType
    @Json(name = "menu_item_category")
    val category: Int? = null,
    val icon: String? = null,
    val children: List<MenuItem>? = null
) {
    // In-app category screens use their category; category items use their numeric item id
    val categoryId: Int? = when (itemType) {
        // A category screen with no category field yields null.
        MenuType.IN_APP -> category.takeIf { isCategory() }
        // A non-numeric item id such as "abc" yields null through toIntOrNull.
        MenuType.CATEGORY -> itemId?.toIntOrNull()
        else -> null
    }

    fun isCategory() = screen == "category"

    /**
     * Top News matches on the label or on category 1, so an entry with category 1 counts even if
     * its label is different.
     */
    fun isTopNews() = isCategory() && (label == "Top News" || category == 1)

    fun isTraffic() = isCategory() && label == "Traffic"

    fun isWeather() = isCategory() && label == "Weather"

    /**
     * Checks the screen only. isTraffic and isWeather, by contrast, need the category screen plus
     * a matching label.
     */
    val isTopNavItem
        get() = screen == "category" || screen == "weather" || screen == "traffic"

    companion object {
        /**
         * Both checks compare whole items, children included. Any changed field makes DiffUtil
         * treat the entry as a different item, not as an updated one.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MenuItem>() {
            override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem == newItem

            override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem == newItem
        }
    }
}
