/*
 * Pairs a list of Slug terms with a list of PostMeta articles in one immutable value. The
 * generated constructor requires both lists to be non-null.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class SubscribedTopicList {
    SubscribedTopicList() { }

    public static SubscribedTopicList create(List<Slug> slugs, List<PostMeta> articles) {
        return new AutoValue_SubscribedTopicList(slugs, articles);
    }

    public abstract List<Slug> getSlugs();

    public abstract List<PostMeta> getArticles();
}
