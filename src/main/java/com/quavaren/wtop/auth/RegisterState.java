/*
 * Holds the registration form's field values, per-field error flags and consent choices, and saves
 * and restores them through a Parcel. hasErrors folds the seven error flags into one answer, and
 * toUserRegistration turns the entered values into a UserRegistration. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, with each boolean carried as an
 * int of 1 or 0, so the two must change together.
 */
package com.quavaren.wtop.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavaren.wtop.data.UserRegistration;

class RegisterState implements Parcelable {

	boolean agreedToTerms;
	boolean subscribed;
	String zipCode;

	boolean firstNameError;
	boolean lastNameError;
	boolean emailError;
	boolean passwordError;
	boolean zipError;
	boolean birthdateError;
	boolean genderError;

	String firstName;
	String lastName;
	String email;
	String password;
	String confirmPassword;
	String zip;
	// 0 = male, 1 = female, anything else = not given
	int gender = 2;
	String birthdate;

	boolean receiveUpdates;
	boolean acceptedPrivacy;

	/**
	 * Maps the gender code to the string passed on to the registration; for example the default 2,
	 * or any value other than 0 or 1, gives null.
	 */
	private String getGenderString() {
		switch(gender) {
			case 0:
				return "male";
			case 1:
				return "female";
			default:
				return null;
		}
	}

	/**
	 * Only looks at the seven error flags, so the result depends on whoever sets them; the field
	 * values themselves are not checked here.
	 */
	boolean hasErrors() {
		return firstNameError || lastNameError || emailError || passwordError || zipError || birthdateError || genderError;
	}

	/**
	 * Passes zip, not zipCode, along with the gender string; confirmPassword, the consent flags
	 * and the subscription flags are not part of the result.
	 */
	UserRegistration toUserRegistration() {
		return UserRegistration.create(firstName, lastName, email, password, zip, getGenderString(), birthdate);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor depends on this order; adding, removing or moving a write without
		// the matching read shifts every later field.
		dest.writeInt(agreedToTerms ? 1 : 0);
		dest.writeInt(subscribed ? 1 : 0);
		dest.writeString(zipCode);
		dest.writeInt(firstNameError ? 1 : 0);
		dest.writeInt(lastNameError ? 1 : 0);
		dest.writeInt(emailError ? 1 : 0);
		dest.writeInt(passwordError ? 1 : 0);
		dest.writeInt(zipError ? 1 : 0);
		dest.writeInt(birthdateError ? 1 : 0);
		dest.writeInt(genderError ? 1 : 0);
		dest.writeString(firstName);
		dest.writeString(lastName);
		dest.writeString(email);
		dest.writeString(password);
		dest.writeString(confirmPassword);
		dest.writeString(zip);
		dest.writeInt(gender);
		dest.writeString(birthdate);
		dest.writeInt(receiveUpdates ? 1 : 0);
		dest.writeInt(acceptedPrivacy ? 1 : 0);
	}

	public static final Parcelable.Creator<RegisterState> CREATOR
			= new Parcelable.Creator<RegisterState>() {
		public RegisterState createFromParcel(Parcel in) {
			return new RegisterState(in);
		}

		public RegisterState[] newArray(int size) {
			return new RegisterState[size];
		}
	};

	RegisterState() {
	}

	/**
	 * Mirrors writeToParcel's order; a boolean reads as true only when the stored int is exactly
	 * 1.
	 */
	private RegisterState(Parcel in) {
		agreedToTerms = in.readInt() == 1;
		subscribed = in.readInt() == 1;
		zipCode = in.readString();
		firstNameError = in.readInt() == 1;
		lastNameError = in.readInt() == 1;
		emailError = in.readInt() == 1;
		passwordError = in.readInt() == 1;
		zipError = in.readInt() == 1;
		birthdateError = in.readInt() == 1;
		genderError = in.readInt() == 1;
		firstName = in.readString();
		lastName = in.readString();
		email = in.readString();
		password = in.readString();
		confirmPassword = in.readString();
		zip = in.readString();
		// Read back as the raw int, so an out-of-range code keeps mapping to null in
		// getGenderString.
		gender = in.readInt();
		birthdate = in.readString();
		receiveUpdates = in.readInt() == 1;
		acceptedPrivacy = in.readInt() == 1;
	}
}
