/*
 * Converts an extra-field entry between JSON and objects through a Moshi adapter, and builds
 * instances by passing key, label and default string to the superclass. The JSON names opt-in-key,
 * opt-in-label and opt-in-default map to those three values. fromJson collects them into locals in
 * whatever order they appear and builds one instance after the closing brace. toJson writes all
 * three names in a fixed order.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_Reward_ExtraField extends $AutoValue_Reward_ExtraField {

    AutoValue_Reward_ExtraField(
            String key,
            String label,
            String defaultString) {
        super(key, label, defaultString);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<Reward.ExtraField> {

        /**
         * Each name's position in this array is the index selectName returns, so reordering the
         * array breaks the case numbers in fromJson.
         */
        private static final String[] NAMES = new String[]{"opt-in-key", "opt-in-label", "opt-in-default"};

        /**
         * The names are encoded once here so selectName can match them on every read without
         * rebuilding them.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> keyAdapter;
        private final JsonAdapter<String> labelAdapter;
        private final JsonAdapter<String> defaultStringAdapter;

        /**
         * Each field gets its own String adapter, fetched from the Moshi instance when this
         * adapter is created.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.keyAdapter = adapter(moshi, String.class);
            this.labelAdapter = adapter(moshi, String.class);
            this.defaultStringAdapter = adapter(moshi, String.class);
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public Reward.ExtraField fromJson(JsonReader reader) throws IOException {
            // Keys absent from the JSON leave their local null. For example, {"opt-in-key":"a"}
            // produces key "a" with a null label and a null default string. If a key repeats, its
            // last value wins.
            String key = null;
            String label = null;
            String defaultString = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        key = this.keyAdapter.fromJson(reader);
                        break;
                    case 1:
                        label = this.labelAdapter.fromJson(reader);
                        break;
                    case 2:
                        defaultString = this.defaultStringAdapter.fromJson(reader);
                        break;
                    // For an unknown name, selectName returns -1 without consuming it, so both the
                    // name and its value are skipped to put the reader at the next field.
                    default:
                        reader.skipName();
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_Reward_ExtraField(
                    key,
                    label,
                    defaultString);
        }

        @Override
        public void toJson(JsonWriter writer, Reward.ExtraField object) throws IOException {
            writer.beginObject();
            writer.name("opt-in-key");
            this.keyAdapter.toJson(writer, object.getKey());
            writer.name("opt-in-label");
            this.labelAdapter.toJson(writer, object.getLabel());
            writer.name("opt-in-default");
            this.defaultStringAdapter.toJson(writer, object.getDefaultString());
            writer.endObject();
        }
    }
}
