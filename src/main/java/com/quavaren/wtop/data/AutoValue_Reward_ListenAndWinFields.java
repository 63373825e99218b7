/*
 * Carries the registration texts, time lists and two notification flags of a listen-and-win entry
 * across an Android Parcel. writeToParcel writes ten values in a fixed order, and createFromParcel
 * reads them in the same order into the constructor, which forwards them to the superclass. A
 * reward parcel nests this object through writeParcelable. Only the registration banner carries a
 * null flag.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Reward_ListenAndWinFields extends $AutoValue_Reward_ListenAndWinFields {

    public static final Parcelable.Creator<AutoValue_Reward_ListenAndWinFields> CREATOR
            = new Parcelable.Creator<AutoValue_Reward_ListenAndWinFields>() {
        @Override
        public AutoValue_Reward_ListenAndWinFields createFromParcel(Parcel in) {
            return new AutoValue_Reward_ListenAndWinFields(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(Reward.DailyTimes.class.getClassLoader()),
                    in.readArrayList(String.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_Reward_ListenAndWinFields[] newArray(int size) {
            return new AutoValue_Reward_ListenAndWinFields[size];
        }
    };

    AutoValue_Reward_ListenAndWinFields(
            String registrationBanner,
            String registrationTitle,
            String registrationDescription,
            String consentLabel,
            String consentTerms,
            String entryMessage,
            List<Reward.DailyTimes> times,
            List<String> userTimes,
            boolean notificationCheckboxAllowed,
            boolean notificationEnabled) {
        super(
                registrationBanner,
                registrationTitle,
                registrationDescription,
                consentLabel,
                consentTerms,
                entryMessage,
                times,
                userTimes,
                notificationCheckboxAllowed,
                notificationEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For a null banner only a 1 is written. The reader then skips the string read, which
        // keeps every later value aligned.
        if (getRegistrationBanner() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getRegistrationBanner());
        }
        dest.writeString(getRegistrationTitle());
        dest.writeString(getRegistrationDescription());
        dest.writeString(getConsentLabel());
        dest.writeString(getConsentTerms());
        dest.writeString(getEntryMessage());
        dest.writeList(getTimes());
        dest.writeList(getUserTimes());
        // Both flags are written as 1 or 0 and read back as true only for 1.
        dest.writeInt(isNotificationCheckboxAllowed() ? 1 : 0);
        dest.writeInt(isNotificationEnabled() ? 1 : 0);
    }
}
