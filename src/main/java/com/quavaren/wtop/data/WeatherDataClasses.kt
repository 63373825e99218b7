/*
 * Turns a nullable integer code into a drawable resource ID, mapping several codes onto the same
 * icon. A null receiver, or any code without a branch, falls to the weather_ic_na resource.
 */
package com.quavaren.wtop.data

import com.quavaren.wtop.R

// Maps a weather icon code to its drawable resource.
fun Int?.toWeatherIconDrawableRes() = when (this) {
    // Codes are matched by value, so the order of the branches does not matter. Every value from 0
    // to 47 has a branch except 44, which falls to the fallback.
    0 -> R.drawable.weather_ic_x
    1, 2, 19, 23, 24 -> R.drawable.weather_ic_t
    3, 4, 38, 47 -> R.drawable.weather_ic_m
    5, 7, 10 -> R.drawable.weather_ic_n
    6, 8, 18, 35 -> R.drawable.weather_ic_za
    17 -> R.drawable.weather_ic_p
    9, 11, 12, 39 -> R.drawable.weather_ic_l
    14, 46, 42, 43 -> R.drawable.weather_ic_q
    13, 16 -> R.drawable.weather_ic_o
    15, 25 -> R.drawable.weather_ic_u
    20, 22 -> R.drawable.weather_ic_h
    21 -> R.drawable.weather_ic_a
    26 -> R.drawable.weather_ic_f
    27, 28 -> R.drawable.weather_ic_g
    29 -> R.drawable.weather_ic_k
    30, 34 -> R.drawable.weather_ic_e
    31 -> R.drawable.weather_ic_i
    32 -> R.drawable.weather_ic_b
    33 -> R.drawable.weather_ic_j
    36 -> R.drawable.weather_ic_zz
    37 -> R.drawable.weather_ic_zb
    41 -> R.drawable.weather_ic_zc
    45 -> R.drawable.weather_ic_r
    40 -> R.drawable.weather_ic_w
    else -> R.drawable.weather_ic_na
}
