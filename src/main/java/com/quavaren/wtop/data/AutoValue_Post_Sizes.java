/*
 * Parcels a pair of image size strings, mediumLarge and large, either of which may be null. Each
 * string is preceded by a 0/1 marker. writeToParcel and createFromParcel process them in the same
 * order.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Post_Sizes extends $AutoValue_Post_Sizes {
    public static final Parcelable.Creator<AutoValue_Post_Sizes> CREATOR =
            new Parcelable.Creator<AutoValue_Post_Sizes>() {
                @Override
                public AutoValue_Post_Sizes createFromParcel(Parcel parcel) {
                    // Both reads follow the same pattern. A 0 marker means a string follows and
                    // anything else gives null, so mediumLarge must be read before large.
                    return new AutoValue_Post_Sizes(
                            parcel.readInt() == 0 ? parcel.readString() : null,
                            parcel.readInt() == 0 ? parcel.readString() : null);
                }

                @Override
                public AutoValue_Post_Sizes[] newArray(int i) {
                    return new AutoValue_Post_Sizes[i];
                }
            };

    AutoValue_Post_Sizes(String mediumLarge, String large) {
        super(mediumLarge, large);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Example: mediumLarge null and large set writes 1, then 0 and the string. This reads back
        // as null and the string.
        if (getMediumLarge() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getMediumLarge());
        }
        if (getLarge() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getLarge());
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
