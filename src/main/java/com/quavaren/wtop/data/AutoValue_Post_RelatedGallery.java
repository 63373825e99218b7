/*
 * Parcels a related gallery made of a title string and one nested article. writeToParcel writes
 * the title and then the article, and createFromParcel reads them back in that order.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Post_RelatedGallery extends $AutoValue_Post_RelatedGallery {
    public static final Parcelable.Creator<AutoValue_Post_RelatedGallery> CREATOR =
            new Parcelable.Creator<AutoValue_Post_RelatedGallery>() {
                @Override
                public AutoValue_Post_RelatedGallery createFromParcel(Parcel parcel) {
                    // The article is read with Article's class loader so the concrete parcelable
                    // class written by writeParcelable can be found.
                    return new AutoValue_Post_RelatedGallery(
                            parcel.readString(),
                            (Article) parcel.readParcelable(Article.class.getClassLoader()));
                }

                @Override
                public AutoValue_Post_RelatedGallery[] newArray(int i) {
                    return new AutoValue_Post_RelatedGallery[i];
                }
            };

    AutoValue_Post_RelatedGallery(String title, Article article) {
        super(title, article);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(getTitle());
        // The flags passed in are handed on so that the nested article is written under the same
        // conditions as its parent.
        parcel.writeParcelable(getArticle(), i);
    }

    /**
     * Returns 0 because neither field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
