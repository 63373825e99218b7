package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The profile edit that saves the user's opt-ins and notification categories: the profile fields
 * go along unchanged.
 */
@JsonClass(generateAdapter = true)
data class NotificationUpdate(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "nick_name") val nickname: String,
    val email: String,
    @Json(name = "zip") val zipCode: String,
    val gender: User.Gender?,
    @Json(name = "date_of_birth") val dateOfBirth: String?,
    val phone: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    @Json(name = "opt_in_fields") val optInFields: List<User.NotificationCategoryField>,
    @Json(name = "notification_category_fields") val notificationCategoryFields: List<User.NotificationCategoryField>,
    @Json(name = "push_notification_category_fields") val pushNotificationCategoryFields: List<User.NotificationCategoryField>,
) {
    /**
     * The user's profile with new opt-ins ([localAlarms]), notification categories and push
     * notification categories.
     */
    constructor(
        user: User,
        localAlarms: List<User.NotificationCategoryField>,
        selectedNotificationCategories: List<User.NotificationCategoryField>,
        selectedAlarmCategories: List<User.NotificationCategoryField>,
    ) : this(
        user.firstName, user.lastName, user.nickname, user.email, user.zip.orEmpty(), user.gender,
        user.dateOfBirthString, user.phone, user.address, user.city, user.state,
        localAlarms, selectedNotificationCategories, selectedAlarmCategories,
    )
}
