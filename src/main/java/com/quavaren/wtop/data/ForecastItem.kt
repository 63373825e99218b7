/*
 * Describes one forecast row with optional heading, temperatures, description and icon code, plus
 * a shared DiffUtil callback for lists of them.
 */
package com.quavaren.wtop.data

import androidx.recyclerview.widget.DiffUtil

interface ForecastItem {
        val heading: String?
        val high: Int?
        val low: Int?
        val isLowTemperature: Boolean
        val description: String?
        val iconCode: Int?

        companion object {
                // Both checks return false, so DiffUtil treats every old and new item as different
                // and replaces each row on every update.
                val DIFF_CALLBACK: DiffUtil.ItemCallback<ForecastItem> = object : DiffUtil.ItemCallback<ForecastItem>() {
                        override fun areItemsTheSame(oldItem: ForecastItem, newItem: ForecastItem): Boolean {
                                return false
                        }

                        override fun areContentsTheSame(oldItem: ForecastItem, newItem: ForecastItem): Boolean {
                                return false
                        }
                }
        }
}
