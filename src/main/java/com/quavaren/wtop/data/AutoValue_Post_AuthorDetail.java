/*
 * Parcels an author detail made of a name that may be null and a list of image entries. The name
 * is guarded by a 0/1 marker. The list goes through writeList and is read back with readArrayList,
 * in the same order on both sides.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Post_AuthorDetail extends $AutoValue_Post_AuthorDetail {
    public static final Parcelable.Creator<AutoValue_Post_AuthorDetail> CREATOR =
            new Parcelable.Creator<AutoValue_Post_AuthorDetail>() {
                @Override
                public AutoValue_Post_AuthorDetail createFromParcel(Parcel parcel) {
                    return new AutoValue_Post_AuthorDetail(
                            parcel.readInt() == 0 ? parcel.readString() : null,
                            parcel.readArrayList(Object.class.getClassLoader()));
                }

                @Override
                public AutoValue_Post_AuthorDetail[] newArray(int i) {
                    return new AutoValue_Post_AuthorDetail[i];
                }
            };

    /**
     * The image list is typed as List<Object>, so the element types are whatever writeList
     * recorded.
     */
    AutoValue_Post_AuthorDetail(String name, List<Object> image) {
        super(name, image);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null name writes only the marker 1, and the creator turns it back into null.
        if (getName() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getName());
        }
        parcel.writeList(getImage());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
