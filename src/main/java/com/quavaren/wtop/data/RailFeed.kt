/*
 * Holds the rail incidents read from a JSON object's capitalized Incidents key.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RailFeed(
    @Json(name = "Incidents") val incidents: List<MetroIncident.RailIncident>
)
