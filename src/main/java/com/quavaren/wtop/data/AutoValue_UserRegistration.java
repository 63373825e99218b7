/*
 * Converts a user registration between Java and a JSON object with snake_case keys, in both
 * directions. The constructor resolves one String adapter per field from the given Moshi instance.
 * fromJson walks the object's keys in any order, fills local variables and hands them to the
 * package-private constructor, and toJson writes the fields back in a fixed order. Gender and date
 * of birth are the optional pair: they read as null when missing or null, and are left out of the
 * output when null, while the other six keys are always written.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_UserRegistration extends $AutoValue_UserRegistration {
    AutoValue_UserRegistration(
        String firstName,
        String lastName,
        String email,
        String password,
        String zipCode,
        String gender,
        String dateOfBirth,
        String source
    ) {
        super(firstName, lastName, email, password, zipCode, gender, dateOfBirth, source);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<UserRegistration> {
        /**
         * Each position here is the case number used in fromJson, so inserting or reordering a
         * name shifts every later field; "zip", for instance, is position 4 and lands in zipCode.
         * toJson repeats these strings as literals that must stay in step with this array.
         */
        private static final String[] NAMES = new String[] {"first_name", "last_name", "email", "password", "zip", "gender", "date_of_birth", "source"};

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> firstNameAdapter;
        private final JsonAdapter<String> lastNameAdapter;
        private final JsonAdapter<String> emailAdapter;
        private final JsonAdapter<String> passwordAdapter;
        private final JsonAdapter<String> zipCodeAdapter;
        private final JsonAdapter<String> genderAdapter;
        private final JsonAdapter<String> dateOfBirthAdapter;
        private final JsonAdapter<String> sourceAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.firstNameAdapter = adapter(moshi, String.class);
            this.lastNameAdapter = adapter(moshi, String.class);
            this.emailAdapter = adapter(moshi, String.class);
            this.passwordAdapter = adapter(moshi, String.class);
            this.zipCodeAdapter = adapter(moshi, String.class);
            // Only the two optional fields get nullSafe, so a JSON null for gender or
            // date_of_birth reads back as a Java null.
            this.genderAdapter = adapter(moshi, String.class).nullSafe();
            this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
            this.sourceAdapter = adapter(moshi, String.class);
        }

        /**
         * Returns a raw adapter so one helper can serve every field, which makes each typed
         * assignment in the constructor unchecked.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        /**
         * A duplicate key overwrites its local, so the last occurrence wins; a key that never
         * appears leaves its field null.
         */
        @Override
        public UserRegistration fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String firstName = null;
            String lastName = null;
            String email = null;
            String password = null;
            String zipCode = null;
            String gender = null;
            String dateOfBirth = null;
            String source = null;

            while (reader.hasNext()) {
                final int index = reader.selectName(OPTIONS);
                switch (index) {
                    case -1:
                        // Unknown name, skip it.
                        reader.skipName();
                        // On -1 selectName has not consumed the name, so skipName must run first;
                        // skipValue then drops the whole value, nested arrays and objects
                        // included, leaving the reader at the next key.
                        reader.skipValue();
                        break;
                    
                    case 0:
                        firstName = firstNameAdapter.fromJson(reader);
                        break;

                    case 1:
                        lastName = lastNameAdapter.fromJson(reader);
                        break;

                    case 2:
                        email = emailAdapter.fromJson(reader);
                        break;

                    case 3:
                        password = passwordAdapter.fromJson(reader);
                        break;

                    case 4:
                        zipCode = zipCodeAdapter.fromJson(reader);
                        break;

                    case 5:
                        gender = genderAdapter.fromJson(reader);
                        break;

                    case 6:
                        dateOfBirth = dateOfBirthAdapter.fromJson(reader);
                        break;

                    case 7:
                        source = sourceAdapter.fromJson(reader);
                        break;
                }
            }

            reader.endObject();
            return new AutoValue_UserRegistration(firstName, lastName, email, password, zipCode, gender, dateOfBirth, source);
        }

        @Override
        public void toJson(JsonWriter writer, UserRegistration value) throws IOException {
            writer.beginObject();

            writer.name("first_name");
            firstNameAdapter.toJson(writer, value.getFirstName());

            writer.name("last_name");
            lastNameAdapter.toJson(writer, value.getLastName());

            writer.name("email");
            emailAdapter.toJson(writer, value.getEmail());

            writer.name("password");
            passwordAdapter.toJson(writer, value.getPassword());

            writer.name("zip");
            zipCodeAdapter.toJson(writer, value.getZipCode());

            // Omitting the key rather than writing null keeps round trips stable: an absent key
            // reads as null, and a null writes as absent.
            final String gender = value.getGender();
            if (gender != null) {
                writer.name("gender");
                genderAdapter.toJson(writer, gender);
            }

            final String dateOfBirth = value.getDateOfBirth();
            if (dateOfBirth != null) {
                writer.name("date_of_birth");
                dateOfBirthAdapter.toJson(writer, dateOfBirth);
            }

            writer.name("source");
            sourceAdapter.toJson(writer, value.getSource());

            writer.endObject();
        }
    }
}
