package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * What a Facebook or Twitter sign-up returns: the provider's profile ([raw]) to send back with the
 * completed form.
 */
@JsonClass(generateAdapter = true)
data class SocialRegistration(
    val raw: Any,
    val photo: String?,
    val source: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
)

/** A social sign-up completed with the registration form. */
@JsonClass(generateAdapter = true)
data class SocialUserRegistration(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val address: String?,
    val city: String?,
    val state: String?,
    val zipCode: String,
    val gender: User.Gender?,
    val dateOfBirthString: String?,
    val phone: String?,
    val optInFields: List<User.NotificationCategoryField>?,
    val source: String = "app",
    val raw: Any,
    val photo: String?,
) {
    constructor(registration: UserRegistration, raw: Any, photo: String?, source: String) : this(
        registration.firstName, registration.lastName, registration.email, registration.password,
        registration.address, registration.city, registration.state, registration.zipCode,
        registration.gender, registration.dateOfBirthString, registration.phone,
        registration.optInFields, source, raw, photo,
    )
}
