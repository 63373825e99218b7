/*
 * Converts a gallery item to and from a Parcel. acfFcLayout and the nested image are written
 * directly. embed, OEmbed and internalCaption each get a 0/1 marker because they may be null.
 * createFromParcel reads the five values in the order writeToParcel writes them and hands them to
 * the constructor in that order.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Post_GalleryItem extends $AutoValue_Post_GalleryItem {
    public static final Parcelable.Creator<AutoValue_Post_GalleryItem> CREATOR =
            new Parcelable.Creator<AutoValue_Post_GalleryItem>() {
                @Override
                public AutoValue_Post_GalleryItem createFromParcel(Parcel parcel) {
                    // The image is read with Post.Image's loader to match writeParcelable. Then
                    // come three marker-guarded strings, which must be read in the order embed,
                    // OEmbed, internalCaption.
                    return new AutoValue_Post_GalleryItem(
                            parcel.readString(),
                            (Post.Image) parcel.readParcelable(Post.Image.class.getClassLoader()),
                            parcel.readInt() == 0 ? parcel.readString() : null,
                            parcel.readInt() == 0 ? parcel.readString() : null,
                            parcel.readInt() == 0 ? parcel.readString() : null
                    );
                }

                @Override
                public AutoValue_Post_GalleryItem[] newArray(int i) {
                    return new AutoValue_Post_GalleryItem[i];
                }
            };

    /**
     * The argument order here is the same as in the parcel: layout, image, embed, OEmbed,
     * internalCaption.
     */
    AutoValue_Post_GalleryItem(
            String acfFcLayout,
            Post.Image image,
            String embed,
            String OEmbed,
            String internalCaption) {
        super(acfFcLayout, image, embed, OEmbed, internalCaption);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getAcfFcLayout());
        dest.writeParcelable(getImage(), flags);
        // Example: if embed is null but OEmbed is set, the parcel holds 1, then 0 and the OEmbed
        // string, so the reader gives null for embed and the string for OEmbed.
        if (getEmbed() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getEmbed());
        }
        if (getOEmbed() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getOEmbed());
        }
        if (getInternalCaption() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getInternalCaption());
        }
    }

    /**
     * Returns 0 because the item writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
