/*
 * Immutable profile-edit payload serialised by the AutoValue-generated Moshi adapter, with
 * snake_case keys for the properties marked @Json. create takes the fields in its own parameter
 * order and passes them on in getter declaration order. isRewardProfileComplete lets a pending
 * update be checked before it is sent.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

@AutoValue
public abstract class UserUpdate {

    public static UserUpdate create(String address, String city, String dateOfBirth, String email,
                                    String firstName, String lastName, String gender, String nickname,
                                    String phone, String state, String zipCode) {
        // AutoValue orders constructor parameters by abstract getter declaration, where getGender
        // comes before getLastName. That is why gender and lastName trade places relative to
        // create's parameters; all are Strings, so a wrong order would still compile.
        return new AutoValue_UserUpdate(address, city, dateOfBirth, email, firstName, gender,
                lastName, nickname, phone, state, zipCode);
    }

    public static JsonAdapter<UserUpdate> jsonAdapter(Moshi moshi) {
        return new AutoValue_UserUpdate.MoshiJsonAdapter(moshi);
    }

    public abstract String getAddress();

    public abstract String getCity();

    @Json(name = "date_of_birth")
    public abstract String getDateOfBirth();

    public abstract String getEmail();

    @Json(name = "first_name")
    public abstract String getFirstName();

    public abstract String getGender();

    @Json(name = "last_name")
    public abstract String getLastName();

    @Json(name = "nick_name")
    public abstract String getNickname();

    public abstract String getPhone();

    public abstract String getState();

    @Json(name = "zip")
    public abstract String getZipCode();

    /**
     * Applies the same nine-field test as User.isRewardProfileComplete, reading the zip from
     * getZipCode. It is true only when none of the nine is null or empty; nickname and gender are
     * not required.
     */
    public boolean isRewardProfileComplete() {
        final String firstName = getFirstName();
        if (firstName == null || firstName.length() == 0) {
            return false;
        }

        final String lastName = getLastName();
        if (lastName == null || lastName.length() == 0) {
            return false;
        }

        final String dateOfBirth = getDateOfBirth();
        if (dateOfBirth == null || dateOfBirth.length() == 0) {
            return false;
        }

        final String email = getEmail();
        if (email == null || email.length() == 0) {
            return false;
        }

        final String phone = getPhone();
        if (phone == null || phone.length() == 0) {
            return false;
        }

        final String address = getAddress();
        if (address == null || address.length() == 0) {
            return false;
        }

        final String city = getCity();
        if (city == null || city.length() == 0) {
            return false;
        }

        final String state = getState();
        if (state == null || state.length() == 0) {
            return false;
        }

        final String zip = getZipCode();
        if (zip == null || zip.length() == 0) {
            return false;
        }

        return true;
    }
}
