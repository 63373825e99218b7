/*
 * Holds a gallery's enabled and loading flags, its items and its selected position, and makes them
 * Parcelable.
 */
package com.quavaren.wtop.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavaren.wtop.data.Post;

import java.util.List;

class GalleryState implements Parcelable {
    boolean enabled;
    boolean loading;
    List<Post.GalleryItem> items;
    int position;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, with the booleans as 0 or 1, and the Parcel
        // constructor reads them back in the same order. Changing one side alone misreads every
        // later field.
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(loading ? 1 : 0);
        dest.writeTypedList(items);
        dest.writeInt(position);
    }

    GalleryState() {

    }

    private GalleryState(Parcel in) {
        enabled = in.readInt() == 1;
        loading = in.readInt() == 1;
        // Items are rebuilt with Post.GalleryItem.AUTOVALUE_CREATOR, and a null list written by
        // writeTypedList reads back as null.
        items = in.createTypedArrayList(Post.GalleryItem.AUTOVALUE_CREATOR);
        position = in.readInt();
    }

    public static final Creator<GalleryState> CREATOR = new Creator<GalleryState>() {

        @Override
        public GalleryState createFromParcel(Parcel source) {
            return new GalleryState(source);
        }

        @Override
        public GalleryState[] newArray(int size) {
            return new GalleryState[size];
        }
    };
}
