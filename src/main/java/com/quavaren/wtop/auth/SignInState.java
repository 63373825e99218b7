/*
 * Holds the sign-in screen's state (credentials, remember-me and logged-in flags, token, per-field
 * and overall error flags, and a message) and saves and restores it through a Parcel. The write
 * order mixes flags and strings, with the two error flags before email, and the Parcel constructor
 * reads in that same order.
 */
package com.quavaren.wtop.auth;

import android.os.Parcel;
import android.os.Parcelable;

class SignInState implements Parcelable {

	boolean rememberMe;
	boolean loggedIn;
	String email;
	String password;
	String token;
	boolean emailError;
	boolean passwordError;
	boolean hasError;
	String message;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Order is rememberMe, loggedIn, emailError, passwordError, email, password, token,
		// hasError, message; the Parcel constructor must read exactly this sequence or values land
		// in the wrong fields.
		dest.writeInt(rememberMe ? 1 : 0);
		dest.writeInt(loggedIn ? 1 : 0);
		dest.writeInt(emailError ? 1 : 0);
		dest.writeInt(passwordError ? 1 : 0);
		dest.writeString(email);
		dest.writeString(password);
		dest.writeString(token);
		dest.writeInt(hasError ? 1 : 0);
		dest.writeString(message);
	}

	SignInState() {
	}

	/**
	 * Reads in the same order writeToParcel writes; each boolean is true only when its stored int
	 * is 1.
	 */
	private SignInState(Parcel in) {

		rememberMe = in.readInt() == 1;
		loggedIn = in.readInt() == 1;
		emailError = in.readInt() == 1;
		passwordError = in.readInt() == 1;
		email = in.readString();
		password = in.readString();
		token = in.readString();
		hasError = in.readInt() == 1;
		message = in.readString();
	}

	public static final Parcelable.Creator<SignInState> CREATOR
			= new Parcelable.Creator<SignInState>() {
		public SignInState createFromParcel(Parcel in) {
			return new SignInState(in);
		}

		public SignInState[] newArray(int size) {
			return new SignInState[size];
		}
	};
}
