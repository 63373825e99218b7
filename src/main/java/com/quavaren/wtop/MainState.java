/*
 * Parcelable holder of fourteen fields (flags, integers, a stream URL string and a Reward) that
 * can be written into an Android Parcel and rebuilt from one. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because the parcel holds only values
 * and no field names. The package-private constructor builds a fresh state from a player state
 * alone. The private all-fields constructor exists only for the reader.
 */
package com.quavaren.wtop;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavaren.wtop.data.Reward;

class MainState implements Parcelable {
    boolean showPlayer;
    boolean hasAlarm;
    boolean hasDialog;
    int position;
    int playerState;
    int tab;
    int duration;
    boolean isLive;
    boolean isPaused;
    String streamUrl;
    boolean showBanner;
    boolean showMenu;
    Reward reward;
    boolean isFirstRun;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Booleans go in as ints, 1 for true and 0 for false, and the reader treats only 1 as
        // true.
        parcel.writeInt(showPlayer ? 1 : 0);
        parcel.writeInt(hasAlarm ? 1 : 0);
        parcel.writeInt(hasDialog ? 1 : 0);
        parcel.writeInt(position);
        parcel.writeInt(playerState);
        parcel.writeInt(tab);
        parcel.writeInt(duration);
        parcel.writeInt(isLive ? 1 : 0);
        parcel.writeInt(isPaused ? 1 : 0);
        parcel.writeString(streamUrl);
        parcel.writeInt(showBanner ? 1 : 0);
        parcel.writeInt(showMenu ? 1 : 0);
        // reward may be null, since writeParcelable records a null marker and readParcelable then
        // returns null; the flags passed here are always 0, not the incoming i.
        parcel.writeParcelable(reward, 0);
        parcel.writeInt(isFirstRun ? 1 : 0);
    }

    public static final Creator<MainState> CREATOR = new Parcelable.Creator<MainState>() {
        @Override
        public MainState createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so each read takes the next value in the
            // order writeToParcel wrote it; moving one field on either side shifts every later
            // field.
            return new MainState(
                    parcel.readInt() == 1, // showPlayer
                    parcel.readInt() == 1, // hasAlarm
                    parcel.readInt() == 1, // hasDialog
                    parcel.readInt(),      // position
                    parcel.readInt(),      // playerState
                    parcel.readInt(),      // tab
                    parcel.readInt(),      // duration
                    parcel.readInt() == 1, // isLive
                    parcel.readInt() == 1, // isPaused
                    parcel.readString(),   // streamUrl
                    parcel.readInt() == 1, // showBanner
                    parcel.readInt() == 1, // showMenu
                    parcel.readParcelable(Reward.class.getClassLoader()), // reward
                    parcel.readInt() == 1  // isFirstRun
            );
        }

        @Override
        public MainState[] newArray(int size) {
            return new MainState[size];
        }
    };

    /**
     * Sets only playerState and tab (7); every other field keeps its Java default of false, 0 or
     * null.
     */
    MainState(int playerState) {
        this.playerState = playerState;
        this.tab = 7;
    }


    private MainState(boolean showPlayer, boolean hasAlarm, boolean hasDialog,
                      int position, int playerState, int tab, int duration, boolean isLive, boolean isPaused, String streamUrl,
                      boolean showBanner, boolean showMenu, Reward reward, boolean isFirstRun) {
        this.showPlayer = showPlayer;
        this.hasAlarm = hasAlarm;
        this.hasDialog = hasDialog;
        this.position = position;
        this.playerState = playerState;
        this.tab = tab;
        this.duration = duration;
        this.isLive = isLive;
        this.isPaused = isPaused;
        this.streamUrl = streamUrl;
        this.showBanner = showBanner;
        this.showMenu = showMenu;
        this.reward = reward;
        this.isFirstRun = isFirstRun;
    }
}
