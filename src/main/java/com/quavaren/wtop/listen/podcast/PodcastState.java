/*
 * Holds podcast playback state (the episode queue, current and next episode, position, duration
 * and playback flags, and a guid) and copies it through a Parcel. writeToParcel and the private
 * Parcel constructor must handle the fields in exactly the same order, since the Parcel holds only
 * values. A new field has to be added at the matching spot in both, or every field after it reads
 * back shifted.
 */
package com.quavaren.wtop.listen.podcast;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavaren.wtop.data.Episode2;

import java.util.List;

class PodcastState implements Parcelable {

    boolean autoPlay;
    boolean downloaded;
    List<Episode2> episodes;
    int queueIndex;
    Episode2 currentEpisode;
    float position;
    boolean paused;
    boolean finished;
    boolean wasPlaying;

    boolean shuffled;

    long positionMs;
    long durationMs;
    boolean hasChapters;

    boolean loop;
    String guid;

    boolean ended;

    Episode2 nextEpisode;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as 1 or 0, and the reader counts only 1 as true.
        dest.writeInt(autoPlay ? 1 : 0);
        dest.writeInt(downloaded ? 1 : 0);
        dest.writeTypedList(episodes);
        dest.writeInt(queueIndex);
        // writeParcelable records the object's class as well, so readParcelable can rebuild the
        // episode with Episode2's class loader, and a null episode reads back as null.
        dest.writeParcelable(currentEpisode, flags);
        dest.writeFloat(position);
        dest.writeInt(paused ? 1 : 0);
        dest.writeInt(finished ? 1 : 0);
        dest.writeInt(wasPlaying ? 1 : 0);

        dest.writeInt(shuffled ? 1 : 0);

        dest.writeLong(positionMs);
        dest.writeLong(durationMs);
        dest.writeInt(hasChapters ? 1 : 0);

        dest.writeInt(loop ? 1 : 0);
        dest.writeString(guid);

        dest.writeInt(ended ? 1 : 0);
        dest.writeParcelable(nextEpisode, flags);
    }

    PodcastState() {
        // A new state starts with position -1 rather than 0, while a state read from a Parcel
        // takes whatever position was written.
        position = -1f;
    }

    private PodcastState(Parcel in) {
        autoPlay = in.readInt() == 1;
        downloaded = in.readInt() == 1;
        episodes = in.createTypedArrayList(Episode2.AUTOVALUE_CREATOR);
        queueIndex = in.readInt();
        currentEpisode = in.readParcelable(Episode2.class.getClassLoader());
        position = in.readFloat();
        paused = in.readInt() == 1;
        finished = in.readInt() == 1;
        wasPlaying = in.readInt() == 1;

        shuffled = in.readInt() == 1;

        positionMs = in.readLong();
        durationMs = in.readLong();
        hasChapters = in.readInt() == 1;

        loop = in.readInt() == 1;
        guid = in.readString();

        ended = in.readInt() == 1;
        nextEpisode = in.readParcelable(Episode2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PodcastState> CREATOR
            = new Parcelable.Creator<PodcastState>() {
        @Override
        public PodcastState createFromParcel(Parcel in) {
            return new PodcastState(in);
        }

        @Override
        public PodcastState[] newArray(int size) {
            return new PodcastState[size];
        }
    };
}
