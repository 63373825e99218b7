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
 * Wrapper around the bus feed. BusIncidents is its only key, and any other key is skipped.
 */
final class AutoValue_BusFeed extends $AutoValue_BusFeed {

    AutoValue_BusFeed(
            List<BusIncident> incidents) {
        super(incidents);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<BusFeed> {
        private static final String[] NAMES = {"BusIncidents"};

        private static final JsonReader.b_2 OPTIONS = JsonReader.b_2.a(NAMES);

        private final JsonAdapter<List<BusIncident>> incidentsAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.incidentsAdapter = adapter(moshi, s_2.j(List.class, BusIncident.class));
        }

        @Override
        public BusFeed fromJson(JsonReader reader) throws IOException {
            reader.c();
            // A feed without BusIncidents yields a null list, not an empty one.
            List<BusIncident> incidents_ = null;
            while (reader.j()) {
                switch (reader.e0(OPTIONS)) {
                    case 0: {
                        incidents_ = this.incidentsAdapter.fromJson(reader);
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
            return new AutoValue_BusFeed(
                    incidents_);
        }

        @Override
        public void toJson(JsonWriter writer, BusFeed value) throws IOException {
            writer.c();
            // The key is always written, even when the list is null.
            writer.o("BusIncidents");
            this.incidentsAdapter.toJson(writer, value.getIncidents());
            writer.h();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.d(type);
        }
    }
}
