/*
 * Immutable value holding a listener's profile details and a list of podcast listens, built
 * through create and converted to or from JSON by the generated Moshi adapter that jsonAdapter
 * returns. The @Json annotations set the snake_case keys that adapter uses: date_of_birth,
 * first_name, last_name, nick_name and zip for the profile, and podcast_listens_idx for the list
 * of listens.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class PodcastListenUpdate {
    @Json(name = "date_of_birth")
    public abstract String getDateOfBirth();

    public abstract String getEmail();

    @Json(name = "first_name")
    public abstract String getFirstName();

    public abstract String getGender();

    @Json(name = "last_name")
    public abstract String getLastName();

    @Json(name = "nick_name")
    public abstract String getNickname();

    @Json(name = "zip")
    public abstract String getZipCode();

    @Json(name = "podcast_listens_idx")
    public abstract List<PodcastListen> getPodcastListens();

    public static PodcastListenUpdate create(String firstName,
                                             String lastName,
                                             String nickname,
                                             String email,
                                             String zipCode,
                                             String gender,
                                             String dateOfBirth,
                                             List<PodcastListen> podcastListens) {
        return new AutoValue_PodcastListenUpdate(firstName, lastName, nickname, email,
                zipCode, gender, dateOfBirth, podcastListens);
    }

    public static JsonAdapter<PodcastListenUpdate> jsonAdapter(Moshi moshi) {
        return new AutoValue_PodcastListenUpdate.MoshiJsonAdapter(moshi);
    }
}
