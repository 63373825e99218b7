/*
 * Holds profile data together with a raw payload and the source it came from, and converts it to
 * and from JSON with a hand-written Moshi adapter. fromJson walks the object's keys once, matches
 * each key against a fixed options table, keeps the raw payload as an untyped tree and builds the
 * immutable value at the end. toJson writes all six keys back in a fixed order. Photo, names and
 * email may be null, but the generated constructor requires raw and source.
 */
package com.quavaren.wtop.data;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

@AutoValue
public abstract class SocialRegistration {
    SocialRegistration() { }

    /**
     * Returns the hand-written adapter rather than a generated one. Any new property must
     * therefore be added by hand to NAMES, to the adapter fields, to the fromJson switch and to
     * toJson.
     */
    public static JsonAdapter<SocialRegistration> jsonAdapter(Moshi moshi) {
        return new CustomJsonAdapter(moshi);
    }

    /**
     * Holds any JSON value, as produced by JsonReader.readJsonValue: a map, a list, a string, a
     * number or a boolean.
     */
    public abstract Object getRaw();

    @Nullable
    public abstract String getPhoto();

    public abstract String getSource();

    @Nullable
    public abstract String getFirstName();

    @Nullable
    public abstract String getLastName();

    @Nullable
    public abstract String getEmail();

    public static final class CustomJsonAdapter extends JsonAdapter<SocialRegistration> {
        /**
         * Each name's position in this array is its case number in the fromJson switch, so
         * reordering or inserting a name changes which field each key fills.
         */
        private static final String[] NAMES = { "raw", "photo", "source", "firstName", "lastName", "email" };
        /**
         * Options prepares the names once, so selectName can match keys without building a String
         * for each key.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Object> rawAdapter;
        private final JsonAdapter<String> photoAdapter;
        private final JsonAdapter<String> sourceAdapter;
        private final JsonAdapter<String> firstNameAdapter;
        private final JsonAdapter<String> lastNameAdapter;
        private final JsonAdapter<String> emailAdapter;


        public CustomJsonAdapter(Moshi moshi) {
            // Used only when writing, because fromJson reads raw with readJsonValue instead.
            this.rawAdapter = moshi.adapter(Object.class);
            this.photoAdapter = moshi.adapter(String.class);
            this.sourceAdapter = moshi.adapter(String.class);
            this.firstNameAdapter = moshi.adapter(String.class);
            this.lastNameAdapter = moshi.adapter(String.class);
            this.emailAdapter = moshi.adapter(String.class);
        }

        @Override
        public SocialRegistration fromJson(JsonReader reader) throws IOException {
            Object raw = null;
            String photo = null;
            String source = null;
            String firstName = null;
            String lastName = null;
            String email = null;

            // The input must be a JSON object, because beginObject throws on any other token,
            // including null.
            reader.beginObject();
            while (reader.hasNext()) {
                // selectName consumes a matching key and returns its index in NAMES. For an
                // unknown key it returns -1 and leaves the name unread, which is why the default
                // branch skips both the name and the value.
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        // Keeps the value as a generic tree (maps with String keys, lists,
                        // strings, Double numbers, booleans or null) instead of binding it to a
                        // type.
                        raw = reader.readJsonValue();
                        break;
                    case 1:
                        photo = photoAdapter.fromJson(reader);
                        break;
                    case 2:
                        source = sourceAdapter.fromJson(reader);
                        break;
                    case 3:
                        firstName = firstNameAdapter.fromJson(reader);
                        break;
                    case 4:
                        lastName = lastNameAdapter.fromJson(reader);
                        break;
                    case 5:
                        email = emailAdapter.fromJson(reader);
                        break;
                    default:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // A key that appears twice keeps its last value. If raw or source is missing or null,
            // the generated constructor throws NullPointerException, because neither property is
            // marked @Nullable.
            return new AutoValue_SocialRegistration(raw, photo, source, firstName, lastName, email);
        }

        @Override
        public void toJson(JsonWriter writer, SocialRegistration registration) throws IOException {
            // Writes all six keys in NAMES order and passes null optional fields to their
            // adapters. Whether those fields appear as JSON null depends on the writer's
            // serializeNulls setting.
            writer.beginObject();
            writer.name("raw");
            rawAdapter.toJson(writer, registration.getRaw());
            writer.name("photo");
            photoAdapter.toJson(writer, registration.getPhoto());
            writer.name("source");
            sourceAdapter.toJson(writer, registration.getSource());
            writer.name("firstName");
            firstNameAdapter.toJson(writer, registration.getFirstName());
            writer.name("lastName");
            lastNameAdapter.toJson(writer, registration.getLastName());
            writer.name("email");
            emailAdapter.toJson(writer, registration.getEmail());
            writer.endObject();
        }
    }
}
