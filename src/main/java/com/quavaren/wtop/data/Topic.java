/*
 * Supplies a fixed catalogue of 65 selectable topics grouped into six rows, each topic with a
 * name, a taxonomy, a slug and an image value. getTopics builds the nested array on its first call
 * and stores it in a static field, so later calls return the same instance. SubscribedTopic.create
 * copies a topic's taxonomy and slug, which is how a topic from this catalogue becomes a stored
 * subscription.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;

/**
 * No factory is exposed, so instances come only from getTopics through the generated
 * AutoValue_Topic constructor, which takes name, taxonomy, slug and image in that order.
 */
@AutoValue
public abstract class Topic {
    Topic() { }

    /**
     * Free-form label that may contain spaces, commas, apostrophes and ampersands, for example
     * Prince George's County, MD, unlike the slug and image values.
     */
    public abstract String getName();

    /**
     * Always one of region, weather, traffic or section in this catalogue. Together with the slug,
     * it forms the key stored in subscribed_topic.
     */
    public abstract String getTaxonomy();

    /**
     * Hyphenated identifier that is unique only together with the taxonomy. The slugs local,
     * national and business-finance also appear as TopicGroup slugs.
     */
    public abstract String getSlug();

    /**
     * Kept as a separate value because it does not always match the slug. For example, slug
     * fairfax-county has image fairfax, so code must not derive one value from the other.
     */
    public abstract String getImage();

