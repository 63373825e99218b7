/*
 * Reads and writes SubscribedTopic as a JSON object with two keys, taxonomy and slug, through a
 * nested Moshi adapter. fromJson collects both values, skipping any other key, and then builds an
 * AutoValue_SubscribedTopic. toJson writes both keys through the taxonomy() and slug() accessors.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_SubscribedTopic extends $AutoValue_SubscribedTopic {

  public static final class MoshiJsonAdapter extends JsonAdapter<SubscribedTopic> {
    public MoshiJsonAdapter(Moshi moshi) {
      this.taxonomyAdapter = adapter(moshi, String.class);
      this.slugAdapter = adapter(moshi, String.class);
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    private final JsonAdapter<String> taxonomyAdapter;
    private final JsonAdapter<String> slugAdapter;
    private static final String[] NAMES;

    static {
      // Index 0 is taxonomy and index 1 is slug, matching the case numbers in fromJson.
      NAMES = new String[] {
          "taxonomy",
          "slug"
      };
    }

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(MoshiJsonAdapter.NAMES);

    @Override
    public SubscribedTopic fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // A key missing from the input leaves its value null for the constructor.
      String taxonomy = null;
      String slug = null;
      while (reader.hasNext()) {
        switch(reader.selectName(OPTIONS)) {
          case 0:
            taxonomy = taxonomyAdapter.fromJson(reader);
            break;

          case 1:
            slug = slugAdapter.fromJson(reader);
            break;

          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_SubscribedTopic(        taxonomy,        slug);
    }

    @Override
    public void toJson(JsonWriter writer, SubscribedTopic object) throws IOException {
      // Neither value is checked for null, so both keys appear in every output object.
      writer.beginObject();
      writer.name("taxonomy");
      taxonomyAdapter.toJson(writer, object.taxonomy());
      writer.name("slug");
      slugAdapter.toJson(writer, object.slug());
      writer.endObject();
    }
  }

  AutoValue_SubscribedTopic(
      String taxonomy,
      String slug) {
    super(taxonomy, slug);
  }
}
