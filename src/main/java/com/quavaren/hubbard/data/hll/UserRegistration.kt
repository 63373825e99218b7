package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A sign-up with e-mail and password. */
@JsonClass(generateAdapter = true)
data class UserRegistration(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    val email: String,
    val password: String,
    val address: String?,
    val city: String?,
    val state: String?,
    @Json(name = "zip") val zipCode: String,
    val gender: User.Gender?,
    @Json(name = "date_of_birth") val dateOfBirthString: String?,
    val phone: String?,
    @Json(name = "opt_in_fields") val optInFields: List<User.NotificationCategoryField>?,
    val source: String = "app",
) {
    /**
     * The sign-up form: the birthday (MM/dd/yyyy) and the text and e-mail opt-ins are optional;
     * the opt-ins go out under the keys "text" and "email".
     */
    constructor(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        zipCode: String,
        addBirthday: String?,
        optInText: Boolean?,
        optInEmail: Boolean?,
    ) : this(
        firstName, lastName, email, password, null, null, null, zipCode, null, addBirthday, null,
        listOfNotNull(
            optInText?.let { User.NotificationCategoryField("text", it) },
            optInEmail?.let { User.NotificationCategoryField("email", it) },
        ).ifEmpty { null },
    )
}
