/*
 * Traffic feed of categories, with their incidents lazily merged by category prefix.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrafficFeed (
    val data: List<Category>
){
    // Incidents grouped by the category name before the first ':'
    val incidentsByCategory: Map<String, List<TrafficIncident>> by lazy {
        buildMap<String, MutableList<TrafficIncident>> {
            for (category in data) {
                // A:x and A:y both add to key A; a name lacking ':' is kept whole.
                getOrPut(category.category.split(":")[0]) { mutableListOf() }
                    .addAll(category.incidents.data)

            }
        }
    }
}
