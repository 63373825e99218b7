/*
 * Bundles a Date with a Podcast2 and an Episode2 into one immutable Parcelable value. The
 * generated constructor requires all three to be non-null.
 */
package com.quavaren.wtop.data;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class UpdatedEpisodeWrapper implements Parcelable {
    UpdatedEpisodeWrapper() { }

    public static UpdatedEpisodeWrapper create(Date date, Podcast2 podcast, Episode2 episode) {
        return new AutoValue_UpdatedEpisodeWrapper(date, podcast, episode);
    }

    public abstract Date getDate();

    public abstract Podcast2 getPodcast();

    public abstract Episode2 getEpisode();
}
