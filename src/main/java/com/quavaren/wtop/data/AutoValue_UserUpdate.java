/*
 * Converts a user profile update between Java and a JSON object with snake_case keys, using one
 * String adapter per field resolved at construction. fromJson accepts the eleven keys in any
 * order, skips unknown ones and passes the collected values, null where absent, to the
 * package-private constructor; toJson writes them back in a fixed order. First name, last name,
 * nick name, email and zip are always written. Gender, date of birth, phone, address, city and
 * state are optional: they read as null when missing or null, and are left out of the output when
 * null.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_UserUpdate extends $AutoValue_UserUpdate {
    AutoValue_UserUpdate(
        String firstName,
        String lastName,
        String nickname,
        String email,
        String zipCode,
        String gender,
        String dateOfBirth,
        String phone,
        String address,
        String city,
        String state
    ) {
        super(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, phone, address, city, state);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<UserUpdate> {
        /**
         * Array positions double as the switch cases in fromJson; "nick_name" at position 2 fills
         * nickname and "zip" at position 4 fills zipCode. Inserting a name shifts every later
         * case, so a new key belongs at the end, with a matching case and the same literal in
         * toJson.
         */
        private static final String[] NAMES = new String[] {"first_name", "last_name", "nick_name", "email", "zip", "gender", "date_of_birth", "phone", "address", "city", "state"};

        /**
         * Options prepares the eleven names once, so that each selectName call can match a key
         * against all of them.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> firstNameAdapter;
        private final JsonAdapter<String> lastNameAdapter;
        private final JsonAdapter<String> nicknameAdapter;
        private final JsonAdapter<String> emailAdapter;
        private final JsonAdapter<String> zipCodeAdapter;
        private final JsonAdapter<String> genderAdapter;
        private final JsonAdapter<String> dateOfBirthAdapter;
        private final JsonAdapter<String> phoneAdapter;
        private final JsonAdapter<String> addressAdapter;
        private final JsonAdapter<String> cityAdapter;
        private final JsonAdapter<String> stateAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.firstNameAdapter = adapter(moshi, String.class);
            this.lastNameAdapter = adapter(moshi, String.class);
            this.nicknameAdapter = adapter(moshi, String.class);
            this.emailAdapter = adapter(moshi, String.class);
            this.zipCodeAdapter = adapter(moshi, String.class);
            // From here on every adapter is nullSafe, matching the six fields that toJson treats
            // as optional; a JSON null for any of them reads as a Java null.
            this.genderAdapter = adapter(moshi, String.class).nullSafe();
            this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
            this.phoneAdapter = adapter(moshi, String.class).nullSafe();
            this.addressAdapter = adapter(moshi, String.class).nullSafe();
            this.cityAdapter = adapter(moshi, String.class).nullSafe();
            this.stateAdapter = adapter(moshi, String.class).nullSafe();
        }

        /**
         * The raw return type lets this single helper feed every typed adapter field through an
         * unchecked assignment.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        /**
         * All locals start null, so a key missing from the input reaches the constructor as null;
         * a repeated key overwrites its local, and the last value wins.
         */
        @Override
        public UserUpdate fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String firstName = null;
            String lastName = null;
            String nickname = null;
            String email = null;
            String zipCode = null;
            String gender = null;
            String dateOfBirth = null;
            String phone = null;
            String address = null;
            String city = null;
            String state = null;

            while (reader.hasNext()) {
                final int index = reader.selectName(OPTIONS);
                switch (index) {
                    case -1:
                        // Unknown name, skip it.
                        reader.skipName();
                        // selectName leaves an unmatched name unread, hence skipName before
                        // skipValue; skipValue discards the value with any nesting, so the loop
                        // resumes at the next name.
                        reader.skipValue();
                        break;
                    
                    case 0:
                        firstName = firstNameAdapter.fromJson(reader);
                        break;

                    case 1:
                        lastName = lastNameAdapter.fromJson(reader);
                        break;

                    case 2:
                        nickname = nicknameAdapter.fromJson(reader);
                        break;

                    case 3:
                        email = emailAdapter.fromJson(reader);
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
                        phone = phoneAdapter.fromJson(reader);
                        break;

                    case 8:
                        address = addressAdapter.fromJson(reader);
                        break;

                    case 9:
                        city = cityAdapter.fromJson(reader);
                        break;

                    case 10:
                        state = stateAdapter.fromJson(reader);
                        break;
                }
            }

            reader.endObject();
            // Argument order must follow the constructor's parameter list, which follows NAMES
            // position for position under different spellings.
            return new AutoValue_UserUpdate(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, phone, address, city, state);
        }

        /**
         * The first five keys are written even when their values are null, leaving that case to
         * their adapters; the last six are checked here and dropped when null.
         */
        @Override
        public void toJson(JsonWriter writer, UserUpdate value) throws IOException {
            writer.beginObject();

            writer.name("first_name");
            firstNameAdapter.toJson(writer, value.getFirstName());

            writer.name("last_name");
            lastNameAdapter.toJson(writer, value.getLastName());

            writer.name("nick_name");
            nicknameAdapter.toJson(writer, value.getNickname());

            writer.name("email");
            emailAdapter.toJson(writer, value.getEmail());

            writer.name("zip");
            zipCodeAdapter.toJson(writer, value.getZipCode());

            // Because null optionals are omitted rather than written, reading and then writing a
            // value turns both an absent key and an explicit JSON null into an absent key.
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

            final String phone = value.getPhone();
            if (phone != null) {
                writer.name("phone");
                phoneAdapter.toJson(writer, phone);
            }

            final String address = value.getAddress();
            if (address != null) {
                writer.name("address");
                addressAdapter.toJson(writer, address);
            }

            final String city = value.getCity();
            if (city != null) {
                writer.name("city");
                cityAdapter.toJson(writer, city);
            }

            final String state = value.getState();
            if (state != null) {
                writer.name("state");
                stateAdapter.toJson(writer, state);
            }

            writer.endObject();
        }
    }
}
