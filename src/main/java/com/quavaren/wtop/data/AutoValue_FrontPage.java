/*
 * Front page model with a Moshi adapter that maps hyphenated JSON keys onto eleven properties.
 * fromJson walks the object once and matches each key against OPTIONS by index. For a repeated key
 * the last value wins, and unknown keys are skipped; an instance is then built from whatever was
 * found. toJson writes the keys back in a fixed order and leaves out the two titles and the
 * trending list when they are null. Property values are handled by delegate adapters taken from
 * the Moshi instance at construction.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

final class AutoValue_FrontPage extends $AutoValue_FrontPage {

  AutoValue_FrontPage(
      List<Article> headlines,
      List<Article> featuredArticles,
      List<Article> latestArticles,
      List<Section> sections,
      boolean trendingShown,
      String trendingTitle,
      List<Article> trendingArticles,
      boolean galleryShown,
      String galleryTitle,
      List<Article> galleryArticles,
      ArticleWrapper homepageTop) {
    super(
        headlines,
        featuredArticles,
        latestArticles,
        sections,
        trendingShown,
        trendingTitle,
        trendingArticles,
        galleryShown,
        galleryTitle,
        galleryArticles,
        homepageTop);
  }

  /**
   * The Moshi passed in must be able to supply adapters for Article, Section and ArticleWrapper,
   * since one delegate per property is fetched eagerly in the constructor.
   */
  public static final class MoshiJsonAdapter extends JsonAdapter<FrontPage> {

    /**
     * Position matters: the index selectName returns for a name is the case label in fromJson. For
     * example, "homepage-sections" is index 3 and fills sections. Inserting or reordering names
     * means renumbering the switch.
     */
    private static final String[] NAMES = new String[] {"homepage-headlines", "homepage-featured", "homepage-latest", "homepage-sections", "homepage-icymi-show", "homepage-icymi-title", "homepage-icymi", "homepage-galleries-show", "homepage-galleries-title", "homepage-galleries", "homepage-top"};
    /**
     * The names are pre-encoded once so selectName can match keys without building a string for
     * each key.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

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

    public MoshiJsonAdapter(Moshi moshi) {
      this.headlinesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Article.class));
      this.featuredArticlesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Article.class));
      this.latestArticlesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Article.class));
      this.sectionsAdapter = adapter(moshi, Types.newParameterizedType(List.class, Section.class));
      // Built from the primitive boolean.class, which Moshi reads without null support, so a JSON
      // null for this flag fails instead of reading as false.
      this.trendingShownAdapter = adapter(moshi, boolean.class);
      // Only the two titles and the trending list are wrapped nullSafe, so a JSON null for those
      // keys yields null.
      this.trendingTitleAdapter = adapter(moshi, String.class).nullSafe();
      this.trendingArticlesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Article.class)).nullSafe();
      this.galleryShownAdapter = adapter(moshi, boolean.class);
      this.galleryTitleAdapter = adapter(moshi, String.class).nullSafe();
      this.galleryArticlesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Article.class));
      this.homepageTopAdapter = adapter(moshi, ArticleWrapper.class);
    }

    /**
     * Returns a raw JsonAdapter so one helper can fill fields of every element type without
     * explicit casts.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public FrontPage fromJson(JsonReader reader) throws IOException {
      // beginObject throws if the next token is not an object, so a top-level array or null fails
      // here.
      reader.beginObject();

      // Keys missing from the payload keep these defaults: null for references and false for both
      // flags.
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
      while (reader.hasNext()) {
        // selectName gives the NAMES index of the current key, or -1 if the key is unknown. Each
        // case reads its value and continues with the next key.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            headlines = headlinesAdapter.fromJson(reader);
            continue;

          case 1:
            featuredArticles = featuredArticlesAdapter.fromJson(reader);
            continue;

          case 2:
            latestArticles = latestArticlesAdapter.fromJson(reader);
            continue;

          case 3:
            sections = sectionsAdapter.fromJson(reader);
            continue;

          case 4:
            trendingShown = trendingShownAdapter.fromJson(reader);
            continue;

          case 5:
            trendingTitle = trendingTitleAdapter.fromJson(reader);
            continue;

          case 6:
            trendingArticles = trendingArticlesAdapter.fromJson(reader);
            continue;

          case 7:
            galleryShown = galleryShownAdapter.fromJson(reader);
            continue;

          case 8:
            galleryTitle = galleryTitleAdapter.fromJson(reader);
            continue;

          case 9:
            galleryArticles = galleryArticlesAdapter.fromJson(reader);
            continue;

          case 10:
            homepageTop = homepageTopAdapter.fromJson(reader);
            continue;

          // selectName leaves an unmatched name unconsumed, so both skipName and skipValue are
          // needed to drop the name and its value.
          case -1:
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // Missing keys arrive here as null or false. For example, a payload with only "homepage-top"
      // yields null headlines and sections and false for both flags.
      return new AutoValue_FrontPage(
          headlines,
          featuredArticles,
          latestArticles,
          sections,
          trendingShown,
          trendingTitle,
          trendingArticles,
          galleryShown,
          galleryTitle,
          galleryArticles,
          homepageTop);
    }

    @Override
    public void toJson(JsonWriter writer, FrontPage object) throws IOException {
      // The object must be non-null, since every property is read through its getters.
      writer.beginObject();
      writer.name("homepage-headlines");
      headlinesAdapter.toJson(writer, object.getHeadlines());
      writer.name("homepage-featured");
      featuredArticlesAdapter.toJson(writer, object.getFeaturedArticles());
      writer.name("homepage-latest");
      latestArticlesAdapter.toJson(writer, object.getLatestArticles());
      writer.name("homepage-sections");
      sectionsAdapter.toJson(writer, object.getSections());
      writer.name("homepage-icymi-show");
      trendingShownAdapter.toJson(writer, object.isTrendingShown());
      // Only trendingTitle, trendingArticles and galleryTitle are dropped when null; every other
      // key is written even when its value is null.
      String trendingTitle = object.getTrendingTitle();
      if (trendingTitle != null) {
        writer.name("homepage-icymi-title");
        trendingTitleAdapter.toJson(writer, trendingTitle);
      }
      List<Article> trendingArticles = object.getTrendingArticles();
      if (trendingArticles != null) {
        writer.name("homepage-icymi");
        trendingArticlesAdapter.toJson(writer, trendingArticles);
      }
      writer.name("homepage-galleries-show");
      galleryShownAdapter.toJson(writer, object.isGalleryShown());
      String galleryTitle = object.getGalleryTitle();
      if (galleryTitle != null) {
        writer.name("homepage-galleries-title");
        galleryTitleAdapter.toJson(writer, galleryTitle);
      }
      // Unlike the trending list, the gallery list key is written unconditionally.
      writer.name("homepage-galleries");
      galleryArticlesAdapter.toJson(writer, object.getGalleryArticles());
      writer.name("homepage-top");
      homepageTopAdapter.toJson(writer, object.getHomepageTop());
      writer.endObject();
    }

  }

}
