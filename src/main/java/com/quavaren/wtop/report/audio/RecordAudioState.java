/*
 * Holds a recording's progress flags (recording, paused, uploading, finished, cancelled, failed),
 * whether permission was granted, and the file path, title and description, and copies them to and
 * from a Parcel. The flags are independent booleans, and nothing here stops several of them from
 * being true at once.
 */
package com.quavaren.wtop.report.audio;

import android.os.Parcel;
import android.os.Parcelable;

class RecordAudioState implements Parcelable {
    boolean recording;

    boolean paused;

    boolean uploading;

    boolean finished;

    boolean cancelled;

    boolean failed;

    boolean permissionGranted;

    String filePath;

    String title;

    String description;

    RecordAudioState() {

    }

    private RecordAudioState(Parcel parcel) {
        // Seven booleans are read as ints in the order they were written, followed by the three
        // strings; a new field must be added at the same position in both methods.
        recording = parcel.readInt() == 1;
        paused = parcel.readInt() == 1;
        uploading = parcel.readInt() == 1;
        finished = parcel.readInt() == 1;
        cancelled = parcel.readInt() == 1;
        failed = parcel.readInt() == 1;
        permissionGranted = parcel.readInt() == 1;
        filePath = parcel.readString();
        title = parcel.readString();
        description = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each flag is written as 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(recording ? 1 : 0);
        parcel.writeInt(paused ? 1 : 0);
        parcel.writeInt(uploading ? 1 : 0);
        parcel.writeInt(finished ? 1 : 0);
        parcel.writeInt(cancelled ? 1 : 0);
        parcel.writeInt(failed ? 1 : 0);
        parcel.writeInt(permissionGranted ? 1 : 0);
        parcel.writeString(filePath);
        parcel.writeString(title);
        parcel.writeString(description);
    }

    public static final Creator<RecordAudioState> CREATOR = new Creator<RecordAudioState>() {
        public RecordAudioState createFromParcel(Parcel in) {
            return new RecordAudioState(in);
        }

        public RecordAudioState[] newArray(int size) {
            return new RecordAudioState[size];
        }
    };
}
