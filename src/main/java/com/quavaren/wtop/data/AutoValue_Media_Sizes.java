/*
 * Handles the sizes JSON object, whose medium_large and large entries are themselves Media
 * objects. Parsing therefore nests back into Media decoding through whatever adapter the Moshi
 * instance supplies for Media.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_Media_Sizes extends $AutoValue_Media_Sizes {
  AutoValue_Media_Sizes(
      Media mediumLarge,
      Media large) {
    super(mediumLarge, large);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Media.Sizes> {
    private static final String[] NAMES = new String[] {
        "medium_large",
        "large",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Media> mediumLargeAdapter;

    private final JsonAdapter<Media> largeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Two Media delegates are fetched, although both resolve the same type. Each is wrapped
      // null-safe, so a JSON null entry yields a null Media.
      mediumLargeAdapter = adapter(moshi, Media.class).nullSafe();
      largeAdapter = adapter(moshi, Media.class).nullSafe();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    public Media.Sizes fromJson(JsonReader reader) throws IOException {
      Media mediumLarge = null;
      Media large = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // Unrecognized size names are skipped together with their whole value, including any
          // nested objects.
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          mediumLarge = mediumLargeAdapter.fromJson(reader);
          break;
          case 1:
          large = largeAdapter.fromJson(reader);
          break;
          default:
            break;
        }
      }
      reader.endObject();
      return new AutoValue_Media_Sizes(
          mediumLarge,
          large);
    }

    @Override
    public void toJson(JsonWriter writer, Media.Sizes object) throws IOException {
      writer.beginObject();
      Media mediumLarge = object.getMediumLarge();
      // Each size is written only when present. For example, a Sizes with only large set produces
      // {"large":{...}}.
      if(mediumLarge != null) {
        writer.name("medium_large");
        mediumLargeAdapter.toJson(writer, mediumLarge);
      }
      Media large = object.getLarge();
      if(large != null) {
        writer.name("large");
        largeAdapter.toJson(writer, large);
      }
      writer.endObject();
    }
  }

}
