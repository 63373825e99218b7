/*
 * Carries notification settings (alert, sound and vibration switches plus a token string) through
 * a Parcel. Callers set the fields directly; a new instance has every switch off and a null token.
 */
package com.quavaren.wtop.notifications;

import android.os.Parcel;
import android.os.Parcelable;

class NotificationsState implements Parcelable {
    boolean alertsEnabled;

    boolean soundEnabled;

    String token;

    boolean vibrateEnabled;

    NotificationsState() {

    }

    private NotificationsState(Parcel parcel) {
        alertsEnabled = parcel.readInt() == 1;
        soundEnabled = parcel.readInt() == 1;
        // The token sits between the sound and vibrate flags in the stream, so the read order and
        // write order must stay identical or values land in the wrong fields.
        token = parcel.readString();
        vibrateEnabled = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(alertsEnabled ? 1 : 0);
        parcel.writeInt(soundEnabled ? 1 : 0);
        parcel.writeString(token);
        parcel.writeInt(vibrateEnabled ? 1 : 0);
    }

    public static final Creator<NotificationsState> CREATOR = new Creator<NotificationsState>() {
        public NotificationsState createFromParcel(Parcel in) {
            return new NotificationsState(in);
        }

        public NotificationsState[] newArray(int size) {
            return new NotificationsState[size];
        }
    };
}
