/*
 * Maps a traffic feed category JSON object, with keys "category" and "incidents", to and from
 * TrafficFeed.Category through Moshi. The constructor gets one delegate adapter per field from the
 * Moshi instance. fromJson reads the object's keys in a single pass and hands each value to its
 * delegate before building the value. toJson writes both keys back in a fixed order.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_TrafficFeed_Category extends $AutoValue_TrafficFeed_Category {

  AutoValue_TrafficFeed_Category(
      final String category,
      final TrafficFeed.Incidents incidents
  ) {
    super(category, incidents);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<TrafficFeed.Category> {

    private static final String[] NAMES = {
        "category",
        "incidents"
    };

    /**
     * Built once from NAMES, so selectName returns a key's index in that array; the case numbers
     * in fromJson depend on this order.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> categoryAdapter;

    private final JsonAdapter<TrafficFeed.Incidents> incidentsAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      categoryAdapter = adapter(moshi, String.class);
      incidentsAdapter = adapter(moshi, TrafficFeed.Incidents.class);
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }

    @Override
    public TrafficFeed.Category fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      String category = null;
      // A key missing from the input leaves its field null; a key that appears twice keeps the
      // later value, because each match overwrites.
      TrafficFeed.Incidents incidents = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            category = categoryAdapter.fromJson(reader);
            break;
          case 1:
            incidents = incidentsAdapter.fromJson(reader);
            break;
          // selectName does not consume an unknown key, so the name and its whole value, even a
          // nested object or array, are skipped before hasNext runs again.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          default:
        }
      }
      reader.endObject();
      return new AutoValue_TrafficFeed_Category(category, incidents);
    }

    @Override
    public void toJson(final JsonWriter writer, final TrafficFeed.Category value)
        throws IOException {
      writer.beginObject();
      writer.name("category");
      categoryAdapter.toJson(writer, value.getCategory());
      writer.name("incidents");
      incidentsAdapter.toJson(writer, value.getIncidents());
      writer.endObject();
    }
  }
}
