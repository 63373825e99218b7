/*
 * Lets Podcast2 values, made of an int id and two strings, pass through an Android Parcel.
 * writeToParcel writes int, string, string, and CREATOR reads them back in that same order, so the
 * two must change together.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Podcast2 extends $AutoValue_Podcast2 {


    public static final Parcelable.Creator<AutoValue_Podcast2> CREATOR = new Parcelable.Creator<AutoValue_Podcast2>() {

        @Override
        public AutoValue_Podcast2 createFromParcel(Parcel in) {
            return new AutoValue_Podcast2(
                    in.readInt(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Podcast2[] newArray(int size) {
            return new AutoValue_Podcast2[size];
        }
    };

    AutoValue_Podcast2(
            int id,
            String title,
            String internalImage) {
        super(id, title, internalImage);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getTitle());
        dest.writeString(getInternalImage());
    }

    @Override
    public int describeContents() {
        // Nothing written includes file descriptors, so the contents bitmask is 0.
        return 0;
    }
}
