/*
 * Holds a menu's title, url, selected index and visible and enabled flags, and copies them through
 * a Parcel in one fixed field order shared by writeToParcel and the private constructor.
 */
package com.quavaren.wtop.menu;

import android.os.Parcel;
import android.os.Parcelable;

class MenuState implements Parcelable {

    String title;
    String url;
    int selectedIndex;
    /**
     * Only a newly built state defaults to visible, and a state read from a Parcel keeps the
     * written flag.
     */
    boolean visible = true;
    boolean enabled;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeInt(selectedIndex);
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(enabled ? 1 : 0);
    }

    MenuState() {}

    /**
     * These reads must mirror the write order exactly, and the title and url may come back null.
     */
    private MenuState(Parcel in) {
        title = in.readString();
        url = in.readString();
        selectedIndex = in.readInt();
        visible = in.readInt() == 1;
        enabled = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MenuState> CREATOR
            = new Parcelable.Creator<MenuState>() {
        @Override
        public MenuState createFromParcel(Parcel in) {
            return new MenuState(in);
        }

        @Override
        public MenuState[] newArray(int size) {
            return new MenuState[size];
        }
    };
}
