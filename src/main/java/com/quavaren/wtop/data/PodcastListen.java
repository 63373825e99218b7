/*
 * Pairs a podcast id with a position; an AutoValue-generated Moshi adapter converts it to and from
 * JSON.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

@AutoValue
abstract public class PodcastListen {

    public static JsonAdapter<PodcastListen> jsonAdapter(Moshi moshi) {
        return new AutoValue_PodcastListen.MoshiJsonAdapter(moshi);
    }

    public static PodcastListen create(int id, int position) {
        return new AutoValue_PodcastListen(id, position);
    }

    public abstract int getId();

    /**
     * The position is read and written under the JSON name idx.
     */
    @Json(name = "idx")
    public abstract int getPosition();
}
