/*
 * Podcast entry parsed from JSON (id, name, featured_image) and passed between Android components
 * as a Parcelable. The reserved id -1 marks a downloads entry that is built locally rather than
 * parsed, and isDownloads detects it.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

@AutoValue
public abstract class Podcast2 implements Parcelable {
    private static final int DOWNLOADS_ID = -1;

    /**
     * Delegates to the AutoValue-generated CREATOR, so callers can work with the abstract type.
     */
    public static final Creator<Podcast2> AUTOVALUE_CREATOR = new Creator<Podcast2>() {

        @Override
        public Podcast2 createFromParcel(Parcel in) {
            return AutoValue_Podcast2.CREATOR.createFromParcel(in);
        }

        @Override
        public Podcast2[] newArray(int size) {
            return new Podcast2[size];
        }

    };

    public static JsonAdapter<Podcast2> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Podcast2.MoshiJsonAdapter(moshi);
    }

    public static Podcast2 create(int id, String title, String internalImage) {
        return new AutoValue_Podcast2(id, title, internalImage);
    }

    public static Podcast2 createDownloadsPodcast(String downloads, String packageName, @DrawableRes int downloadsDrawable) {
        return new AutoValue_Podcast2(DOWNLOADS_ID, downloads, "android.resource://" + packageName + "/drawable/" + downloadsDrawable);
    }

    public abstract int getId();

    @Json(name = "featured_image")
    abstract String getInternalImage();

    @Json(name = "name")
    public abstract String getTitle();


    public String getImage() {

        String image = this.getInternalImage();

        // Drops the "awsdev." part from the image URL
        if (image != null) {
            // String.replace removes every occurrence of this text, not only a leading one.
            image = image.replace("awsdev.", "");
        }

        return image;
    }

    public boolean isDownloads() {
        return DOWNLOADS_ID == getId();
    }
}
