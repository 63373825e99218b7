package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

@AutoValue
public abstract class UserRegistration {
    /**
     * Every registration built through create carries this source, since create takes no source
     * argument.
     */
    private static final String DEFAULT_SOURCE = "app";

    public static UserRegistration create(String dateOfBirth, String email, String firstName,
                                          String gender, String lastName, String password,
                                          String zipCode) {
        // Arguments follow the getter declaration order, which AutoValue uses for its constructor.
        // Reordering the getters means reordering this call.
        return new AutoValue_UserRegistration(dateOfBirth, email, firstName, gender, lastName,
                password, zipCode, DEFAULT_SOURCE);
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
