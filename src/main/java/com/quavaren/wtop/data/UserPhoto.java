/*
 * Immutable holder for a single photo string, read and written as JSON by an AutoValue-generated
 * Moshi adapter.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class UserPhoto {
    public static JsonAdapter<UserPhoto> jsonAdapter(Moshi moshi) {
        return new AutoValue_UserPhoto.MoshiJsonAdapter(moshi);
    }

    public abstract String getPhoto();
}
