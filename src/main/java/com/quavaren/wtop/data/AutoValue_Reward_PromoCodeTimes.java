/*
 * Parcels a map from string keys to string lists together with a timezone string. The map is
 * written first and the timezone second, and CREATOR reads them in that order into the
 * constructor, which passes both to the superclass.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

final class AutoValue_Reward_PromoCodeTimes extends $AutoValue_Reward_PromoCodeTimes {

    public static final Parcelable.Creator<AutoValue_Reward_PromoCodeTimes> CREATOR
            = new Parcelable.Creator<AutoValue_Reward_PromoCodeTimes>() {
        @Override
        public AutoValue_Reward_PromoCodeTimes createFromParcel(Parcel in) {
            return new AutoValue_Reward_PromoCodeTimes(
                    in.readHashMap(String.class.getClassLoader()),
                    in.readString());
        }

        @Override
        public AutoValue_Reward_PromoCodeTimes[] newArray(int size) {
            return new AutoValue_Reward_PromoCodeTimes[size];
        }
    };

    AutoValue_Reward_PromoCodeTimes(
            Map<String, List<String>> dateTimes,
            String timezone) {
        super(dateTimes, timezone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(getDateTimes());
        dest.writeString(getTimezone());
    }
}
