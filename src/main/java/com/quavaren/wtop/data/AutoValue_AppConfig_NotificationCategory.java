/*
 * Makes a notification category (key, label, optional parent key and nested child categories)
 * passable through an Android Parcel. writeToParcel and CREATOR must handle the values in the same
 * order: key, label, parent-key flag with its key, then the children list.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;

import java.util.List;

final class AutoValue_AppConfig_NotificationCategory extends $AutoValue_AppConfig_NotificationCategory {

    AutoValue_AppConfig_NotificationCategory(
            String key,
            String label,
            String parentKey,
            List<NotificationCategory> children) {
        super(key, label, parentKey, children);
    }

    public static final Creator<AutoValue_AppConfig_NotificationCategory> CREATOR = new Creator<AutoValue_AppConfig_NotificationCategory>() {
        // The parent key is read only when the flag is 0, matching writeToParcel. The children are
        // read with NotificationCategory's class loader, so the Parcel can rebuild nested category
        // objects.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_AppConfig_NotificationCategory createFromParcel(Parcel in) {
            return new AutoValue_AppConfig_NotificationCategory(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(NotificationCategory.class.getClassLoader()));
        }

        @Override
        public AutoValue_AppConfig_NotificationCategory[] newArray(int size) {
            return new AutoValue_AppConfig_NotificationCategory[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getKey());
        dest.writeString(getLabel());
        // 1 marks a missing parent key, 0 is followed by the key
        if (getParentKey() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getParentKey());
        }
        // Written last, so it must also stay the last read in createFromParcel.
        dest.writeList(getChildren());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
