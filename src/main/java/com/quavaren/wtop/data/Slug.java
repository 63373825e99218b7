/*
 * Models a taxonomy term (id, name, slug, taxonomy) that Moshi reads from JSON and that moves
 * between Android components as a Parcelable, with an optional list of child terms of a similar
 * shape. Both the term and its children keep the name in encoded form and run it through Unescaper
 * on each getName call. The integer constants list news and sports feeds, and the NewsSource
 * annotation restricts int parameters to them.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import rb.Unescaper;

@AutoValue
public abstract class Slug implements Parcelable {

    /**
     * Equals the highest NewsSource value, SPORTS_DC_UNITED. The sources run from 0 through 17, so
     * an inclusive loop up to this bound visits 18 entries.
     */
    public static final int MAX_NEWS_SLUG = 17;

    /**
     * SOURCE retention keeps this annotation out of the class files. It only lets lint flag int
     * arguments that are not one of the listed constants.
     */
    @IntDef( {NEWS_LOCAL, NEWS_VIRGINIA, NEWS_MARYLAND, NEWS_DC, NEWS_WEATHER, NEWS_TRANSIT, NEWS_NATIONAL,
            NEWS_WORLD, NEWS_BUSINESS, NEWS_GOVERNMENT, NEWS_LIVING, NEWS_ENTERTAINMENT, SPORTS_ALL,
            SPORTS_FOOTBALL, SPORTS_NATIONALS, SPORTS_CAPITALS, SPORTS_WIZARDS, SPORTS_DC_UNITED} )
    @Retention(RetentionPolicy.SOURCE)
    public @interface NewsSource {

    }

    public static final String DEFAULT_TAXONOMY = "section";
    public static final int NEWS_LOCAL = 0;
    public static final int NEWS_VIRGINIA = 1;
    public static final int NEWS_MARYLAND = 2;
    public static final int NEWS_DC = 3;
    public static final int NEWS_WEATHER = 4;
    public static final int NEWS_TRANSIT = 5;
    public static final int NEWS_NATIONAL = 6;
    public static final int NEWS_WORLD = 7;
    public static final int NEWS_BUSINESS = 8;
    public static final int NEWS_GOVERNMENT = 9;
    public static final int NEWS_LIVING = 10;
    public static final int NEWS_ENTERTAINMENT = 11;
    public static final int SPORTS_ALL = 12;
    public static final int SPORTS_FOOTBALL = 13;
    public static final int SPORTS_NATIONALS = 14;
    public static final int SPORTS_CAPITALS = 15;
    public static final int SPORTS_WIZARDS = 16;
    public static final int SPORTS_DC_UNITED = 17;

    @AutoValue
    public static abstract class SlugChild implements Parcelable {
        SlugChild() { }

        public static JsonAdapter<SlugChild> jsonAdapter(Moshi moshi) {
            return new $AutoValue_Slug_SlugChild.MoshiJsonAdapter(moshi);
        }

        /**
         * Hands unparceling to the generated AutoValue_Slug_SlugChild.CREATOR and only builds the
         * typed array itself, so the parcel layout is whatever the generated code writes.
         */
        public static final Parcelable.Creator<SlugChild> AUTOVALUE_CREATOR = new Parcelable.Creator<SlugChild>() {
            @Override
            public SlugChild createFromParcel(Parcel in) {
                return AutoValue_Slug_SlugChild.CREATOR.createFromParcel(in);
            }

            @Override
            public SlugChild[] newArray(int size) {
                return new SlugChild[size];
            }
        };

        @Json(name = "name")
        public abstract String getEncodedName();

        /**
         * Decodes on every call rather than caching, so each call repeats the Unescaper work,
         * while getEncodedName keeps the value exactly as it arrived in JSON.
         */
        public String getName() {
            return Unescaper.unescape(getEncodedName()).toString();
        }

        @Json(name = "term_id")
        public abstract int getId();

        public abstract String getSlug();

        public abstract String getTaxonomy();
    }

    Slug() { }

    public static JsonAdapter<Slug> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Slug.MoshiJsonAdapter(moshi);
    }

    /**
     * Builds a term with no children, so getChildren returns null for slugs made here. The name
     * argument is stored as the encoded name and is passed through Unescaper later by getName.
     */
    public static Slug create(int id, String name, String slug, String taxonomy) {
        return new AutoValue_Slug(id, name, slug, taxonomy, null);
    }

    public static final Parcelable.Creator<Slug> AUTOVALUE_CREATOR = new Parcelable.Creator<Slug>() {
        @Override
        public Slug createFromParcel(Parcel in) {
            return AutoValue_Slug.CREATOR.createFromParcel(in);
        }

        @Override
        public Slug[] newArray(int size) {
            return new Slug[size];
        }
    };

    public abstract int getId();

    @Json(name = "name")
    public abstract String getEncodedName();

    public String getName() {
        return Unescaper.unescape(getEncodedName()).toString();
    }

    public abstract String getSlug();

    public abstract String getTaxonomy();

    /**
     * Copies every field except the name and keeps the same children list reference. As with
     * create, the new name becomes the encoded form that getName runs through Unescaper.
     */
    public Slug withName(String name) {
        return new AutoValue_Slug(getId(), name, getSlug(), getTaxonomy(), getChildren());
    }

    /**
     * Null for slugs built by create, so callers must check it before iterating.
     */
    @Nullable
    public abstract List<SlugChild> getChildren();
}
