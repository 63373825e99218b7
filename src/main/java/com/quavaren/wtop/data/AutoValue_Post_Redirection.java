/*
 * Parcels a redirection that holds a single int id. writeToParcel writes the id and
 * createFromParcel reads it back into a new instance.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Post_Redirection extends $AutoValue_Post_Redirection {
    public static final Parcelable.Creator<AutoValue_Post_Redirection> CREATOR =
            new Parcelable.Creator<AutoValue_Post_Redirection>() {
                @Override
                public AutoValue_Post_Redirection createFromParcel(Parcel parcel) {
                    // The single readInt matches the single writeInt in writeToParcel, and no
                    // marker is needed because an int cannot be null.
                    return new AutoValue_Post_Redirection(parcel.readInt());
                }

                @Override
                public AutoValue_Post_Redirection[] newArray(int i) {
                    return new AutoValue_Post_Redirection[i];
                }
            };

    AutoValue_Post_Redirection(int id) {
        super(id);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(getId());
    }

    /**
     * Returns 0 because the parcel holds only an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
