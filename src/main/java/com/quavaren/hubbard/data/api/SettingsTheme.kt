/*
 * Splits the settings theme into four sections: global values, the header and footer bars (which
 * share the ColorTheme shape), and the hamburger menu. None of the four sections has a default, so
 * each must be present, while every color or image value inside them may be null.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Colors are strings such as "#RRGGBB" (read with toColorIntOrNull); images are URLs.
 */
@JsonClass(generateAdapter = true)
data class SettingsTheme(
    val global: GlobalTheme,
    val header: ColorTheme,
    val footer: ColorTheme,
    val hamburger: HamburgerTheme,
)

/**
 * Holds the highlight color, the station logo image and the player button color. Each may be
 * absent or null in JSON and then reads as null.
 */
@JsonClass(generateAdapter = true)
data class GlobalTheme(
    @Json(name = "highlight_color") val highlightColor: String?,
    @Json(name = "station_logo") val stationLogo: String?,
    @Json(name = "player_button_color") val playerButtonColor: String?,
)

/** The header or the footer bar. */
@JsonClass(generateAdapter = true)
data class ColorTheme(
    @Json(name = "background_color") val backgroundColor: String?,
    @Json(name = "background_image") val backgroundImage: String?,
    @Json(name = "icon_color") val iconColor: String?,
    @Json(name = "highlight_color") val highlightColor: String?,
)

/** The main (hamburger) menu. */
@JsonClass(generateAdapter = true)
data class HamburgerTheme(
    @Json(name = "background_color") val backgroundColor: String?,
    @Json(name = "background_image") val backgroundImage: String?,
    @Json(name = "text_color") val textColor: String?,
    @Json(name = "icon_color") val iconColor: String?,
    @Json(name = "highlight_color") val highlightColor: String?,
)
