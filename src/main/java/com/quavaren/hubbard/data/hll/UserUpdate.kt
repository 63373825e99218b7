package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A profile edit; the date of birth as typed (MM/dd/yyyy). */
@JsonClass(generateAdapter = true)
data class UserUpdate(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "nick_name") val nickname: String,
    val email: String,
    val zip: String,
    val gender: User.Gender?,
    @Json(name = "date_of_birth") val dateOfBirth: String,
    val phone: String?,
    val address: String?,
    val city: String?,
    val state: String?,
)
