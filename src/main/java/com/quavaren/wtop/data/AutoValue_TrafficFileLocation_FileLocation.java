/*
 * Maps a location object with keys "src" and "updated" to and from
 * TrafficFileLocation.FileLocation. The JSON key "src" fills the link field, and "updated" is kept
 * as a raw string without being parsed as a time. fromJson loops over the keys, assigning matches
 * by their index in NAMES and skipping the rest. toJson writes "src" and then "updated".
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_TrafficFileLocation_FileLocation extends
    $AutoValue_TrafficFileLocation_FileLocation {

  AutoValue_TrafficFileLocation_FileLocation(
      final String link,
      final String updated
  ) {
    super(link, updated);
  }

  public static final class MoshiJsonAdapter
      extends JsonAdapter<TrafficFileLocation.FileLocation> {

    /**
     * Index 0 ("src") feeds link and index 1 feeds updated; reordering this array would require
     * matching changes to the switch cases.
     */
    private static final String[] NAMES = {
        "src",
        "updated"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> linkAdapter;

    private final JsonAdapter<String> updatedAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      linkAdapter = adapter(moshi, String.class);
      // Both fields are strings, so the two adapters come from the same Moshi lookup but are held
      // separately, one per field.
      updatedAdapter = adapter(moshi, String.class);
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }

    @Override
    public TrafficFileLocation.FileLocation fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      // Either string stays null when its key is absent, for example {"src": "x"} gives an updated
      // of null.
      String link = null;
      String updated = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            link = linkAdapter.fromJson(reader);
            break;
          case 1:
            updated = updatedAdapter.fromJson(reader);
            break;
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          default:
        }
      }
      reader.endObject();
      // Built only after endObject, so the reader has consumed the whole object before a value is
      // returned.
      return new AutoValue_TrafficFileLocation_FileLocation(link, updated);
    }

    @Override
    public void toJson(final JsonWriter writer, final TrafficFileLocation.FileLocation value)
        throws IOException {
      writer.beginObject();
      writer.name("src");
      linkAdapter.toJson(writer, value.getLink());
      writer.name("updated");
      updatedAdapter.toJson(writer, value.getUpdated());
      writer.endObject();
    }
  }
}
