/*
 * Episode read from JSON. Its title and content arrive as rendered text objects, its dates as GMT
 * strings with no offset, and its audio and artwork URLs inside a nested Meta. The getters turn
 * these raw fields into plain strings, Dates and a single show id. newDownload copies the episode
 * with a local audio URL and the current time, and AUTOVALUE_CREATOR unparcels through the
 * concrete class.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rb.a_2;

public abstract class Episode2 implements Parcelable {

    @SuppressWarnings("unused")
    public static JsonAdapter<Episode2> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Episode2.MoshiJsonAdapter(moshi);
    }

    public abstract int getId();

    @SuppressWarnings("ConstantConditions")
    @Json(name = "title")
    abstract Post.RenderedText getInternalTitle();

    @SuppressWarnings("ConstantConditions")
    @Json(name = "date_gmt")
    abstract String getDateString();

    @SuppressWarnings("ConstantConditions")
    @Json(name = "modified_gmt")
    abstract String getModifiedString();

    public abstract String getLink();

    abstract Post.RenderedText getContent();

    abstract Meta getMeta();

    abstract List<Integer> getShow();

    public abstract Long getDownloadDate();

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ssZ", Locale.US);
    /**
     * The pattern ends in Z, which needs an explicit offset. getDate and getModifiedDate append
     * "+0000" to the GMT strings to supply it, and build a new formatter on each call.
     */
    private static final String DATE_FORMAT2 = "yyyy-MM-dd'T'HH:mm:ssZ";

    public String getTitle() {
        return a_2.a(getInternalTitle().getText()).toString();
    }

    @SuppressWarnings("ConstantConditions")
    public String getDescription() {
        // Null content, or content whose text is null, gives null rather than an empty string.
        return getContent() == null ? null : (getContent().getText() == null ? null : a_2.a(getContent().getText()).toString());
    }

    public int getShowId() {
        // Only the first listed show counts; an empty list gives 0.
        return getShow().isEmpty() ? 0 : getShow().get(0);
    }

    public String getAudioUrl() {
        return getMeta().getAudioUrl();
    }

    public String getArtworkUrl() {
        String url = getMeta().getArtworkUrl();

        // Removes every occurrence of "awsdev." from the URL; a null URL stays null.
        return url == null ? null : url.replace("awsdev.", "");
    }

    public Date getDate() {
        try {
            // For example, a stored string ending in ":00" becomes ":00+0000" and parses as UTC. A
            // parse failure is logged and returns null.
            return new SimpleDateFormat(DATE_FORMAT2, Locale.US).parse(getDateString() + "+0000");
        } catch (ParseException e) {
            Log.d("EPISODE", "Date parse error: " + getDateString() + "+0000", e);
            return null;
        }
    }

    public Date getModifiedDate() {
        try {
            return new SimpleDateFormat(DATE_FORMAT2, Locale.US).parse(getModifiedString() + "+0000");
        } catch (ParseException e) {
            Log.d("EPISODE", "Modified date parse error: " + getModifiedString() + "+0000", e);
            return null;
        }
    }

    public Episode2 newDownload (String localAudioUrl) {
        // Copies every field except two. Meta is rebuilt with the local audio URL and the original
        // artwork URL, and the download date is set to now in epoch milliseconds.
        return new AutoValue_Episode2(getId(), getDateString(),
                getModifiedString(), getLink(), getInternalTitle(), getContent(),
                new AutoValue_Episode2_Meta(localAudioUrl, getMeta().getArtworkUrl()), getShow(), System.currentTimeMillis());
    }

    abstract static class Meta implements Parcelable {

        public static JsonAdapter<Meta> jsonAdapter(Moshi moshi) {
            return new $AutoValue_Episode2_Meta.MoshiJsonAdapter(moshi);
        }

        @Json(name = "audio_url")
        abstract String getAudioUrl();

        @Json(name = "artwork_url")
        abstract String getArtworkUrl();
    }

    public static final Parcelable.Creator<Episode2> AUTOVALUE_CREATOR =
            new Parcelable.Creator<Episode2>() {
                @Override
                public Episode2 createFromParcel(Parcel in) {
                    // Delegates to the concrete class's CREATOR, so callers typed on Episode2
                    // still get a fully restored instance.
                    return AutoValue_Episode2.CREATOR.createFromParcel(in);
                }

                @Override
                public Episode2[] newArray(int size) {
                    return new Episode2[size];
                }
            };
}
