/*
 * Lists six topic groups, each with a name, a taxonomy and a slug, built on the first getGroups
 * call and kept in a static field. Their order matches the rows of Topic.getTopics.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TopicGroup {
    TopicGroup() { }

    public abstract String getName();

    public abstract String getTaxonomy();

    public abstract String getSlug();

    /**
     * Returns the same array instance on every call, so callers share it. The first three group
     * slugs also appear as topic slugs in Topic, while lifestyle, entertainment and sports do not.
     */
    public static TopicGroup[] getGroups() {
        if (__groups == null) {
            __groups = new TopicGroup[]{
                    new AutoValue_TopicGroup("Local News", "region", "local"),
                    new AutoValue_TopicGroup("National & Beyond", "region", "national"),
                    new AutoValue_TopicGroup("Money & Business", "section", "business-finance"),
                    new AutoValue_TopicGroup("Lifestyle", "section", "lifestyle"),
                    new AutoValue_TopicGroup("Entertainment", "section", "entertainment"),
                    new AutoValue_TopicGroup("Sports", "section", "sports")
            };
        }
        return __groups;
    }

    private static TopicGroup[] __groups;
}
