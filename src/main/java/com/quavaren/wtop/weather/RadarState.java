/*
 * Carries a single loaded flag for the radar screen through a Parcel, stored as the int 1 or 0; a
 * new instance starts with false.
 */
package com.quavaren.wtop.weather;

import android.os.Parcel;
import android.os.Parcelable;

class RadarState implements Parcelable {
    boolean isLoaded;

    RadarState() {
    }

    private RadarState(Parcel in) {
        // Any int other than 1 reads back as false.
        isLoaded = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isLoaded ? 1 : 0);
    }

    public static final Creator<RadarState> CREATOR = new Creator<RadarState>() {
        @Override
        public RadarState createFromParcel(Parcel in) {
            return new RadarState(in);
        }

        @Override
        public RadarState[] newArray(int size) {
            return new RadarState[size];
        }
    };
}
