/*
 * Carries three weather display flags (temperature unit, radar and alerts) through a Parcel; all
 * three are false in a new instance.
 */
package com.quavaren.wtop.settings.weather;

import android.os.Parcel;
import android.os.Parcelable;

class WeatherSettingsState implements Parcelable {
    boolean useFahrenheit;
    boolean showRadar;
    boolean showAlerts;

    WeatherSettingsState() {}

    /**
     * Each flag is stored as an int and read in the same order writeToParcel writes it; only 1
     * reads back as true, so swapping the order on one side alone would swap the flags on restore.
     */
    private WeatherSettingsState(Parcel in) {
        useFahrenheit = in.readInt() == 1;
        showRadar = in.readInt() == 1;
        showAlerts = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(useFahrenheit ? 1 : 0);
        dest.writeInt(showRadar ? 1 : 0);
        dest.writeInt(showAlerts ? 1 : 0);
    }

    public static final Creator<WeatherSettingsState> CREATOR = new Creator<WeatherSettingsState>() {
        @Override
        public WeatherSettingsState createFromParcel(Parcel in) {
            return new WeatherSettingsState(in);
        }

        @Override
        public WeatherSettingsState[] newArray(int size) {
            return new WeatherSettingsState[size];
        }
    };
}
