/*
 * Wraps a list of bus incidents and converts it to and from a JSON object whose only recognized
 * key is "BusIncidents". fromJson hands that key's array to a list adapter that reads each element
 * as a BusIncident, and skips any other key. toJson writes the same key back.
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

final class AutoValue_BusFeed extends $AutoValue_BusFeed {

    AutoValue_BusFeed(
            List<BusIncident> incidents) {
        super(incidents);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<BusFeed> {
        /**
         * Matching is exact, so a key spelled with different case is treated as unknown and
         * skipped.
         */
        private static final String[] NAMES = {"BusIncidents"};

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<List<BusIncident>> incidentsAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // The parameterized type describes List<BusIncident>, so Moshi supplies a list adapter
            // that reads each array element as a BusIncident.
            this.incidentsAdapter = adapter(moshi, Types.newParameterizedType(List.class, BusIncident.class));
        }

        @Override
        public BusFeed fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            // Stays null when the key is absent. For example, {} yields a feed whose incidents are
            // null, not an empty list.
            List<BusIncident> incidents_ = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0: {
                        incidents_ = this.incidentsAdapter.fromJson(reader);
                        break;
                    }
                    case -1: {
                        // Unknown name: skip it and its value
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            return new AutoValue_BusFeed(
                    incidents_);
        }

        /**
         * Always writes the "BusIncidents" key, passing the list to its adapter even when it is
         * null.
         */
        @Override
        public void toJson(JsonWriter writer, BusFeed value) throws IOException {
            writer.beginObject();
            writer.name("BusIncidents");
            this.incidentsAdapter.toJson(writer, value.getIncidents());
            writer.endObject();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
