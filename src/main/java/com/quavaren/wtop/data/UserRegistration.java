/*
 * Immutable sign-up payload serialised with the AutoValue-generated Moshi adapter; create fills
 * every field from its arguments except the source, which is fixed.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

@AutoValue
public abstract class UserRegistration {
    /**
     * Sent as the source value of every registration built by create; create offers no way to pass
     * another.
     */
    private static final String DEFAULT_SOURCE = "app";

    public static UserRegistration create(String firstName, String lastName, String email,
                                          String password, String zipCode, String gender,
                                          String dateOfBirth) {
        // Arguments follow AutoValue_UserRegistration's constructor order, not the getter
        // declaration order below. All are Strings, so a mix-up would still compile.
        return new AutoValue_UserRegistration(firstName, lastName, email, password, zipCode,
                gender, dateOfBirth, DEFAULT_SOURCE);
    }

    public static JsonAdapter<UserRegistration> jsonAdapter(Moshi moshi) {
        return new AutoValue_UserRegistration.MoshiJsonAdapter(moshi);
    }

    @Json(name = "date_of_birth")
    public abstract String getDateOfBirth();

    public abstract String getEmail();

    @Json(name = "first_name")
    public abstract String getFirstName();

    public abstract String getGender();

    @Json(name = "last_name")
    public abstract String getLastName();

    public abstract String getPassword();

    public abstract String getSource();

    @Json(name = "zip")
    public abstract String getZipCode();
}
