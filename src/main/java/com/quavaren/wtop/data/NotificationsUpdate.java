/*
 * Request body for updating a user's profile together with their notification category choices. An
 * AutoValue-generated Moshi adapter serializes it under the snake_case names in the @Json
 * annotations. The two category lists map to separate JSON fields,
 * push_notification_category_fields and notification_category_fields.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

import java.util.List;

@AutoValue
public abstract class NotificationsUpdate {

    public static JsonAdapter<NotificationsUpdate> jsonAdapter(Moshi moshi) {
        return new AutoValue_NotificationsUpdate.MoshiJsonAdapter(moshi);
    }

    @SuppressWarnings("unused")
    public static NotificationsUpdate create(String firstName, String lastName, String nickname, String email, String zipCode, String gender, String dateOfBirth, List<User.NotificationCategoryField> categories) {
        return new AutoValue_NotificationsUpdate(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, categories, categories);
    }
    public abstract String getEmail();

    @Json(name = "first_name")
    public abstract String getFirstName();

    @Json(name = "last_name")
    public abstract String getLastName();

    @Json(name = "nick_name")
    public abstract String getNickname();

    @Json(name = "date_of_birth")
    public abstract String getDateOfBirth();

    @Json(name = "zip")
    public abstract String getZipCode();

    public abstract String getGender();

    @Json(name = "push_notification_category_fields")
    public abstract List<User.NotificationCategoryField> getPushNotificationCategoryFields();

    @Json(name = "notification_category_fields")
    public abstract List<User.NotificationCategoryField> getNotificationCategoryFields();


}
