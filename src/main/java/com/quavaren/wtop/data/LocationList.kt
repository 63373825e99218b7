/*
 * Holds one LocationListData under key location; Moshi reads it through LocationListJsonAdapter.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationList(val location: LocationListData)
