/*
 * A Parcelable with no state. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so every restored instance is empty.
 */
package com.quavaren.wtop.search;

import android.os.Parcel;
import android.os.Parcelable;

public class NewSearchState implements Parcelable {


    /**
     * Reads nothing, which matches the empty writeToParcel.
     */
    protected NewSearchState(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<NewSearchState> CREATOR = new Creator<NewSearchState>() {
        @Override
        public NewSearchState createFromParcel(Parcel in) {
            return new NewSearchState(in);
        }

        @Override
        public NewSearchState[] newArray(int size) {
            return new NewSearchState[size];
        }
    };
}
