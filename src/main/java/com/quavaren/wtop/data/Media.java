/*
 * Models an image record that Moshi reads from JSON through AutoValue-generated adapters, with
 * nested Details, Sizes and ImageMeta records. getUrl and getImageCredit walk that nesting and
 * return null whenever a level is absent, instead of failing. Each entry in Sizes is itself a
 * Media read by the same adapter, so its own source_url gives the address of that sized image.
 */
package com.quavaren.wtop.data;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

@AutoValue
abstract public class Media {

    public static JsonAdapter<Media> jsonAdapter(Moshi moshi) {
        return new AutoValue_Media.MoshiJsonAdapter(moshi);
    }

    @Nullable
    @Json(name = "source_url")
    abstract String getSourceUrl();

    @Nullable
    @Json(name = "media_details")
    abstract Details getDetails();

    @Nullable
    public String getImageCredit() {

        // A missing media_details or image_meta both lead to a null credit.
        Details details = getDetails();

        if (details != null) {
            ImageMeta meta = details.getImageMeta();
            if (meta != null) return meta.getCredit();
        }

        return null;
    }

    @Nullable
    public String getUrl() {

        // Starts null so that the top-level source_url is used whenever no sized image supplies an
        // address.
        String url = null;

        Details details = getDetails();

        // Preference order is medium_large, then large, then the record's own source_url. A
        // medium_large entry that exists but has no source_url leaves url null, so the top-level
        // source_url is used and large is never tried.
        if (details != null) {
            Sizes sizes = details.getSizes();
            if (sizes != null) {
                if (sizes.getMediumLarge() != null) {
                    url =  sizes.getMediumLarge().getSourceUrl();
                } else if (sizes.getLarge() != null) {
                    url = sizes.getLarge().getSourceUrl();
                }
            }
        }

        if (url == null) {
            url = getSourceUrl();
        }

        return url;
    }

    @AutoValue
    abstract static class Details {

        public static JsonAdapter<Details> jsonAdapter(Moshi moshi) {
            return new AutoValue_Media_Details.MoshiJsonAdapter(moshi);
        }

        @Nullable
        abstract Media.Sizes getSizes();

        @Nullable
        @Json(name = "image_meta")
        abstract ImageMeta getImageMeta();
    }

    @AutoValue
    abstract static class Sizes {

        public static JsonAdapter<Sizes> jsonAdapter(Moshi moshi) {
            return new AutoValue_Media_Sizes.MoshiJsonAdapter(moshi);
        }

        @Nullable
        @Json(name = "medium_large")
        abstract Media getMediumLarge();

        @Nullable
        abstract Media getLarge();
    }

    @AutoValue
    abstract static class ImageMeta {

        public static JsonAdapter<ImageMeta> jsonAdapter(Moshi moshi) {
            return new AutoValue_Media_ImageMeta.MoshiJsonAdapter(moshi);
        }

        @Nullable
        abstract String getCredit();
    }
}
