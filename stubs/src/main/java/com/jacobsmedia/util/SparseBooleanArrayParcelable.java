// Stand-in for a small utility library (not served here): a SparseBooleanArray that can be written
// to and read from a Parcel.
package com.jacobsmedia.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

public class SparseBooleanArrayParcelable extends SparseBooleanArray implements Parcelable {
    public static final Parcelable.Creator<SparseBooleanArrayParcelable> CREATOR =
            new Parcelable.Creator<SparseBooleanArrayParcelable>() {
                @Override
                public SparseBooleanArrayParcelable createFromParcel(Parcel source) {
                    SparseBooleanArrayParcelable array = new SparseBooleanArrayParcelable();
                    int size = source.readInt();
                    for (int i = 0; i < size; i++) {
                        array.put(source.readInt(), source.readInt() != 0);
                    }
                    return array;
                }

                @Override
                public SparseBooleanArrayParcelable[] newArray(int size) {
                    return new SparseBooleanArrayParcelable[size];
                }
            };

    public SparseBooleanArrayParcelable() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size());
        for (int i = 0; i < size(); i++) {
            dest.writeInt(keyAt(i));
            dest.writeInt(valueAt(i) ? 1 : 0);
        }
    }
}
