/*
 * Writes post metadata to a Parcel and reads it back, with CREATOR.createFromParcel consuming
 * fields in the order writeToParcel produces them. Id, dateGmt, link, the rendered title,
 * featuredMedia and category are written directly. Each of the four int arrays (region, weather,
 * traffic, section) gets a 0/1 marker so that a null array can be told apart from a present one.
 * The constructor forwards all ten values to the superclass unchanged.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PostMeta extends $AutoValue_PostMeta {
    public static final Parcelable.Creator<AutoValue_PostMeta> CREATOR = new Parcelable.Creator<AutoValue_PostMeta>() {
        @Override
        public AutoValue_PostMeta createFromParcel(Parcel in) {
            // For each array, a 0 marker is followed by createIntArray, which reads what
            // writeIntArray wrote. A 1 marker gives null and nothing more is read for that field.
            return new AutoValue_PostMeta(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    (Post.RenderedText) in.readParcelable(Post.RenderedText.class.getClassLoader()),
                    in.readString(),
                    in.readInt(),
                    in.readInt() == 0 ? in.createIntArray() : null,
                    in.readInt() == 0 ? in.createIntArray() : null,
                    in.readInt() == 0 ? in.createIntArray() : null,
                    in.readInt() == 0 ? in.createIntArray() : null
            );
        }

        @Override
        public AutoValue_PostMeta[] newArray(int size) {
            return new AutoValue_PostMeta[size];
        }
    };


    /**
     * The parameter order matches both the read order in CREATOR and the write order below.
     */
    AutoValue_PostMeta(
            int id,
            String dateGmt,
            String link,
            Post.RenderedText renderedTitle,
            String featuredMedia,
            int category,
            int[] region,
            int[] weather,
            int[] traffic,
            int[] section) {
        super(id, dateGmt, link, renderedTitle, featuredMedia, category, region, weather, traffic, section);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getDateGmt());
        dest.writeString(getLink());
        dest.writeParcelable(getRenderedTitle(), flags);
        dest.writeString(getFeaturedMedia());
        dest.writeInt(getCategory());
        // Example: if region is null and weather is {3, 7}, the parcel gets 1, then 0 followed by
        // the length-prefixed array. The reader returns null and then {3, 7}.
        if (getRegion() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeIntArray(getRegion());
        }
        if (getWeather() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeIntArray(getWeather());
        }
        if (getTraffic() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeIntArray(getTraffic());
        }
        if (getSection() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeIntArray(getSection());
        }
    }

    /**
     * Returns 0 because none of these fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