    /**
     * Rows follow the same subject order as TopicGroup.getGroups: local (20 topics), national and
     * beyond (10), money and business (4), lifestyle (9), entertainment (5) and sports (17), 65 in
     * total. Row lengths differ, so iterate each row by its own length.
     */
    public static Topic[][] getTopics() {
        // Builds the array only while the static field is still null, and every later call skips
        // straight to the return.
        if (__topics == null) {
            // Rows 0 to 2 each start with the topic whose slug equals the matching group's slug
            // (local, national, business-finance), followed by narrower topics.
            __topics = new Topic[][] {
                    {

                            new AutoValue_Topic("All Local News", "region", "local", "local_news"),
                            new AutoValue_Topic("Weather News", "weather", "weather-news", "weather"),
                            new AutoValue_Topic("Transportation News", "traffic", "dc-transit", "transportation"),
                            new AutoValue_Topic("DC", "region", "dc", "dc"),
                            new AutoValue_Topic("Virginia", "region", "virginia", "virginia"),
                            new AutoValue_Topic("Maryland", "region", "maryland", "maryland"),
                            new AutoValue_Topic("Alexandria, VA", "region", "alexandria", "alexandria"),
                            new AutoValue_Topic("Arlington County, VA", "region", "arlington", "arlington"),
                            new AutoValue_Topic("Fairfax County, VA", "region", "fairfax-county", "fairfax"),
                            new AutoValue_Topic("Loudoun County, VA", "region", "loudoun", "loudoun"),
                            new AutoValue_Topic("Prince William County, VA", "region", "prince-william-county", "princewilliam"),
                            new AutoValue_Topic("Stafford County, VA", "region", "stafford-county", "stafford"),
                            new AutoValue_Topic("Anne Arundel County, MD", "region", "anne-arundel-county", "annearundel"),
                            new AutoValue_Topic("Baltimore County, MD", "region", "baltimore", "baltimore"),
                            new AutoValue_Topic("Calvert County, MD", "region", "calvert-county", "calvert"),
                            new AutoValue_Topic("Charles County, MD", "region", "charles-county", "charles"),
                            new AutoValue_Topic("Frederick County, MD", "region", "frederick-county", "frederick"),
                            new AutoValue_Topic("Howard County, MD", "region", "howard-county", "howard"),
                            new AutoValue_Topic("Montgomery County, MD", "region", "montgomery", "montgomery"),
                            new AutoValue_Topic("Prince George's County, MD", "region", "prince-georges-county", "princegeorge")
                    },
                    {
                            new AutoValue_Topic("National", "region", "national", "national"),
                            new AutoValue_Topic("World", "region", "world", "world"),
                            new AutoValue_Topic("Government", "section", "government", "government"),
                            new AutoValue_Topic("National Security", "section", "national-security", "national_security"),
                            new AutoValue_Topic("Science", "section", "science", "science"),
                            new AutoValue_Topic("Cybersecurity", "section", "cyber-security", "cybersecurity"),
                            new AutoValue_Topic("Tech", "section", "tech", "tech"),
                            new AutoValue_Topic("Social Media", "section", "social-media", "socialmedia"),
                            new AutoValue_Topic("Education", "section", "education", "education"),
                            new AutoValue_Topic("Trending", "section", "trending-now", "trending")
                    },
                    {
                            new AutoValue_Topic("All Money & Business", "section", "business-finance", "money_business"),
                            new AutoValue_Topic("Consumer Tips", "section", "consumer-news", "consumertips"),
                            new AutoValue_Topic("Recalls", "section", "recalls", "recalls"),
                            new AutoValue_Topic("Real Estate", "section", "real-estate", "realestate")
                    },
                    {
                            new AutoValue_Topic("Food & Restaurants", "section", "food-restaurants", "food"),
                            new AutoValue_Topic("Recipes", "section", "recipes", "recipes"),
                            new AutoValue_Topic("Health & Fitness", "section", "health-fitness", "healthfitness"),
                            new AutoValue_Topic("Parenting", "section", "parenting", "parenting"),
                            new AutoValue_Topic("Pets", "section", "animals-pets", "pets"),
                            new AutoValue_Topic("Life & Style", "section", "life-style", "lifestyle"),
                            new AutoValue_Topic("Travel", "section", "travel", "travel"),
                            new AutoValue_Topic("Gardening", "section", "gardening", "gardening"),
                            new AutoValue_Topic("Fashion", "section", "fashion", "fashion")
                    },
                    {
                            new AutoValue_Topic("Celebrity News", "section", "celebrities", "celebrity"),
                            new AutoValue_Topic("Movies", "section", "movies", "movies"),
                            new AutoValue_Topic("Music", "section", "music", "music"),
                            new AutoValue_Topic("Television", "section", "tv", "tv"),
                            new AutoValue_Topic("Arts", "section", "arts", "arts")
                    },
                    {
                            new AutoValue_Topic("MLB", "section", "mlb", "mlb"),
                            new AutoValue_Topic("Nationals", "section", "washington-nationals", "nationals"),
                            new AutoValue_Topic("Orioles", "section", "baltimore-orioles", "orioles"),
                            new AutoValue_Topic("NFL", "section", "nfl", "nfl"),
                            new AutoValue_Topic("Commanders", "section", "washington-commanders", "redskins"),
                            new AutoValue_Topic("Ravens", "section", "baltimore-ravens", "ravens"),
                            new AutoValue_Topic("NBA", "section", "nba", "nba"),
                            new AutoValue_Topic("Wizards", "section", "washington-wizards", "wizards"),
                            new AutoValue_Topic("Mystics", "section", "washington-mystics", "mystics"),
                            new AutoValue_Topic("NHL", "section", "nhl", "nhl"),
                            new AutoValue_Topic("Capitals", "section", "washington-capitals", "capitals"),
                            new AutoValue_Topic("Golf", "section", "golf", "golf"),
                            new AutoValue_Topic("MLS", "section", "mls", "soccer"),
                            new AutoValue_Topic("DC United", "section", "dc-united", "dcunited"),
                            new AutoValue_Topic("Tennis", "section", "tennis", "tennis"),
                            new AutoValue_Topic("NCAA Football", "section", "ncaa-footbal", "football"),
                            new AutoValue_Topic("NCAA Basketball", "section", "ncass-basketball", "basketball")
                    }
            };
        }
        // Returns the shared array itself, not a copy, so a caller that writes into a row changes
        // what every later caller sees.
        return __topics;
    }

    /**
     * Null until the first getTopics call. Because it is static, one catalogue serves the whole
     * process.
     */
    private static Topic[][] __topics;
}
