/*
 * Holds a video report draft: one video Uri, title, caption, location, description and status
 * flags such as muted, recording, trimmed and public. It round-trips through an Android Parcel.
 * The private Parcel constructor must read fields in the exact order writeToParcel writes them,
 * and CREATOR rebuilds instances from that stream.
 */
package com.quavaren.wtop.report.video;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

class RecordVideoState implements Parcelable {
    Uri video;
    String caption;
    String title;
    String location;
    String description;
    boolean isCaptured;
    boolean isUploading;
    boolean isUploaded;
    boolean isDeleted;
    boolean isEditing;
    boolean isPublished;
    boolean isMuted;
    boolean isRecording;
    boolean isTrimmed;
    boolean isConsented;
    boolean isPublic;

    RecordVideoState() {

    }

    /**
     * The order is eight flags, then title, caption, location and description, then the video,
     * then isTrimmed, isConsented and isPublic. Title is read before caption even though it is
     * declared after, so the order here, not the field list, is what must match writeToParcel.
     */
    private RecordVideoState(Parcel source) {
        this.isCaptured = source.readInt() == 1;
        this.isUploading = source.readInt() == 1;
        this.isUploaded = source.readInt() == 1;
        this.isDeleted = source.readInt() == 1;
        this.isEditing = source.readInt() == 1;
        this.isPublished = source.readInt() == 1;
        this.isMuted = source.readInt() == 1;
        this.isRecording = source.readInt() == 1;
        this.title = source.readString();
        this.caption = source.readString();
        this.location = source.readString();
        this.description = source.readString();
        // Pairs with writeParcelable, which stores the Uri's class name so it can be rebuilt with
        // this class loader. A null video comes back as null.
        this.video = source.readParcelable(Uri.class.getClassLoader());
        this.isTrimmed = source.readInt() == 1;
        this.isConsented = source.readInt() == 1;
        this.isPublic = source.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isCaptured ? 1 : 0);
        dest.writeInt(this.isUploading ? 1 : 0);
        dest.writeInt(this.isUploaded ? 1 : 0);
        dest.writeInt(this.isDeleted ? 1 : 0);
        dest.writeInt(this.isEditing ? 1 : 0);
        dest.writeInt(this.isPublished ? 1 : 0);
        dest.writeInt(this.isMuted ? 1 : 0);
        dest.writeInt(this.isRecording ? 1 : 0);
        dest.writeString(this.title);
        dest.writeString(this.caption);
        dest.writeString(this.location);
        dest.writeString(this.description);
        dest.writeParcelable(this.video, flags);
        // The last three flags come after the Parcelable, so the reader must consume the video
        // first.
        dest.writeInt(this.isTrimmed ? 1: 0);
        dest.writeInt(this.isConsented ? 1 : 0);
        dest.writeInt(this.isPublic ? 1 : 0);
    }

    public static final Creator<RecordVideoState> CREATOR = new Creator<RecordVideoState>() {
        public RecordVideoState createFromParcel(Parcel in) {
            return new RecordVideoState(in);
        }

        public RecordVideoState[] newArray(int size) {
            return new RecordVideoState[size];
        }
    };
}
