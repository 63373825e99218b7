/*
 * Converts between JSON objects and Media values with a nested Moshi adapter. The constructor
 * resolves one delegate adapter per field from the supplied Moshi. fromJson reads the source_url
 * and media_details keys into locals and builds an AutoValue_Media, and toJson writes the same
 * keys back.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_Media extends $AutoValue_Media {
  AutoValue_Media(
      String sourceUrl,
      Details details) {
    super(sourceUrl, details);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Media> {
    /**
     * An entry's position in this array is the value selectName returns for it, so the order must
     * match the case labels in fromJson.
     */
    private static final String[] NAMES = new String[] {
        "source_url",
        "media_details",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> sourceUrlAdapter;

    private final JsonAdapter<Details> detailsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      sourceUrlAdapter = adapter(moshi, String.class);
      // Wrapped with nullSafe so that a JSON null for media_details reads as a null Details.
      detailsAdapter = adapter(moshi, Details.class).nullSafe();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    public Media fromJson(JsonReader reader) throws IOException {
      String sourceUrl = null;
      Details details = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // Unknown keys are skipped along with their values, so extra JSON fields are ignored. If
          // a key appears twice, the last value wins.
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          sourceUrl = sourceUrlAdapter.fromJson(reader);
          break;
          case 1:
          details = detailsAdapter.fromJson(reader);
          break;
          default:
            break;
        }
      }
      reader.endObject();
      return new AutoValue_Media(
          sourceUrl,
          details);
    }

    @Override
    public void toJson(JsonWriter writer, Media object) throws IOException {
      writer.beginObject();
      // source_url is written on every call, even when the getter returns null, while
      // media_details is left out when null.
      writer.name("source_url");
      sourceUrlAdapter.toJson(writer, object.getSourceUrl());
      Details details = object.getDetails();
      if(details != null) {
        writer.name("media_details");
        detailsAdapter.toJson(writer, details);
      }
      writer.endObject();
    }
  }

}
