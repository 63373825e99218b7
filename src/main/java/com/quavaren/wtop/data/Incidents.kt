/*
 * Wraps the list of traffic incidents found under the JSON key data.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Incidents(val data: List<TrafficIncident>)
