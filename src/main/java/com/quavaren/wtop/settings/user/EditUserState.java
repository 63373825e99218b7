/*
 * Holds the edit-profile form: the user's entered details, error flags for four fields and several
 * option flags, all saved to and restored from a Parcel. toUserUpdate turns the entered details
 * into a UserUpdate, merging the two address lines and mapping the gender code to text. The
 * reading constructor and writeToParcel share one field order, which starts with isNewUser rather
 * than the declared notifyOnChange.
 */
package com.quavaren.wtop.settings.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavaren.wtop.data.UserUpdate;

class EditUserState implements Parcelable {
    boolean notifyOnChange;
    boolean isNewUser;
    String userId;

    boolean ageVerified;
    boolean firstNameError;
    boolean lastNameError;
    boolean emailError;
    boolean phoneError;
    boolean optedIn;

    String firstName;
    String lastName;
    String email;
    String phone;
    String birthDate;
    // 0 = male, 1 = female, anything else = not set
    int genderCode = 2;
    String zipCode;
    String addressLine1;
    String addressLine2;
    String state;
    String postalCode;
    String country;
    String occupation;
    boolean emailOptIn;

    /**
     * Maps genderCode to the text UserUpdate receives; the default of 2, like any code other than
     * 0 or 1, gives null.
     */
    private String getGender() {
        switch (genderCode) {
            case 0:
                return "male";
            case 1:
                return "female";
            default:
                return null;
        }
    }

    /**
     * True when any of the four field error flags is set; ageVerified and optedIn are not counted
     * as errors.
     */
    boolean hasAnyError() {
        return firstNameError || lastNameError || emailError || phoneError;
    }

    /**
     * userId, isNewUser, ageVerified, optedIn, occupation and emailOptIn are not part of the
     * update, while both zipCode and postalCode are passed.
     */
    UserUpdate toUserUpdate() {
        String address;
        // For example, "12 Main St" and "Apt 4" give "12 Main St Apt 4", and a null or empty
        // second line leaves "12 Main St". If the first line is null or empty, the second line is
        // used as it is, even when it is null or empty too.
        if (addressLine1 != null && addressLine1.length() > 0) {
            address = addressLine1 + (addressLine2 != null && addressLine2.length() > 0 ? (" " + addressLine2) : "");
        } else {
            address = addressLine2;
        }
        return UserUpdate.create(firstName, lastName, email, phone, birthDate, zipCode, getGender(), country, address, state, postalCode);
    }

    EditUserState() {}

    /**
     * genderCode is read as a raw int, so whatever value was written comes back unchanged.
     */
    private EditUserState(Parcel in) {
        isNewUser = in.readInt() == 1;
        notifyOnChange = in.readInt() == 1;
        userId = in.readString();

        ageVerified = in.readInt() == 1;
        firstNameError = in.readInt() == 1;
        lastNameError = in.readInt() == 1;
        emailError = in.readInt() == 1;
        phoneError = in.readInt() == 1;
        optedIn = in.readInt() == 1;

        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        phone = in.readString();
        birthDate = in.readString();
        genderCode = in.readInt();
        zipCode = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        state = in.readString();
        postalCode = in.readString();
        country = in.readString();
        occupation = in.readString();
        emailOptIn = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isNewUser ? 1 : 0);
        dest.writeInt(notifyOnChange ? 1 : 0);
        dest.writeString(userId);

        dest.writeInt(ageVerified ? 1 : 0);
        dest.writeInt(firstNameError ? 1 : 0);
        dest.writeInt(lastNameError ? 1 : 0);
        dest.writeInt(emailError ? 1 : 0);
        dest.writeInt(phoneError ? 1 : 0);
        dest.writeInt(optedIn ? 1 : 0);

        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(birthDate);
        dest.writeInt(genderCode);
        dest.writeString(zipCode);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(state);
        dest.writeString(postalCode);
        dest.writeString(country);
        dest.writeString(occupation);
        dest.writeInt(emailOptIn ? 1 : 0);
    }

    public static final Creator<EditUserState> CREATOR = new Creator<EditUserState>() {
        @Override
        public EditUserState createFromParcel(Parcel in) {
            return new EditUserState(in);
        }

        @Override
        public EditUserState[] newArray(int size) {
            return new EditUserState[size];
        }
    };
}
