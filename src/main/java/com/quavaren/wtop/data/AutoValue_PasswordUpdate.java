/*
 * Maps PasswordUpdate, a set of profile strings plus a password, to and from a JSON object with
 * Moshi. The constructor resolves the delegate adapters once. fromJson matches each key against
 * OPTIONS and fills locals that become the constructor arguments. toJson writes the same keys in
 * NAMES order, leaving out gender and date_of_birth when they are null.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_PasswordUpdate extends $AutoValue_PasswordUpdate {

    /**
     * Arguments pass straight to the superclass in declaration order, which fromJson follows when
     * it builds the result.
     */
    AutoValue_PasswordUpdate(
            String firstName,
            String lastName,
            String nickname,
            String email,
            String zipCode,
            String gender,
            String dateOfBirth,
            String password) {
        super(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, password);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<PasswordUpdate> {

        private final JsonAdapter<String> firstNameAdapter;
        private final JsonAdapter<String> lastNameAdapter;
        private final JsonAdapter<String> nicknameAdapter;
        private final JsonAdapter<String> emailAdapter;
        private final JsonAdapter<String> zipCodeAdapter;
        private final JsonAdapter<String> genderAdapter;
        private final JsonAdapter<String> dateOfBirthAdapter;
        private final JsonAdapter<String> passwordAdapter;

        /**
         * Each index here equals a switch case in fromJson, so "password" at index 7 feeds the
         * password local; the keys nick_name and zip differ from their field names.
         */
        private static final String[] NAMES = new String[]{
                "first_name",
                "last_name",
                "nick_name",
                "email",
                "zip",
                "gender",
                "date_of_birth",
                "password",
        };


        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public MoshiJsonAdapter(Moshi moshi) {
            this.firstNameAdapter = adapter(moshi, String.class);
            this.lastNameAdapter = adapter(moshi, String.class);
            this.nicknameAdapter = adapter(moshi, String.class);
            this.emailAdapter = adapter(moshi, String.class);
            this.zipCodeAdapter = adapter(moshi, String.class);
            // nullSafe on these two adapters lets a JSON null for gender or date_of_birth read
            // back as null; password and the other strings use the plain adapter.
            this.genderAdapter = adapter(moshi, String.class).nullSafe();
            this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
            this.passwordAdapter = adapter(moshi, String.class);
        }

        /**
         * The raw return type lets this single helper fill each typed adapter field without a
         * cast.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public PasswordUpdate fromJson(JsonReader reader) throws IOException {
            reader.beginObject();

            // A local stays null for any key the JSON omits, so a body of only {"password":"x"}
            // yields an object whose other seven fields are null.
            String firstName = null;
            String lastName = null;
            String nickname = null;
            String email = null;
            String zipCode = null;
            String gender = null;
            String dateOfBirth = null;
            String password = null;


            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {

                    case 0: {
                        firstName = firstNameAdapter.fromJson(reader);
                    } break;

                    case 1: {
                        lastName = lastNameAdapter.fromJson(reader);
                    } break;

                    case 2: {
                        nickname = nicknameAdapter.fromJson(reader);
                    } break;

                    case 3: {
                        email = emailAdapter.fromJson(reader);
                    } break;

                    case 4: {
                        zipCode = zipCodeAdapter.fromJson(reader);
                    } break;

                    case 5: {
                        gender = genderAdapter.fromJson(reader);
                    } break;

                    case 6: {
                        dateOfBirth = dateOfBirthAdapter.fromJson(reader);
                    } break;

                    case 7: {
                        password = passwordAdapter.fromJson(reader);
                    } break;

                    // An unmatched key is left unread by selectName, so skipName and then
                    // skipValue are both needed to move past the key and its value before the next
                    // key is read.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                    } break;
                }
            }
            reader.endObject();
            return new AutoValue_PasswordUpdate(
                    firstName,
                    lastName,
                    nickname,
                    email,
                    zipCode,
                    gender,
                    dateOfBirth,
                    password);
        }

        @Override
        public void toJson(JsonWriter writer, PasswordUpdate object) throws IOException {
            writer.beginObject();

            writer.name("first_name");
            firstNameAdapter.toJson(writer, object.getFirstName());

            writer.name("last_name");
            lastNameAdapter.toJson(writer, object.getLastName());

            writer.name("nick_name");
            nicknameAdapter.toJson(writer, object.getNickname());

            writer.name("email");
            emailAdapter.toJson(writer, object.getEmail());

            writer.name("zip");
            zipCodeAdapter.toJson(writer, object.getZipCode());

            String gender = object.getGender();
            if (gender != null) {
                writer.name("gender");
                genderAdapter.toJson(writer, gender);
            }

            String dateOfBirth = object.getDateOfBirth();
            if (dateOfBirth != null) {
                writer.name("date_of_birth");
                dateOfBirthAdapter.toJson(writer, dateOfBirth);
            }

            writer.name("password");
            passwordAdapter.toJson(writer, object.getPassword());

            writer.endObject();
        }
    }
}
