/*
 * Parcelable WeatherLocation holding an id and a name. writeToParcel and CREATOR are a pair and
 * must read and write the same fields in the same order.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WeatherLocation extends $AutoValue_WeatherLocation {

  public static final Parcelable.Creator<AutoValue_WeatherLocation> CREATOR = new Parcelable.Creator<AutoValue_WeatherLocation>() {
    @Override
    public AutoValue_WeatherLocation createFromParcel(Parcel in) {
      // Reads id and then name, the order writeToParcel writes them. Swapping either side would
      // swap the two fields after unparceling.
      return new AutoValue_WeatherLocation(
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_WeatherLocation[] newArray(int size) {
      return new AutoValue_WeatherLocation[size];
    }
  };

  AutoValue_WeatherLocation(
      String id,
      String name) {
    super(id, name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(name());
  }

  @Override
  public int describeContents() {
    // Only two strings are written, so no special content flags are reported.
    return 0;
  }

}
