/*
 * Records playing, muted and buffering flags together with a stream URL, and writes them to a
 * Parcel as three int-encoded booleans followed by the string.
 */
package com.quavaren.wtop.player;

import android.os.Parcel;
import android.os.Parcelable;

class PlayerState implements Parcelable {
    boolean playing;

    boolean muted;

    boolean buffering;

    String streamUrl;

    PlayerState() {

    }

    private PlayerState(Parcel parcel) {
        playing = parcel.readInt() == 1;
        muted = parcel.readInt() == 1;
        buffering = parcel.readInt() == 1;
        // Read last to match writeToParcel; a null URL round-trips as null.
        streamUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(playing ? 1 : 0);
        parcel.writeInt(muted ? 1 : 0);
        parcel.writeInt(buffering ? 1 : 0);
        parcel.writeString(streamUrl);
    }

    public static final Creator<PlayerState> CREATOR = new Creator<PlayerState>() {
        public PlayerState createFromParcel(Parcel in) {
            return new PlayerState(in);
        }

        public PlayerState[] newArray(int size) {
            return new PlayerState[size];
        }
    };
}
