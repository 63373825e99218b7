/*
 * Contest read from JSON. Its raw content and expiration strings become display text and a Date on
 * demand, and contests order with featured ones first.
 */
package com.quavaren.wtop.data;

import android.os.Parcelable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rb.a_2;

import td.c_2;

public abstract class Contest implements Comparable<Contest>, Parcelable {

    @SuppressWarnings("unused")
    public static JsonAdapter<Contest> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Contest.MoshiJsonAdapter(moshi);
    }

    @SuppressWarnings("ConstantConditions")
    @Json(name = "content")
    abstract String getContentString();

    public CharSequence getContent() {
        String content = getContentString();
        // Null content becomes an empty string. Any other content passes through a_2.a and then
        // through c_2.a.
        return content == null ? "" : c_2.a(a_2.a(content));
    }

    @Json(name = "expiration")
    abstract String getExpirationString();

    /**
     * The pattern needs a numeric offset such as +0000 after the seconds. One formatter instance
     * is shared by every Contest.
     */
    private static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());

    public Date getExpirationDate() {
        try {
            return DATE_FORMAT.parse(getExpirationString());
        } catch (ParseException e) {
            // An unparseable expiration yields the current time instead of null.
            return new Date();
        }
    }

    public abstract int getId();

    public abstract boolean isFeatured();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getUrl();

    public abstract String getPhoto();

    @Override
    public int compareTo(Contest o) {
        // Only the featured flag is compared: featured sorts before non-featured, and two of the
        // same kind compare as 0, so a stable sort keeps their order.
        if (this.isFeatured()) {
            return o.isFeatured() ? 0 : -1;
        }
        return o.isFeatured() ? 1 : 0;
    }
}
