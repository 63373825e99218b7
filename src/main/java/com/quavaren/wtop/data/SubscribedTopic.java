/*
 * Stores a topic subscription as a taxonomy and slug pair, built from a Topic, read from JSON, or
 * mapped from a database row through FACTORY.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class SubscribedTopic implements SubscribedTopicModel {
    SubscribedTopic() { }

    public static JsonAdapter<SubscribedTopic> jsonAdapter(Moshi moshi) {
        return new AutoValue_SubscribedTopic.MoshiJsonAdapter(moshi);
    }

    public static SubscribedTopic create(Topic topic) {
        return new AutoValue_SubscribedTopic(topic.getTaxonomy(), topic.getSlug());
    }

    /**
     * Wires the generated constructor into SubscribedTopicModel's Factory, so that its Mapper
     * turns each subscribed_topic row into this type.
     */
    public static final Factory<SubscribedTopic> FACTORY = new Factory<>(new Creator<SubscribedTopic>() {
        @Override
        public SubscribedTopic create(String taxonomy, String slug) {
            return new AutoValue_SubscribedTopic(taxonomy, slug);
        }
    });
}
