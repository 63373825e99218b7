/*
 * Parcels a pair of strings, key first and value second. CREATOR reads them back in the same
 * order, and the constructor passes both to the superclass.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Reward_KeyAndValue extends $AutoValue_Reward_KeyAndValue {

    public static final Parcelable.Creator<AutoValue_Reward_KeyAndValue> CREATOR
            = new Parcelable.Creator<AutoValue_Reward_KeyAndValue>() {
        @Override
        public AutoValue_Reward_KeyAndValue createFromParcel(Parcel in) {
            // The Parcel stores no names, so swapping these reads, or the writes in writeToParcel,
            // would silently exchange key and value.
            return new AutoValue_Reward_KeyAndValue(
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Reward_KeyAndValue[] newArray(int size) {
            return new AutoValue_Reward_KeyAndValue[size];
        }
    };

    AutoValue_Reward_KeyAndValue(
            String key,
            String value) {
        super(key, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getKey());
        dest.writeString(getValue());
    }
}
