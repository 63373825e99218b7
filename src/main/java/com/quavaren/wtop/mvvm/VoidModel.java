/*
 * Serves as an empty Parcelable model with one shared instance, and parcelling it always yields
 * that same instance rather than a new object.
 */
package com.quavaren.wtop.mvvm;

import android.os.Parcel;
import android.os.Parcelable;

public final class VoidModel implements Parcelable {

    private VoidModel() {}

    private static final VoidModel INSTANCE = new VoidModel();

    public static VoidModel getInstance() {
        return INSTANCE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One int is written so the entry has content. createFromParcel reads it back and discards
        // it, which keeps the Parcel position aligned for anything that follows.
        dest.writeInt(99);
    }

    public static final Parcelable.Creator<VoidModel> CREATOR = new Parcelable.Creator<VoidModel>() {
        @Override
        public VoidModel createFromParcel(Parcel parcel) {
            parcel.readInt();
            return INSTANCE;
        }

        @Override
        public VoidModel[] newArray(int i) {
            return new VoidModel[i];
        }
    };
}
