/*
 * Parcels an image as caption, description, a url that may be null, and a nested sizes value.
 * writeToParcel and createFromParcel go through the fields in the same order. Only the url carries
 * a 0/1 presence marker.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Post_Image extends $AutoValue_Post_Image {
    public static final Parcelable.Creator<AutoValue_Post_Image> CREATOR = new Parcelable.Creator<AutoValue_Post_Image>() {
        @Override
        public AutoValue_Post_Image createFromParcel(Parcel in) {
            // caption and description are read without markers, then the url marker, then the
            // sizes parcelable, which is the same sequence writeToParcel produces.
            return new AutoValue_Post_Image(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    (Post.Sizes) in.readParcelable(Post.Sizes.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Post_Image[] newArray(int size) {
            return new AutoValue_Post_Image[size];
        }
    };

    AutoValue_Post_Image(String caption, String description, String url, Post.Sizes sizes) {
        super(caption, description, url, sizes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCaption());
        dest.writeString(getDescription());
        // A null url writes only 1. The next int in the parcel then belongs to the sizes value.
        if (getUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getUrl());
        }
        dest.writeParcelable(getSizes(), flags);
    }

    /**
     * Returns 0 because there are no file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
