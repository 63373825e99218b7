/*
 * Makes a pair of avatar URL strings passable through an Android Parcel. writeToParcel writes
 * imageUrl96 and then imageUrl48, and CREATOR reads them in that order, so changing the order on
 * either side alone would swap the two URLs.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;

final class AutoValue_Author_Avatars extends $AutoValue_Author_Avatars {

    AutoValue_Author_Avatars(
            String imageUrl96,
            String imageUrl48) {
        super(imageUrl96, imageUrl48);
    }

    public static final Creator<AutoValue_Author_Avatars> CREATOR = new Creator<AutoValue_Author_Avatars>() {
        @Override
        public AutoValue_Author_Avatars createFromParcel(Parcel in) {
            return new AutoValue_Author_Avatars(
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Author_Avatars[] newArray(int size) {
            return new AutoValue_Author_Avatars[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getImageUrl96());
        dest.writeString(getImageUrl48());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
