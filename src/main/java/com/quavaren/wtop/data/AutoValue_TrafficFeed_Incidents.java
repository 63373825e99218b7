/*
 * Maps the JSON object that wraps a traffic incident list under the key "data" to and from
 * TrafficFeed.Incidents. fromJson reads the keys, sends "data" to a list adapter obtained from
 * Moshi and skips every other key. toJson writes the single "data" entry back.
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

final class AutoValue_TrafficFeed_Incidents extends $AutoValue_TrafficFeed_Incidents {

  AutoValue_TrafficFeed_Incidents(
      final List<TrafficIncident> data
  ) {
    super(data);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<TrafficFeed.Incidents> {

    private static final String[] NAMES = {
        "data"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<TrafficIncident>> dataAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      // newParameterizedType describes List<TrafficIncident>, so Moshi returns a list adapter that
      // converts each element with whatever adapter it holds for TrafficIncident.
      dataAdapter = adapter(moshi, Types.newParameterizedType(List.class, TrafficIncident.class));
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }

    @Override
    public TrafficFeed.Incidents fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      // Remains null if the object has no "data" key, for example {} yields an Incidents holding
      // null.
      List<TrafficIncident> data = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            data = dataAdapter.fromJson(reader);
            break;
          // Any other key, such as a count next to "data", is skipped by both name and value so
          // the reader stays aligned.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          default:
        }
      }
      reader.endObject();
      return new AutoValue_TrafficFeed_Incidents(data);
    }

    @Override
    public void toJson(final JsonWriter writer, final TrafficFeed.Incidents value)
        throws IOException {
      writer.beginObject();
      writer.name("data");
      dataAdapter.toJson(writer, value.getData());
      writer.endObject();
    }
  }
}
