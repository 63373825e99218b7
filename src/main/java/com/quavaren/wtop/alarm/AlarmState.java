/*
 * Parcelable pairing of an enabled flag and a snoozed flag with an Alarm. The fields are written
 * and read in the same order: two ints used as booleans (only 1 reads as true), then the Alarm as
 * a parcelable, which may be null.
 */
package com.quavaren.wtop.alarm;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavaren.wtop.data.Alarm;

class AlarmState implements Parcelable {
    boolean enabled;
    boolean snoozed;
    Alarm alarm;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(snoozed ? 1 : 0);
        // The caller's flags are passed through to the Alarm.
        dest.writeParcelable(alarm, flags);
    }

    public static final Creator<AlarmState> CREATOR = new Creator<AlarmState>() {
        @Override
        public AlarmState createFromParcel(Parcel source) {
            return new AlarmState(source);
        }

        @Override
        public AlarmState[] newArray(int size) {
            return new AlarmState[size];
        }
    };

    /**
     * Starts with both flags false and no alarm.
     */
    AlarmState() {

    }

    private AlarmState(Parcel parcel) {
        enabled = parcel.readInt() == 1;
        snoozed = parcel.readInt() == 1;
        alarm = parcel.readParcelable(Alarm.class.getClassLoader());
    }
}
