/*
 * Holds a playback flag, a mute flag, a list of alerts and a timestamp, and copies them through a
 * Parcel. writeToParcel and the private Parcel constructor handle the fields in the same fixed
 * order, because the Parcel carries no field names.
 */
package com.quavaren.wtop.listen;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavaren.wtop.data.Alert;

import java.util.Date;
import java.util.List;

class ListenState implements Parcelable {

    boolean playing;
    List<Alert> alerts;
    boolean muted;

    Date timestamp;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are stored as 1 or 0, and any value other than 1 reads back as false.
        dest.writeInt(playing ? 1 : 0);
        dest.writeTypedList(alerts);
        dest.writeInt(muted ? 1 : 0);
        Date timestamp = this.timestamp;
        // A null timestamp is written as 0, and the reader treats any value not above 0 as no
        // timestamp.
        dest.writeLong(timestamp != null ? timestamp.getTime() : 0);
    }

    ListenState() {}

    private ListenState(Parcel in) {
        playing = in.readInt() == 1;
        alerts = in.createTypedArrayList(Alert.CREATOR);
        muted = in.readInt() == 1;
        long time = in.readLong();
        if (time > 0) {
            timestamp = new Date(time);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ListenState> CREATOR
            = new Parcelable.Creator<ListenState>() {
        @Override
        public ListenState createFromParcel(Parcel in) {
            return new ListenState(in);
        }

        @Override
        public ListenState[] newArray(int size) {
            return new ListenState[size];
        }
    };
}
