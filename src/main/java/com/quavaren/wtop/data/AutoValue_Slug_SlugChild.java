/*
 * Parcels one child slug as an int id followed by three strings (encoded name, slug and taxonomy)
 * and reads them back in that order into the constructor, which passes them to the superclass.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Slug_SlugChild extends $AutoValue_Slug_SlugChild {

    public static final Parcelable.Creator<AutoValue_Slug_SlugChild> CREATOR
            = new Parcelable.Creator<AutoValue_Slug_SlugChild>() {
        @Override
        public AutoValue_Slug_SlugChild createFromParcel(Parcel in) {
            // The three string reads are positional. If their order differs from writeToParcel,
            // names and taxonomies are swapped without any error.
            return new AutoValue_Slug_SlugChild(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Slug_SlugChild[] newArray(int size) {
            return new AutoValue_Slug_SlugChild[size];
        }
    };

    AutoValue_Slug_SlugChild(
            int id,
            String encodedName,
            String slug,
            String taxonomy) {
        super(id, encodedName, slug, taxonomy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getEncodedName());
        dest.writeString(getSlug());
        dest.writeString(getTaxonomy());
    }
}
