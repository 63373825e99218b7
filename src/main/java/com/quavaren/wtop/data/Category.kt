/*
 * Pairs a category label with its Incidents, and both are mandatory when read from JSON.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(val category: String, val incidents: Incidents)
