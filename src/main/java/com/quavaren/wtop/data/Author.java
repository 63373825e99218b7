/*
 * Models an author with a name and an avatar-URL object read from JSON key avatar_urls, whose keys
 * "48" and "96" hold the URLs.
 */
package com.quavaren.wtop.data;

import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public abstract class Author implements Parcelable {

    public static JsonAdapter<Author> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Author.MoshiJsonAdapter(moshi);
    }

    public abstract String getName();

    /**
     * Prefers the "96" URL and falls back to the "48" one, which may itself be null. getAvatars()
     * must be non-null, because it is dereferenced without a check.
     */
    public String getImageUrl() {
        Avatars avatars = getAvatars();
        return avatars.getImageUrl96() != null ? avatars.getImageUrl96() : avatars.getImageUrl48();
    }

    @Json(name = "avatar_urls")
    abstract Avatars getAvatars();

    abstract static class Avatars implements Parcelable {

        public static JsonAdapter<Avatars> jsonAdapter(Moshi moshi) {
            return new $AutoValue_Author_Avatars.MoshiJsonAdapter(moshi);
        }

        @Json(name = "48")
        abstract String getImageUrl48();

        @Json(name = "96")
        abstract String getImageUrl96();
    }
}
