/*
 * Holds a date, a Podcast2 and an Episode2 and lets the wrapper travel through an Android Parcel.
 * writeToParcel writes the three fields, and CREATOR rebuilds a wrapper by reading them back.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_UpdatedEpisodeWrapper extends $AutoValue_UpdatedEpisodeWrapper {

  AutoValue_UpdatedEpisodeWrapper(
      Date date,
      Podcast2 podcast,
      Episode2 episode) {
    super(date, podcast, episode);
  }

  public static final Parcelable.Creator<AutoValue_UpdatedEpisodeWrapper> CREATOR
      = new Parcelable.Creator<AutoValue_UpdatedEpisodeWrapper>() {
    @Override
    public AutoValue_UpdatedEpisodeWrapper createFromParcel(Parcel in) {
      // Reads in the same order writeToParcel writes: date, podcast, episode. Changing one side
      // without the other would cast the wrong data.
      return new AutoValue_UpdatedEpisodeWrapper(
          (Date) in.readSerializable(),
          (Podcast2) in.readParcelable(Podcast2.class.getClassLoader()),
          (Episode2) in.readParcelable(Episode2.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_UpdatedEpisodeWrapper[] newArray(int size) {
      return new AutoValue_UpdatedEpisodeWrapper[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(getDate());
    dest.writeParcelable(getPodcast(), flags);
    dest.writeParcelable(getEpisode(), flags);
  }

  @Override
  public int describeContents() {
    // Returns 0 because none of the written fields is a file descriptor.
    return 0;
  }
}
