/*
 * Parcels a day string together with its list of key/value time entries. writeToParcel writes the
 * day and then the list, and CREATOR reads them back in that same order into the constructor,
 * which passes both to the superclass.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Reward_DailyTimes extends $AutoValue_Reward_DailyTimes {

    public static final Parcelable.Creator<AutoValue_Reward_DailyTimes> CREATOR
            = new Parcelable.Creator<AutoValue_Reward_DailyTimes>() {
        @Override
        public AutoValue_Reward_DailyTimes createFromParcel(Parcel in) {
            // The times list is read with the KeyAndValue class loader so its elements can be
            // rebuilt from what writeList stored.
            return new AutoValue_Reward_DailyTimes(
                    in.readString(),
                    in.readArrayList(Reward.KeyAndValue.class.getClassLoader()));
        }

        @Override
        public AutoValue_Reward_DailyTimes[] newArray(int size) {
            return new AutoValue_Reward_DailyTimes[size];
        }
    };

    AutoValue_Reward_DailyTimes(
            String day,
            List<Reward.KeyAndValue> times) {
        super(day, times);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getDay());
        dest.writeList(getTimes());
    }
}
