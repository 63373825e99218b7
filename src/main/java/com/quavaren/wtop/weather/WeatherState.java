/*
 * Carries three flags for showing current, hourly and daily weather through a Parcel; all three
 * are false in a new instance.
 */
package com.quavaren.wtop.weather;

import android.os.Parcel;
import android.os.Parcelable;

class WeatherState implements Parcelable {
    boolean showCurrent;
    boolean showHourly;
    boolean showDaily;

    WeatherState() {}

    /**
     * Reads the flags in the order writeToParcel writes them; changing the order on only one side
     * would swap their meanings on restore.
     */
    private WeatherState(Parcel in) {
        showCurrent = in.readInt() == 1;
        showHourly = in.readInt() == 1;
        showDaily = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(showCurrent ? 1 : 0);
        dest.writeInt(showHourly ? 1 : 0);
        dest.writeInt(showDaily ? 1 : 0);
    }

    public static final Creator<WeatherState> CREATOR = new Creator<WeatherState>() {
        @Override
        public WeatherState createFromParcel(Parcel in) {
            return new WeatherState(in);
        }

        @Override
        public WeatherState[] newArray(int size) {
            return new WeatherState[size];
        }
    };
}
