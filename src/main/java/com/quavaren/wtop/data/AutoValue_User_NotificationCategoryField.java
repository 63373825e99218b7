/*
 * Converts a notification category setting, a string key paired with a boolean, to and from a
 * two-key JSON object. fromJson picks out "key" and "value" in any order and skips anything else,
 * and toJson always writes both.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_User_NotificationCategoryField extends $AutoValue_User_NotificationCategoryField {
    AutoValue_User_NotificationCategoryField(
        String key,
        boolean value
    ) {
        super(key, value);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<User.NotificationCategoryField> {
        private static final String[] NAMES = new String[] {"key", "value"};

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> keyAdapter;
        /**
         * Resolved for primitive boolean and not wrapped with nullSafe; fromJson unboxes its
         * result into a boolean local.
         */
        private final JsonAdapter<Boolean> valueAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.keyAdapter = adapter(moshi, String.class);
            this.valueAdapter = adapter(moshi, boolean.class);
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public User.NotificationCategoryField fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String key = null;
            // False is the default, so an object without a "value" key yields value false, and key
            // stays null when "key" is missing.
            boolean value = false;

            while (reader.hasNext()) {
                final int index = reader.selectName(OPTIONS);
                switch (index) {
                    case -1:
                        // Unknown name, skip it.
                        reader.skipName();
                        // The unmatched name is still pending after selectName returns -1, so it
                        // is skipped before its value; for example
                        // {"key":"a","value":true,"extra":[1]} fills both fields and discards the
                        // array.
                        reader.skipValue();
                        break;
                    
                    case 0:
                        key = keyAdapter.fromJson(reader);
                        break;

                    case 1:
                        value = valueAdapter.fromJson(reader);
                        break;
                }
            }

            reader.endObject();
            return new AutoValue_User_NotificationCategoryField(key, value);
        }

        @Override
        public void toJson(JsonWriter writer, User.NotificationCategoryField value) throws IOException {
            writer.beginObject();

            writer.name("key");
            // The key is handed to its adapter with no null check, unlike the optional fields
            // elsewhere.
            keyAdapter.toJson(writer, value.getKey());

            writer.name("value");
            valueAdapter.toJson(writer, value.getValue());

            writer.endObject();
        }
    }
}
