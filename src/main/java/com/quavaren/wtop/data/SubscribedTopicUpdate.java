/*
 * Carries the profile fields and the subscribed topics as one object for the generated Moshi
 * adapter. Keys are snake_case, and the topics go under news_topics.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class SubscribedTopicUpdate {
    SubscribedTopicUpdate() { }

    public static JsonAdapter<SubscribedTopicUpdate> jsonAdapter(Moshi moshi) {
        return new AutoValue_SubscribedTopicUpdate.MoshiJsonAdapter(moshi);
    }

    /**
     * The parameters list zipCode before nickname, but the generated constructor takes properties
     * in getter declaration order (nickname, then zipCode), so the call swaps them back.
     * Reordering the getters below would change which argument lands in which field.
     */
    public static SubscribedTopicUpdate create(String dateOfBirth, String email,
                                               String firstName, String gender,
                                               String lastName, String zipCode,
                                               String nickname,
                                               List<SubscribedTopic> subscribedTopics) {
        return new AutoValue_SubscribedTopicUpdate(dateOfBirth, email, firstName, gender, lastName, nickname, zipCode, subscribedTopics);
    }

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

    @Json(name = "news_topics")
    public abstract List<SubscribedTopic> getSubscribedTopics();
}
