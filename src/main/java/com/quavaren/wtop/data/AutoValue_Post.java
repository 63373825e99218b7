/*
 * Flattens a post into an Android Parcel and rebuilds it from one, so a post can be passed through
 * intents or saved state. writeToParcel writes sixteen fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order and passes them to the
 * package-private constructor, which forwards them to the superclass. The strings type,
 * dfpPostHead and imageCredit are each preceded by an int marker: 0 means the string follows and 1
 * means null. The remaining strings, the nested parcelable values and the gallery list are written
 * without a marker.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Post extends $AutoValue_Post {
    /**
     * Android's Parcelable contract needs this public static CREATOR field; the platform looks it
     * up by reflection when it unparcels a post.
     */
    public static final Parcelable.Creator<AutoValue_Post> CREATOR = new Parcelable.Creator<AutoValue_Post>() {
        @Override
        public AutoValue_Post createFromParcel(Parcel in) {
            // The reads must follow writeToParcel step for step. For a marked field, a 0 marker
            // means a string is read next; any other value gives null and reads nothing, so the
            // next read goes to the following field. Each nested value is read with its own
            // class's loader so the class named in the parcel can be resolved.
            return new AutoValue_Post(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    (RenderedText) in.readParcelable(RenderedText.class.getClassLoader()),
                    (RenderedText) in.readParcelable(RenderedText.class.getClassLoader()),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readArrayList(GalleryItem.class.getClassLoader()),
                    (RelatedGallery) in.readParcelable(RelatedGallery.class.getClassLoader()),
                    (RelatedStories) in.readParcelable(RelatedStories.class.getClassLoader()),
                    (Redirection) in.readParcelable(Redirection.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() :null,
                    (AuthorDetail) in.readParcelable(AuthorDetail.class.getClassLoader())
            );
        }

        // Used by Parcel when it rebuilds typed arrays of posts.
        @Override
        public AutoValue_Post[] newArray(int size) {
            return new AutoValue_Post[size];
        }
    };

    AutoValue_Post(
            int id,
            String dateGmt,
            String link,
            String type,
            RenderedText renderedTitle,
            RenderedText renderedContent,
            int authorId,
            int mediaId,
            String format,
            List<GalleryItem> customGallery,
            RelatedGallery relatedGallery,
            RelatedStories relatedStories,
            Redirection redirection,
            String dfpPostHead,
            String imageCredit,
            AuthorDetail authorDetail) {
        super(id, dateGmt, link, type, renderedTitle, renderedContent, authorId, mediaId, format, customGallery, relatedGallery, relatedStories, redirection, dfpPostHead, imageCredit, authorDetail);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Any field that is moved or added here must be moved
        // or added at the same place in createFromParcel, or every later read lands on the wrong
        // field.
        dest.writeInt(getId());
        dest.writeString(getDateGmt());
        dest.writeString(getLink());
        // Example: when type is null, only 1 is written. The reader sees 1, supplies null and goes
        // straight on to read renderedTitle.
        if (getType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getType());
        }
        dest.writeParcelable(getRenderedTitle(), flags);
        dest.writeParcelable(getRenderedContent(), flags);
        dest.writeInt(getAuthorId());
        dest.writeInt(getMediaId());
        dest.writeString(getFormat());
        // Each element is written along with its type; readArrayList in the creator uses this to
        // rebuild the gallery items.
        dest.writeList(getCustomGallery());
        dest.writeParcelable(getRelatedGallery(), flags);
        dest.writeParcelable(getRelatedStories(), flags);
        dest.writeParcelable(getRedirection(), flags);
        if (getDfpPostHead() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDfpPostHead());
        }
        if (getImageCredit() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getImageCredit());
        }
        dest.writeParcelable(getAuthorDetail(), flags);
    }

    /**
     * 0 means the flattened post carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
