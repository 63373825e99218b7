/*
 * Maps a JSON object with a single optional credit string to and from Media.ImageMeta, ignoring
 * every other key.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_Media_ImageMeta extends $AutoValue_Media_ImageMeta {
  AutoValue_Media_ImageMeta(
      String credit) {
    super(credit);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Media.ImageMeta> {
    private static final String[] NAMES = new String[] {
        "credit",
    };

    /**
     * Options pre-encodes the names so that selectName can match a key without building a String
     * for it.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> creditAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Null-safe, so "credit": null reads as a null credit.
      creditAdapter = adapter(moshi, String.class).nullSafe();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    public Media.ImageMeta fromJson(JsonReader reader) throws IOException {
      String credit = null;
      reader.beginObject();
      // If credit is missing, the result's credit stays null. If credit appears twice, the later
      // value wins.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          credit = creditAdapter.fromJson(reader);
          break;
          default:
            break;
        }
      }
      reader.endObject();
      return new AutoValue_Media_ImageMeta(
          credit);
    }

    @Override
    public void toJson(JsonWriter writer, Media.ImageMeta object) throws IOException {
      writer.beginObject();
      String credit = object.getCredit();
      // A null credit is omitted rather than written, so reading this output back gives null
      // again.
      if(credit != null) {
        writer.name("credit");
        creditAdapter.toJson(writer, credit);
      }
      writer.endObject();
    }
  }

}
