/*
 * Combines the fields of a UserRegistration with a photo, a raw payload and a source into one
 * immutable value. The generated Moshi adapter serializes it, using snake_case keys for the names,
 * the zip code and the birth date.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class SocialUserRegistration {
    SocialUserRegistration() { }

    public static JsonAdapter<SocialUserRegistration> jsonAdapter(Moshi moshi) {
        return new AutoValue_SocialUserRegistration.MoshiJsonAdapter(moshi);
    }

    public static SocialUserRegistration create(UserRegistration registration, Object raw, String source, String photo) {
        return new AutoValue_SocialUserRegistration(registration.getFirstName(), registration.getLastName(),
                registration.getEmail(), registration.getPassword(), registration.getZipCode(), registration.getGender(),
                registration.getDateOfBirth(), photo, raw, source);
    }

    @Json(name = "first_name")
    public abstract String getFirstName();

    @Json(name = "last_name")
    public abstract String getLastName();

    public abstract String getEmail();

    public abstract String getPassword();

    @Json(name = "zip")
    public abstract String getZipCode();

    public abstract String getGender();

    @Json(name = "date_of_birth")
    public abstract String getDateOfBirth();

    public abstract String getPhoto();

    public abstract Object getRaw();

    public abstract String getSource();
}
