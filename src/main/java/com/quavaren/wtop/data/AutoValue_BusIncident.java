/*
 * Converts a bus incident (id, description, update date and affected routes) to and from a JSON
 * object keyed "IncidentID", "Description", "DateUpdated" and "RoutesAffected". MoshiJsonAdapter
 * builds one adapter per field from Moshi up front. fromJson matches each key by its index in
 * NAMES, keeps the later value for a repeated key and skips unknown keys. toJson always writes all
 * four keys in the same order. The date is kept as a string and is not parsed here.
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

final class AutoValue_BusIncident extends $AutoValue_BusIncident {

    AutoValue_BusIncident(
            String id,
            String description,
            String dateUpdated,
            List<String> routesAffected) {
        super(id, description, dateUpdated, routesAffected);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<BusIncident> {
        /**
         * Matching is exact and case-sensitive, so "incidentId" would be skipped as unknown. The
         * index order must match cases 0 to 3 in fromJson.
         */
        private static final String[] NAMES = {"IncidentID", "Description", "DateUpdated", "RoutesAffected"};

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> idAdapter;
        private final JsonAdapter<String> descriptionAdapter;
        private final JsonAdapter<String> dateUpdatedAdapter;
        private final JsonAdapter<List<String>> routesAffectedAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.idAdapter = adapter(moshi, String.class);
            this.descriptionAdapter = adapter(moshi, String.class);
            this.dateUpdatedAdapter = adapter(moshi, String.class);
            // The parameterized type describes List<String>, so each array element is read as a
            // string.
            this.routesAffectedAdapter = adapter(moshi, Types.newParameterizedType(List.class, String.class));
        }

        @Override
        public BusIncident fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String id_ = null;
            String description_ = null;
            String dateUpdated_ = null;
            // Every local starts as null, so any key missing from the JSON leaves that value null.
            // For example, {"IncidentID":"7"} yields null description, date and routes.
            List<String> routesAffected_ = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0: {
                        id_ = this.idAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        description_ = this.descriptionAdapter.fromJson(reader);
                        break;
                    }
                    case 2: {
                        dateUpdated_ = this.dateUpdatedAdapter.fromJson(reader);
                        break;
                    }
                    case 3: {
                        routesAffected_ = this.routesAffectedAdapter.fromJson(reader);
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
            // Consumes the closing brace, which leaves the reader just after this object. This
            // matters when the object sits inside the BusIncidents array.
            reader.endObject();
            return new AutoValue_BusIncident(
                    id_,
                    description_,
                    dateUpdated_,
                    routesAffected_);
        }

        /**
         * Writes all four keys unconditionally, passing each getter's value to its adapter even
         * when it is null.
         */
        @Override
        public void toJson(JsonWriter writer, BusIncident value) throws IOException {
            writer.beginObject();
            writer.name("IncidentID");
            this.idAdapter.toJson(writer, value.getId());
            writer.name("Description");
            this.descriptionAdapter.toJson(writer, value.getDescription());
            writer.name("DateUpdated");
            this.dateUpdatedAdapter.toJson(writer, value.getDateUpdated());
            writer.name("RoutesAffected");
            this.routesAffectedAdapter.toJson(writer, value.getRoutesAffected());
            writer.endObject();
        }

        /**
         * Raw return type, so each typed field accepts the result without a cast.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
