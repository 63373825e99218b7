/*
 * Parcels a block of related stories: a title followed by a list of articles. writeToParcel uses
 * writeString and writeList, and createFromParcel mirrors this with readString and readArrayList
 * in the same order.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Post_RelatedStories extends $AutoValue_Post_RelatedStories {
    public static final Parcelable.Creator<AutoValue_Post_RelatedStories> CREATOR =
            new Parcelable.Creator<AutoValue_Post_RelatedStories>() {
                @Override
                public AutoValue_Post_RelatedStories createFromParcel(Parcel parcel) {
                    // readArrayList uses Article's class loader to rebuild each element. The
                    // result is assigned to List<Article> without a per-element check.
                    return new AutoValue_Post_RelatedStories(
                            parcel.readString(),
                            parcel.readArrayList(Article.class.getClassLoader()));
                }

                @Override
                public AutoValue_Post_RelatedStories[] newArray(int i) {
                    return new AutoValue_Post_RelatedStories[i];
                }
            };

    AutoValue_Post_RelatedStories(String title, List<Article> articles) {
        super(title, articles);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(getTitle());
        // writeList records the type of each element, which readArrayList in the creator relies
        // on.
        parcel.writeList(getArticles());
    }

    /**
     * Returns 0 because the parcel has no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
