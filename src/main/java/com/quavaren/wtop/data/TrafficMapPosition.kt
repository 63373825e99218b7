/*
 * Groups a latitude, longitude and zoom value into one immutable position.
 */
package com.quavaren.wtop.data

data class TrafficMapPosition(
    val latitude: Double,
    val longitude: Double,
    val zoom: Float
)
