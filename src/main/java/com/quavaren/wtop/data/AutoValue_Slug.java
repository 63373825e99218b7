/*
 * Parcels a taxonomy slug: its id, encoded name, slug text, taxonomy and list of child slugs.
 * writeToParcel and createFromParcel use the same order, and the constructor forwards every value
 * to the superclass.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Slug extends $AutoValue_Slug {

    public static final Parcelable.Creator<AutoValue_Slug> CREATOR
            = new Parcelable.Creator<AutoValue_Slug>() {
        @Override
        public AutoValue_Slug createFromParcel(Parcel in) {
            return new AutoValue_Slug(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(Slug.SlugChild.class.getClassLoader()));
        }

        @Override
        public AutoValue_Slug[] newArray(int size) {
            return new AutoValue_Slug[size];
        }
    };

    AutoValue_Slug(
            int id,
            String encodedName,
            String slug,
            String taxonomy,
            List<Slug.SlugChild> children) {
        super(
                id,
                encodedName,
                slug,
                taxonomy,
                children);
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
        dest.writeList(getChildren());
    }
}
