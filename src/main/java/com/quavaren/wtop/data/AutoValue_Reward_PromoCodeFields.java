/*
 * Parcels a reward's promo-code settings: a type, a time-limit string, a nested times object, a
 * map of user entries and two notification flags. All are written and read in one fixed sequence.
 * The nested times use writeParcelable/readParcelable, and the map uses writeMap/readHashMap.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

final class AutoValue_Reward_PromoCodeFields extends $AutoValue_Reward_PromoCodeFields {

    public static final Parcelable.Creator<AutoValue_Reward_PromoCodeFields> CREATOR
            = new Parcelable.Creator<AutoValue_Reward_PromoCodeFields>() {
        @Override
        public AutoValue_Reward_PromoCodeFields createFromParcel(Parcel in) {
            return new AutoValue_Reward_PromoCodeFields(
                    in.readString(),
                    in.readString(),
                    in.readParcelable(Reward.PromoCodeTimes.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readHashMap(String.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_Reward_PromoCodeFields[] newArray(int size) {
            return new AutoValue_Reward_PromoCodeFields[size];
        }
    };

    AutoValue_Reward_PromoCodeFields(
            String type,
            String timeLimitMinutesString,
            Reward.PromoCodeTimes times,
            boolean notificationCheckboxAllowed,
            Map<String, List<String>> userEntries,
            boolean notificationEnabled) {
        super(
                type,
                timeLimitMinutesString,
                times,
                notificationCheckboxAllowed,
                userEntries,
                notificationEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getType());
        dest.writeString(getTimeLimitMinutesString());
        dest.writeParcelable(getTimes(), flags);
        dest.writeInt(isNotificationCheckboxAllowed() ? 1 : 0);
        dest.writeMap(getUserEntries());
        // The last flag is taken from isNotificationEnabledInternal and is read back into the
        // constructor's notificationEnabled argument.
        dest.writeInt(isNotificationEnabledInternal() ? 1 : 0);
    }
}
