/*
 * Moves a reward record of 26 values across an Android Parcel. writeToParcel flattens each
 * accessor in a fixed sequence, and CREATOR.createFromParcel reads the same sequence back into the
 * constructor, which hands every value to the superclass constructor. A Parcel carries no field
 * names, so both sides must stay in step: adding, removing or reordering one value on either side
 * shifts every later read. Lists use writeList/readArrayList, the nested ListenAndWinFields and
 * PromoCodeFields use writeParcelable/readParcelable, booleans travel as 1/0 ints, and the content
 * and description strings carry a leading null flag.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Reward extends $AutoValue_Reward {

    /**
     * Android finds this public static CREATOR field by name when it rebuilds instances from a
     * Parcel. Java evaluates the constructor arguments left to right, so their order here is the
     * read order.
     */
    public static final Parcelable.Creator<AutoValue_Reward> CREATOR
            = new Parcelable.Creator<AutoValue_Reward>() {
        @Override
        public AutoValue_Reward createFromParcel(Parcel in) {
            return new AutoValue_Reward(
                    in.readArrayList(Reward.Geolocation.class.getClassLoader()),
                    in.readArrayList(Reward.QrCodeLocation.class.getClassLoader()),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readArrayList(Reward.ExtraField.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readString(),
                    in.readString(),
                    in.readInt() == 1,
                    in.readParcelable(Reward.ListenAndWinFields.class.getClassLoader()),
                    in.readParcelable(Reward.PromoCodeFields.class.getClassLoader()));
        }

        @Override
        public AutoValue_Reward[] newArray(int size) {
            return new AutoValue_Reward[size];
        }
    };

    AutoValue_Reward(
            List<Reward.Geolocation> geolocation,
            List<Reward.QrCodeLocation> qrcodeLocation,
            int id,
            String title,
            String photo,
            String type,
            int hours,
            String contentString,
            String descriptionString,
            String expirationString,
            boolean entered,
            boolean achieved,
            int entries,
            int available,
            String rulesUrl,
            String hoursMessage,
            int totalWinners,
            int totalEntries,
            List<Reward.ExtraField> extraFields,
            boolean featured,
            boolean appIsFeatured,
            String appMessageNotLoggedIn,
            String appMessageLoggedIn,
            boolean dailyFrequency,
            Reward.ListenAndWinFields listenAndWinFields,
            Reward.PromoCodeFields promoCodeFields) {
        super(
                geolocation,
                qrcodeLocation,
                id,
                title,
                photo,
                type,
                hours,
                contentString,
                descriptionString,
                expirationString,
                entered,
                achieved,
                entries,
                available,
                rulesUrl,
                hoursMessage,
                totalWinners,
                totalEntries,
                extraFields,
                featured,
                appIsFeatured,
                appMessageNotLoggedIn,
                appMessageLoggedIn,
                dailyFrequency,
                listenAndWinFields,
                promoCodeFields);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with createFromParcel. The geolocation and QR-code
        // lists come first, and the first two constructor arguments read them back.
        dest.writeList(getGeolocation());
        dest.writeList(getQrcodeLocation());
        dest.writeInt(getId());
        dest.writeString(getTitle());
        dest.writeString(getPhoto());
        dest.writeString(getType());
        dest.writeInt(getHours());
        // The null flag goes first so the reader knows whether a string follows. For example, a
        // null content string writes just 1, while a content string "x" writes 0 and then "x".
        if (getContentString() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getContentString());
        }
        if (getDescriptionString() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDescriptionString());
        }
        dest.writeString(getExpirationString());
        // Booleans are stored as ints: 1 for true, 0 for false.
        dest.writeInt(isEntered() ? 1 : 0);
        dest.writeInt(isAchieved() ? 1 : 0);
        dest.writeInt(getEntries());
        dest.writeInt(getAvailable());
        dest.writeString(getRulesUrl());
        dest.writeString(getHoursMessage());
        dest.writeInt(getTotalWinners());
        dest.writeInt(getTotalEntries());
        dest.writeList(getExtraFields());
        dest.writeInt(isFeatured() ? 1 : 0);
        dest.writeInt(isAppIsFeatured() ? 1 : 0);
        dest.writeString(getAppMessageNotLoggedIn());
        dest.writeString(getAppMessageLoggedIn());
        dest.writeInt(isDailyFrequency() ? 1 : 0);
        // writeParcelable records the nested object's class name before its data, so
        // readParcelable can find its CREATOR through the supplied class loader.
        dest.writeParcelable(getListenAndWinFields(), flags);
        dest.writeParcelable(getPromoCodeFields(), flags);
    }
}
