package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.s_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * One bus incident from the feed. dateUpdated stays as the raw string from the JSON and is not
 * parsed here.
 */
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
         * Feed keys map to fields in this order: IncidentID to id, then Description, DateUpdated
         * and RoutesAffected. The case numbers in fromJson follow the same order.
         */
        private static final String[] NAMES = {"IncidentID", "Description", "DateUpdated", "RoutesAffected"};

        private static final JsonReader.b_2 OPTIONS = JsonReader.b_2.a(NAMES);

        private final JsonAdapter<String> idAdapter;
        private final JsonAdapter<String> descriptionAdapter;
        private final JsonAdapter<String> dateUpdatedAdapter;
        private final JsonAdapter<List<String>> routesAffectedAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.idAdapter = adapter(moshi, String.class);
            this.descriptionAdapter = adapter(moshi, String.class);
            this.dateUpdatedAdapter = adapter(moshi, String.class);
            this.routesAffectedAdapter = adapter(moshi, s_2.j(List.class, String.class));
        }

        @Override
        public BusIncident fromJson(JsonReader reader) throws IOException {
            reader.c();
            // Each field stays null if its key is missing. routesAffected is then null rather than
            // an empty list.
            String id_ = null;
            String description_ = null;
            String dateUpdated_ = null;
            List<String> routesAffected_ = null;
            while (reader.j()) {
                // A repeated key overwrites the earlier value, so the last one read wins.
                switch (reader.e0(OPTIONS)) {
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
                        reader.v();
                        reader.v0();
                        break;
                    }
                }
            }
            reader.e();
            return new AutoValue_BusIncident(
                    id_,
                    description_,
                    dateUpdated_,
                    routesAffected_);
        }

        @Override
        public void toJson(JsonWriter writer, BusIncident value) throws IOException {
            writer.c();
            writer.o("IncidentID");
            this.idAdapter.toJson(writer, value.getId());
            writer.o("Description");
            this.descriptionAdapter.toJson(writer, value.getDescription());
            writer.o("DateUpdated");
            this.dateUpdatedAdapter.toJson(writer, value.getDateUpdated());
            writer.o("RoutesAffected");
            this.routesAffectedAdapter.toJson(writer, value.getRoutesAffected());
            writer.h();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.d(type);
        }
    }
}
