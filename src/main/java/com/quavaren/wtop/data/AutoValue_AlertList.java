/*
 * Holds a String-to-String alertTypes map and a list of AlertList.Alert. Its Moshi adapter reads
 * the keys alert_types and alerts, skips any other key, and writes both back.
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
import java.util.Map;

final class AutoValue_AlertList extends $AutoValue_AlertList {

    AutoValue_AlertList(
            Map<String, String> alertTypes,
            List<AlertList.Alert> alerts) {
        super(alertTypes, alerts);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<AlertList> {

        /**
         * Indices 0 and 1 here are the case labels in fromJson; reordering the names would swap
         * which field each value lands in.
         */
        private static final String[] NAMES = new String[]{
                "alert_types",
                "alerts"
        };

        private static final JsonReader.Options OPTIONS =
                JsonReader.Options.of(NAMES);

        private final JsonAdapter<Map<String, String>> alertTypesAdapter;
        private final JsonAdapter<List<AlertList.Alert>> alertsAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.alertTypesAdapter = adapter(moshi, Types.newParameterizedType(Map.class, String.class, String.class));
            // Only the alerts adapter is wrapped with nullSafe, so a JSON null under alerts reads
            // as a null list. The alert_types adapter gets no such wrapper.
            this.alertsAdapter = adapter(moshi, Types.newParameterizedType(List.class, AlertList.Alert.class)).nullSafe();
        }

        /**
         * Returns a raw JsonAdapter so the result can be assigned to the parameterized fields
         * without a cast, at the cost of an unchecked conversion.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public AlertList fromJson(JsonReader reader) throws IOException {
            // A key missing from the JSON leaves its field null in the constructed AlertList.
            Map<String, String> alertTypes = null;
            List<AlertList.Alert> alerts = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case -1:
                        // unknown name, skip it and its value
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        alertTypes = alertTypesAdapter.fromJson(reader);
                        continue;
                    case 1:
                        alerts = alertsAdapter.fromJson(reader);
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            return new AutoValue_AlertList(alertTypes, alerts);
        }

        @Override
        public void toJson(JsonWriter writer, AlertList object) throws IOException {
            writer.beginObject();
            // alert_types is always written, even when getAlertTypes() returns null, while alerts
            // is omitted when null.
            writer.name("alert_types");
            alertTypesAdapter.toJson(writer, object.getAlertTypes());
            List<AlertList.Alert> alerts = object.getAlerts();
            if (alerts != null) {
                writer.name("alerts");
                alertsAdapter.toJson(writer, alerts);
            }
            writer.endObject();
        }
    }

}
