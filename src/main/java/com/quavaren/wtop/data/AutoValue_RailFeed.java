/*
 * Holds a rail feed, which is a list of rail incidents, and converts it to and from JSON with
 * Moshi. MoshiJsonAdapter maps the single JSON key "Incidents" to that list. It delegates each
 * incident to the list adapter that Moshi supplies for List<RailIncident>, and skips every other
 * key while reading.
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

final class AutoValue_RailFeed extends $AutoValue_RailFeed {

  AutoValue_RailFeed(List<RailIncident> incidents) {
    super(incidents);
  }

  /**
   * The Moshi instance passed to the constructor must be able to supply an adapter for
   * RailIncident, because the list adapter asks it for one.
   */
  public static final class MoshiJsonAdapter extends JsonAdapter<RailFeed> {
    private static final String[] NAMES = {"Incidents"};
    /**
     * The Options are built once from NAMES, so selectName returns an index into NAMES. Here 0
     * means "Incidents".
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<RailIncident>> incidentsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.incidentsAdapter = adapter(moshi, Types.newParameterizedType(List.class, RailIncident.class));
    }

    /**
     * Returns the raw JsonAdapter type so the result can be assigned to a field of any generic
     * type without a cast.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    public RailFeed fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // The list stays null if "Incidents" is absent. If the key appears twice, the last value
      // wins.
      List<RailIncident> incidents = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            incidents = incidentsAdapter.fromJson(reader);
            break;
          // On a miss, selectName does not consume the name, so skipName and skipValue are both
          // needed to move past the whole unknown entry.
          case -1:
            // Unknown name, skip.
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_RailFeed(incidents);
    }

    @Override
    public void toJson(JsonWriter writer, RailFeed object) throws IOException {
      // The "Incidents" key is always written, whatever the list holds.
      writer.beginObject();
      writer.name("Incidents");
      incidentsAdapter.toJson(writer, object.getIncidents());
      writer.endObject();
    }
  }

}
