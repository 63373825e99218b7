/*
 * Maps the home page JSON object onto the abstract FrontPage value and back through a hand-written
 * Moshi adapter. CustomMoshiJsonAdapter asks Moshi for one delegate adapter per property when it
 * is built. fromJson then walks the object's keys, matching each by its index in NAMES and storing
 * the value in a local, and passes all eleven locals to the AutoValue_FrontPage constructor.
 * toJson writes the same keys in NAMES order and leaves out the two titles and the trending list
 * when they are null. Section and ArticleWrapper are nested values, each with its own static
 * jsonAdapter factory.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public abstract class FrontPage {

    /**
     * Returns a new CustomMoshiJsonAdapter on each call, and its constructor looks up the
     * delegates at once, so the Moshi passed in must be able to supply adapters for Article,
     * Section and ArticleWrapper or construction fails.
     */
    public static JsonAdapter<FrontPage> jsonAdapter(Moshi moshi) {
        return new CustomMoshiJsonAdapter(moshi);
    }

    /**
     * Each Json name here matches a key that CustomMoshiJsonAdapter writes in toJson and lists in
     * NAMES, so renaming a key means changing all three places.
     */
    @com.squareup.moshi.Json(name = "homepage-headlines")
    public abstract List<Article> getHeadlines();

    @com.squareup.moshi.Json(name = "homepage-featured")
    public abstract List<Article> getFeaturedArticles();

    @com.squareup.moshi.Json(name = "homepage-latest")
    public abstract List<Article> getLatestArticles();

    @com.squareup.moshi.Json(name = "homepage-sections")
    public abstract List<Section> getSections();

    /**
     * The trending properties live under the homepage-icymi keys; when this key is absent from the
     * input the flag reads as false.
     */
    @com.squareup.moshi.Json(name = "homepage-icymi-show")
    public abstract boolean isTrendingShown();

    @com.squareup.moshi.Json(name = "homepage-icymi-title")
    public abstract String getTrendingTitle();

    @com.squareup.moshi.Json(name = "homepage-icymi")
    public abstract List<Article> getTrendingArticles();

    /**
     * Like the trending flag, a missing homepage-galleries-show key reads as false.
     */
    @com.squareup.moshi.Json(name = "homepage-galleries-show")
    public abstract boolean isGalleryShown();

    @com.squareup.moshi.Json(name = "homepage-galleries-title")
    public abstract String getGalleryTitle();

    @com.squareup.moshi.Json(name = "homepage-galleries")
    public abstract List<Article> getGalleryArticles();

    /**
     * Package-private, so callers reach the top story only through getTopArticle, which unwraps
     * the article nested inside homepage-top.
     */
    @com.squareup.moshi.Json(name = "homepage-top")
    abstract ArticleWrapper getHomepageTop();

    /**
     * Calls getArticle on the wrapper with no null check, so this throws NullPointerException
     * whenever getHomepageTop returns null.
     */
    public Article getTopArticle() {
        return getHomepageTop().getArticle();
    }

    /**
     * A titled link with one featured article, readable from JSON and passable between Android
     * components as a Parcelable.
     */
    public static abstract class Section implements Parcelable {
        /**
         * Unparceling is handed to AutoValue_FrontPage_Section.CREATOR, so reading must follow the
         * layout that class writes; newArray only allocates an empty typed array.
         */
        public static final Parcelable.Creator<Section> AUTOVALUE_CREATOR = new Parcelable.Creator<Section>() {
            @Override
            public Section createFromParcel(Parcel parcel) {
                return AutoValue_FrontPage_Section.CREATOR.createFromParcel(parcel);
            }

            @Override
            public Section[] newArray(int size) {
                return new Section[size];
            }
        };

        public abstract String getTitle();

        public abstract String getUrl();

        @com.squareup.moshi.Json(name = "featured")
        public abstract Article getFeaturedArticle();

        public static JsonAdapter<Section> jsonAdapter(Moshi moshi) {
            return new $AutoValue_FrontPage_Section.MoshiJsonAdapter(moshi);
        }
    }


    /**
     * Models the extra object level around the top article in the JSON, so the article is read as
     * a nested value and not inline in FrontPage.
     */
    static abstract class ArticleWrapper {
        public static JsonAdapter<ArticleWrapper> jsonAdapter(Moshi moshi) {
            return new AutoValue_FrontPage_ArticleWrapper.MoshiJsonAdapter(moshi);
        }

        abstract Article getArticle();
    }

    /**
     * Holds one delegate per FrontPage property and keeps no other state, so after construction
     * one instance can serve any number of reads and writes.
     */
    public static final class CustomMoshiJsonAdapter extends JsonAdapter<FrontPage> {
        private final JsonAdapter<List<Article>> headlinesAdapter;
        private final JsonAdapter<List<Article>> featuredArticlesAdapter;
        private final JsonAdapter<List<Article>> latestArticlesAdapter;
        private final JsonAdapter<List<Section>> sectionsAdapter;
        private final JsonAdapter<Boolean> trendingShownAdapter;
        private final JsonAdapter<String> trendingTitleAdapter;
        private final JsonAdapter<List<Article>> trendingArticlesAdapter;
        private final JsonAdapter<Boolean> galleryShownAdapter;
        private final JsonAdapter<String> galleryTitleAdapter;
        private final JsonAdapter<List<Article>> galleryArticlesAdapter;
        private final JsonAdapter<ArticleWrapper> homepageTopAdapter;

        CustomMoshiJsonAdapter(Moshi moshi) {
            headlinesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Article.class));
            featuredArticlesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Article.class));
            latestArticlesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Article.class));
            sectionsAdapter = adapter(moshi, Types.newParameterizedType(List.class, Section.class));
            // Requested as primitive boolean, so a JSON null under this key fails instead of
            // reading as false, and the Boolean read is unboxed into the local.
            trendingShownAdapter = adapter(moshi, boolean.class);
            // nullSafe lets a JSON null on this key read as a Java null, and a null value write as
            // JSON null, without reaching the String adapter.
            trendingTitleAdapter = adapter(moshi, String.class).nullSafe();
            trendingArticlesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Article.class)).nullSafe();
            galleryShownAdapter = adapter(moshi, boolean.class);
            galleryTitleAdapter = adapter(moshi, String.class).nullSafe();
            galleryArticlesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Article.class));
            homepageTopAdapter = adapter(moshi, ArticleWrapper.class);
        }

        /**
         * Returns a raw JsonAdapter so one helper can fill fields of different generic types; the
         * unchecked assignment relies on each requested Type matching the declared type of the
         * field it is stored in.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public void toJson(JsonWriter writer, FrontPage value) throws IOException {
            writer.beginObject();
            writer.name("homepage-headlines");
            headlinesAdapter.toJson(writer, value.getHeadlines());
            writer.name("homepage-featured");
            featuredArticlesAdapter.toJson(writer, value.getFeaturedArticles());
            writer.name("homepage-latest");
            latestArticlesAdapter.toJson(writer, value.getLatestArticles());
            writer.name("homepage-sections");
            sectionsAdapter.toJson(writer, value.getSections());
            writer.name("homepage-icymi-show");
            trendingShownAdapter.toJson(writer, value.isTrendingShown());
            // Omitting the key for a null title means a round trip reads it back as null, because
            // fromJson starts trendingTitle at null.
            String trendingTitle = value.getTrendingTitle();
            if (trendingTitle != null) {
                writer.name("homepage-icymi-title");
                trendingTitleAdapter.toJson(writer, trendingTitle);
            }
            List<Article> trendingArticles = value.getTrendingArticles();
            if (trendingArticles != null) {
                writer.name("homepage-icymi");
                trendingArticlesAdapter.toJson(writer, trendingArticles);
            }
            writer.name("homepage-galleries-show");
            galleryShownAdapter.toJson(writer, value.isGalleryShown());
            String galleryTitle = value.getGalleryTitle();
            if (galleryTitle != null) {
                writer.name("homepage-galleries-title");
                galleryTitleAdapter.toJson(writer, galleryTitle);
            }
            writer.name("homepage-galleries");
            galleryArticlesAdapter.toJson(writer, value.getGalleryArticles());
            writer.name("homepage-top");
            homepageTopAdapter.toJson(writer, value.getHomepageTop());
            writer.endObject();
        }

        /**
         * The position of each name is the case number that selectName returns in fromJson, e.g.
         * homepage-icymi is index 6 and so case 6. Reordering or inserting entries means
         * renumbering the switch.
         */
        private static final String[] NAMES = {
                "homepage-headlines",
                "homepage-featured",
                "homepage-latest",
                "homepage-sections",
                "homepage-icymi-show",
                "homepage-icymi-title",
                "homepage-icymi",
                "homepage-galleries-show",
                "homepage-galleries-title",
                "homepage-galleries",
                "homepage-top"
        };
        /**
         * Options encodes the names once, so selectName can match each key against them without
         * building a String for it.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        // List fields that are not JSON arrays are skipped and read as empty lists.
        @Override
        public FrontPage fromJson(JsonReader reader) throws IOException {
            // Each property starts at null or false, so a key absent from the input passes that
            // default to the constructor; JSON without homepage-icymi-show, for instance, yields
            // isTrendingShown() false.
            reader.beginObject();
            List<Article> headlines = null;
            List<Article> featuredArticles = null;
            List<Article> latestArticles = null;
            List<Section> sections = null;
            boolean trendingShown = false;
            String trendingTitle = null;
            List<Article> trendingArticles = null;
            boolean galleryShown = false;
            String galleryTitle = null;
            List<Article> galleryArticles = null;
            ArticleWrapper homepageTop = null;

            // A key repeated in the object overwrites its earlier local, so the last occurrence
            // wins.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    // selectName returns -1 for an unknown key without consuming it, so skipName
                    // must run before skipValue drops the value.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // peek does not consume the token, so the array adapter still starts at
                        // BEGIN_ARRAY. Example: "homepage-headlines": {} peeks as BEGIN_OBJECT,
                        // and headlines becomes an empty list while the object is skipped.
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            headlines = headlinesAdapter.fromJson(reader);
                        } else {
                            headlines = Collections.emptyList();
                            reader.skipValue();
                        }
                        break;
                    case 1:
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            featuredArticles = featuredArticlesAdapter.fromJson(reader);
                        } else {
                            featuredArticles = Collections.emptyList();
                            reader.skipValue();
                        }
                        break;
                    case 2:
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            latestArticles = latestArticlesAdapter.fromJson(reader);
                        } else {
                            latestArticles = Collections.emptyList();
                            reader.skipValue();
                        }
                        break;
                    case 3:
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            sections = sectionsAdapter.fromJson(reader);
                        } else {
                            sections = Collections.emptyList();
                            reader.skipValue();
                        }
                        break;
                    case 4:
                        trendingShown = trendingShownAdapter.fromJson(reader);
                        break;
                    case 5:
                        // Because the adapter is nullSafe, "homepage-icymi-title": null reads as
                        // null, the same as an absent key.
                        trendingTitle = trendingTitleAdapter.fromJson(reader);
                        break;
                    case 6:
                        // A JSON null here peeks as NULL, not BEGIN_ARRAY, so it becomes an empty
                        // list; the nullSafe wrapper on this adapter is never reached with a null.
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            trendingArticles = trendingArticlesAdapter.fromJson(reader);
                        } else {
                            trendingArticles = Collections.emptyList();
                            reader.skipValue();
                        }
                        break;
                    case 7:
                        galleryShown = galleryShownAdapter.fromJson(reader);
                        break;
                    case 8:
                        galleryTitle = galleryTitleAdapter.fromJson(reader);
                        break;
                    case 9:
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            galleryArticles = galleryArticlesAdapter.fromJson(reader);
                        } else {
                            galleryArticles = Collections.emptyList();
                            reader.skipValue();
                        }
                        break;
                    case 10:
                        // homepage-top goes straight to the wrapper adapter with no token check,
                        // so that adapter alone decides how a non-object value is handled.
                        homepageTop = homepageTopAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // Arguments go in NAMES order; any list or wrapper whose key never appeared reaches
            // the constructor as null.
            return new AutoValue_FrontPage(headlines, featuredArticles, latestArticles, sections,
                    trendingShown, trendingTitle, trendingArticles, galleryShown, galleryTitle, galleryArticles,
                    homepageTop);
        }
    }
}
