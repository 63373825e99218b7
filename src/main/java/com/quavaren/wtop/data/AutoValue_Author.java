/*
 * Makes an author (a name plus an Avatars value) passable through an Android Parcel. writeToParcel
 * writes the name and then the avatars, and CREATOR reads them back in that same order, loading
 * Avatars with its own class loader.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;

final class AutoValue_Author extends $AutoValue_Author {

    AutoValue_Author(
            String name,
            Avatars avatars) {
        super(name, avatars);
    }

    public static final Creator<AutoValue_Author> CREATOR = new Creator<AutoValue_Author>() {
        @Override
        public AutoValue_Author createFromParcel(Parcel in) {
            return new AutoValue_Author(
                    in.readString(),
                    in.readParcelable(Avatars.class.getClassLoader()));
        }

        @Override
        public AutoValue_Author[] newArray(int size) {
            return new AutoValue_Author[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        // The caller's flags are passed on so the nested avatars are written under the same flags.
        dest.writeParcelable(getAvatars(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
