/*
 * Holds the change-password form's state (the entered passwords, one error flag per field, a
 * submitted flag and a message) and carries it through an Android Parcel so it survives being
 * saved and restored. The private constructor reads fields in exactly the order writeToParcel
 * writes them, and that order is not the declaration order. A new field must be added at the same
 * position on both sides.
 */
package com.quavaren.wtop.settings.password;

import android.os.Parcel;
import android.os.Parcelable;

class EditPasswordState implements Parcelable {
    boolean notifyOnChange;
    boolean rememberMe;
    String currentPassword;

    boolean nameError;
    boolean oldPasswordError;
    boolean newPasswordError;
    boolean confirmError;

    String newPassword;
    String confirmPassword;

    boolean submitted;
    String message;

    /**
     * True when at least one of the four field error flags is set; submitted and message play no
     * part.
     */
    boolean hasAnyError() {
        return nameError || oldPasswordError || newPasswordError || confirmError;
    }

    EditPasswordState() {}

    /**
     * Booleans travel as ints, so only 1 reads back as true, and a null string is read back as
     * null.
     */
    private EditPasswordState(Parcel in) {
        rememberMe = in.readInt() == 1;
        notifyOnChange = in.readInt() == 1;

        currentPassword = in.readString();

        nameError = in.readInt() == 1;
        oldPasswordError = in.readInt() == 1;
        newPasswordError = in.readInt() == 1;
        confirmError = in.readInt() == 1;

        newPassword = in.readString();
        confirmPassword = in.readString();
        submitted = in.readInt() == 1;
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // rememberMe is written first here and read first in the constructor, even though
        // notifyOnChange is declared before it.
        dest.writeInt(rememberMe ? 1 : 0);
        dest.writeInt(notifyOnChange ? 1 : 0);

        dest.writeString(currentPassword);

        dest.writeInt(nameError ? 1 : 0);
        dest.writeInt(oldPasswordError ? 1 : 0);
        dest.writeInt(newPasswordError ? 1 : 0);
        dest.writeInt(confirmError ? 1 : 0);

        dest.writeString(newPassword);
        dest.writeString(confirmPassword);
        dest.writeInt(submitted ? 1 : 0);
        dest.writeString(message);
    }

    public static final Creator<EditPasswordState> CREATOR = new Creator<EditPasswordState>() {
        @Override
        public EditPasswordState createFromParcel(Parcel in) {
            return new EditPasswordState(in);
        }

        @Override
        public EditPasswordState[] newArray(int size) {
            return new EditPasswordState[size];
        }
    };
}
