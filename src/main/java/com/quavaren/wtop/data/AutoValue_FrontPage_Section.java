/*
 * Parcelable section holding a URL, a title and a featured article. writeToParcel writes them in
 * that order and CREATOR reads them back in the same order, so the two must change together. The
 * article travels as a nested Parcelable and is read with Article's class loader.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FrontPage_Section extends $AutoValue_FrontPage_Section {

  public static final Parcelable.Creator<AutoValue_FrontPage_Section> CREATOR
      = new Parcelable.Creator<AutoValue_FrontPage_Section>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_FrontPage_Section createFromParcel(Parcel in) {
      return new AutoValue_FrontPage_Section(
          in.readString(),
          in.readString(),
          in.readParcelable(Article.class.getClassLoader()));
    }

    @Override
    public AutoValue_FrontPage_Section[] newArray(int size) {
      return new AutoValue_FrontPage_Section[size];
    }
  };

  AutoValue_FrontPage_Section(
      String url,
      String title,
      Article featuredArticle) {
    super(
        url,
        title,
        featuredArticle);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getUrl());
    dest.writeString(getTitle());
    // flags is passed through to the nested article's own write.
    dest.writeParcelable(getFeaturedArticle(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
