/*
 * Maps a JSON object whose "audio" key holds a nested location object to and from
 * TrafficFileLocation. The JSON name "audio" corresponds to the audioLocation field. The nested
 * object itself goes to the adapter Moshi provides for FileLocation. Reading and writing both
 * touch only that one key.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_TrafficFileLocation extends $AutoValue_TrafficFileLocation {

  AutoValue_TrafficFileLocation(
      final FileLocation audioLocation
  ) {
    super(audioLocation);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<TrafficFileLocation> {

    private static final String[] NAMES = {
        "audio"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<FileLocation> audioLocationAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      audioLocationAdapter = adapter(moshi, FileLocation.class);
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }

    @Override
    public TrafficFileLocation fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      // Stays null when "audio" is absent, so callers of getAudioLocation can receive null.
      FileLocation audioLocation = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            audioLocation = audioLocationAdapter.fromJson(reader);
            break;
          // Unmatched keys are skipped in full, so extra fields in the feed do not break parsing.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          default:
        }
      }
      reader.endObject();
      return new AutoValue_TrafficFileLocation(audioLocation);
    }

    @Override
    public void toJson(final JsonWriter writer, final TrafficFileLocation value)
        throws IOException {
      writer.beginObject();
      writer.name("audio");
      // Writes under "audio" rather than the field name, so output read back through fromJson
      // lands in the same field.
      audioLocationAdapter.toJson(writer, value.getAudioLocation());
      writer.endObject();
    }
  }
}
