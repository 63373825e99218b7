/*
 * Parcelable pair of audio and artwork URL strings. writeToParcel writes audio then artwork and
 * CREATOR reads in the same order, so changing either order alone silently swaps the two URLs.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Episode2_Meta extends $AutoValue_Episode2_Meta {

  public static final Parcelable.Creator<AutoValue_Episode2_Meta> CREATOR
      = new Parcelable.Creator<AutoValue_Episode2_Meta>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Episode2_Meta createFromParcel(Parcel in) {
      return new AutoValue_Episode2_Meta(
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_Episode2_Meta[] newArray(int size) {
      return new AutoValue_Episode2_Meta[size];
    }
  };

  AutoValue_Episode2_Meta(
      String audioUrl,
      String artworkUrl) {
    super(
        audioUrl,
        artworkUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getAudioUrl());
    dest.writeString(getArtworkUrl());
  }

  /**
   * 0 signals that no file descriptors are written into the Parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
