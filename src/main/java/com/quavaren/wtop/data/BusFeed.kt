/*
 * Holds the bus incident list decoded from a JSON feed's BusIncidents field.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusFeed(
    @Json(name = "BusIncidents") val incidents: List<MetroIncident.BusIncident>
)
