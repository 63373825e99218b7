/*
 * Parcelable episode. writeToParcel writes the nine properties in constructor order, and CREATOR
 * reads them back in exactly that order to rebuild an instance. A Parcel carries no field names,
 * so both sides must change together.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Episode2 extends $AutoValue_Episode2 {

  public static final Parcelable.Creator<AutoValue_Episode2> CREATOR
      = new Parcelable.Creator<AutoValue_Episode2>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Episode2 createFromParcel(Parcel in) {
      // Each read mirrors one write in writeToParcel. Nested titles and meta use their own types'
      // class loaders so the Parcel can instantiate them. The final int is a marker: 0 means a
      // long follows, and anything else yields a null download date.
      return new AutoValue_Episode2(
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readParcelable(Post.RenderedText.class.getClassLoader()),
          in.readParcelable(Post.RenderedText.class.getClassLoader()),
          in.readParcelable(Episode2.Meta.class.getClassLoader()),
          in.readArrayList(Integer.class.getClassLoader()),
          in.readInt() == 0
              ? Long.valueOf(in.readLong())
              : null);
    }

    @Override
    public AutoValue_Episode2[] newArray(int size) {
      return new AutoValue_Episode2[size];
    }
  };

  AutoValue_Episode2(
      int id,
      String dateString,
      String modifiedString,
      String link,
      Post.RenderedText internalTitle,
      Post.RenderedText content,
      Meta meta,
      List<Integer> show,
      Long downloadDate) {
    super(
        id,
        dateString,
        modifiedString,
        link,
        internalTitle,
        content,
        meta,
        show,
        downloadDate);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    dest.writeString(getDateString());
    dest.writeString(getModifiedString());
    dest.writeString(getLink());
    dest.writeParcelable(getInternalTitle(), flags);
    dest.writeParcelable(getContent(), flags);
    dest.writeParcelable(getMeta(), flags);
    dest.writeList(getShow());
    // The nullable Long is encoded with a marker int: 1 alone for null, or 0 followed by the long
    // value.
    if (getDownloadDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getDownloadDate());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
