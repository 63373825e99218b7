/*
 * Request body for a profile update that carries a new password along with the user's profile
 * fields. An AutoValue-generated Moshi adapter serializes it under the snake_case names given in
 * the @Json annotations, and the remaining fields use their property names.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

@AutoValue
public abstract class PasswordUpdate {

    public static JsonAdapter<PasswordUpdate> jsonAdapter(Moshi moshi) {
        return new AutoValue_PasswordUpdate.MoshiJsonAdapter(moshi);
    }

    /**
     * Builds the value straight from the eight strings, with no formatting or validation of its
     * own.
     */
    public static PasswordUpdate create(String firstName, String lastName, String nickname, String email, String zipCode, String gender, String dateOfBirth, String password) {
        return new AutoValue_PasswordUpdate(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, password);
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

    public abstract String getPassword();
}
