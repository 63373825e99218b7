/*
 * Makes a contest (id, title, photo, description, optional content, expiration, url and featured
 * flag) passable through an Android Parcel. CREATOR reads the values in exactly the order
 * writeToParcel writes them, so a new field must be added at the same position in both.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;

final class AutoValue_Contest extends $AutoValue_Contest {

    AutoValue_Contest(
            int id,
            String title,
            String photo,
            String description,
            String contentString,
            String expirationString,
            String url,
            boolean featured) {
        super(id, title, photo, description, contentString, expirationString, url, featured);
    }

    public static final Creator<AutoValue_Contest> CREATOR = new Creator<AutoValue_Contest>() {
        // Arguments are evaluated left to right, which keeps the reads in write order. The content
        // string is read only after a 0 flag, and featured is true only for a stored 1.
        @Override
        public AutoValue_Contest createFromParcel(Parcel in) {
            return new AutoValue_Contest(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readString(),
                    in.readInt() == 1 ? true : false);
        }

        @Override
        public AutoValue_Contest[] newArray(int size) {
            return new AutoValue_Contest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getTitle());
        dest.writeString(getPhoto());
        dest.writeString(getDescription());
        // 1 marks a missing content string, 0 is followed by the string
        if (getContentString() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getContentString());
        }
        dest.writeString(getExpirationString());
        dest.writeString(getUrl());
        // The flag is stored as 1 or 0 because Parcel is written here with ints, and
        // createFromParcel turns 1 back into true.
        dest.writeInt(isFeatured() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
