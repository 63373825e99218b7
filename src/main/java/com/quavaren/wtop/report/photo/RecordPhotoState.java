/*
 * Holds a photo report draft: caption, location, description, a list of photo Uris and a set of
 * status flags. It is flattened into an Android Parcel and rebuilt from one. writeToParcel and the
 * private Parcel constructor must visit the fields in the same order, and CREATOR is how the
 * platform rebuilds an instance from that stream.
 */
package com.quavaren.wtop.report.photo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

class RecordPhotoState implements Parcelable {
    String caption;
    List<Uri> photos;
    String location;
    String description;
    boolean isCaptured;
    boolean isUploading;
    boolean isUploaded;
    boolean isDeleted;
    boolean isEditing;
    boolean isPublished;
    boolean isAnonymous;
    boolean isConsented;

    RecordPhotoState() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: six flags, three strings, the photo list,
     * then isAnonymous and isConsented. A new field needs its read and write inserted at matching
     * positions, or every later value is read into the wrong field.
     */
    private RecordPhotoState(Parcel source) {
        this.isCaptured = source.readInt() == 1;
        this.isUploading = source.readInt() == 1;
        this.isUploaded = source.readInt() == 1;
        this.isDeleted = source.readInt() == 1;
        this.isEditing = source.readInt() == 1;
        this.isPublished = source.readInt() == 1;
        this.caption = source.readString();
        this.location = source.readString();
        this.description = source.readString();
        // A photos list written as null comes back as null, not as an empty list.
        this.photos = source.createTypedArrayList(Uri.CREATOR);
        this.isAnonymous = source.readInt() == 1;
        this.isConsented = source.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean travels as an int, 1 for true and 0 for false, and the reader treats only 1
        // as true.
        dest.writeInt(this.isCaptured ? 1 : 0);
        dest.writeInt(this.isUploading ? 1 : 0);
        dest.writeInt(this.isUploaded ? 1 : 0);
        dest.writeInt(this.isDeleted ? 1 : 0);
        dest.writeInt(this.isEditing ? 1 : 0);
        dest.writeInt(this.isPublished ? 1 : 0);
        dest.writeString(this.caption);
        dest.writeString(this.location);
        dest.writeString(this.description);
        dest.writeTypedList(photos);
        dest.writeInt(this.isAnonymous ? 1 : 0);
        dest.writeInt(this.isConsented ? 1 : 0);
    }

    public static final Parcelable.Creator<RecordPhotoState> CREATOR = new Parcelable.Creator<RecordPhotoState>() {
        public RecordPhotoState createFromParcel(Parcel in) {
            return new RecordPhotoState(in);
        }

        public RecordPhotoState[] newArray(int size) {
            return new RecordPhotoState[size];
        }
    };
}
