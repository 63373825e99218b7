/*
 * Single-property wrapper around an Article under the JSON key "article". Its Moshi adapter reads
 * the object key by key, ignores every other key, and writes a one-key object back. A missing
 * "article" key yields a wrapper holding null.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_FrontPage_ArticleWrapper extends $AutoValue_FrontPage_ArticleWrapper {

  AutoValue_FrontPage_ArticleWrapper(
      Article article) {
    super(article);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ArticleWrapper> {

    private static final String[] NAMES = new String[] {"article"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Article> articleAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.articleAdapter = adapter(moshi, Article.class);
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ArticleWrapper fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      Article article = null;
      while (reader.hasNext()) {
        // selectName returns 0 for "article" and -1 for anything else. An unmatched name is left
        // unread, so skipName and skipValue drop both the name and its value.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            article = articleAdapter.fromJson(reader);
            continue;

          case -1:
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_FrontPage_ArticleWrapper(article);
    }

    @Override
    public void toJson(JsonWriter writer, ArticleWrapper object) throws IOException {
      writer.beginObject();
      // The key is always written, and the article, null or not, is handed to the Article adapter.
      writer.name("article");
      articleAdapter.toJson(writer, object.getArticle());
      writer.endObject();
    }

  }

}
