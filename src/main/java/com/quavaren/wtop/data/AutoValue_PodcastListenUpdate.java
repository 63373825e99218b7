/*
 * Converts PodcastListenUpdate, the shared profile strings plus a list of PodcastListen entries,
 * between JSON and objects with Moshi. The list goes through a List of PodcastListen adapter, so
 * each element is handled by the PodcastListen adapter that Moshi resolves, under the key
 * "podcast_listens_idx". fromJson fills locals by each key's position in NAMES and then builds the
 * value. toJson writes the five profile keys unconditionally, and the gender, date_of_birth and
 * list keys only when non-null.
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

final class AutoValue_PodcastListenUpdate extends $AutoValue_PodcastListenUpdate {

    /**
     * Values reach the superclass unchanged and in this order, which the construction in fromJson
     * mirrors.
     */
    AutoValue_PodcastListenUpdate(
            String firstName,
            String lastName,
            String nickname,
            String email,
            String zipCode,
            String gender,
            String dateOfBirth,
            List<PodcastListen> podcastListens) {
        super(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, podcastListens);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<PodcastListenUpdate> {

        private final JsonAdapter<String> firstNameAdapter;
        private final JsonAdapter<String> lastNameAdapter;
        private final JsonAdapter<String> nicknameAdapter;
        private final JsonAdapter<String> emailAdapter;
        private final JsonAdapter<String> zipCodeAdapter;
        private final JsonAdapter<String> genderAdapter;
        private final JsonAdapter<String> dateOfBirthAdapter;
        private final JsonAdapter<List<PodcastListen>> podcastListensAdapter;

        /**
         * Positions here must match the switch cases; for example index 7, "podcast_listens_idx",
         * fills podcastListens.
         */
        private static final String[] NAMES = new String[]{
                "first_name",
                "last_name",
                "nick_name",
                "email",
                "zip",
                "gender",
                "date_of_birth",
                "podcast_listens_idx",
        };


        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public MoshiJsonAdapter(Moshi moshi) {
            this.firstNameAdapter = adapter(moshi, String.class);
            this.lastNameAdapter = adapter(moshi, String.class);
            this.nicknameAdapter = adapter(moshi, String.class);
            this.emailAdapter = adapter(moshi, String.class);
            this.zipCodeAdapter = adapter(moshi, String.class);
            this.genderAdapter = adapter(moshi, String.class).nullSafe();
            this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
            // With nullSafe on the list adapter, "podcast_listens_idx":null reads as a null list,
            // while an empty JSON array produces an empty list.
            this.podcastListensAdapter = adapter(moshi, Types.newParameterizedType(List.class, PodcastListen.class)).nullSafe();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public PodcastListenUpdate fromJson(JsonReader reader) throws IOException {
            reader.beginObject();

            String firstName = null;
            String lastName = null;
            String nickname = null;
            String email = null;
            String zipCode = null;
            String gender = null;
            String dateOfBirth = null;
            // Every local begins as null, so a payload of only {"email":"a"} yields null for the
            // other seven fields.
            List<PodcastListen> podcastListens = null;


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
                        podcastListens = podcastListensAdapter.fromJson(reader);
                    } break;

                    // Both skip calls are needed because selectName does not consume a name it
                    // cannot match.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                    } break;
                }
            }
            reader.endObject();
            return new AutoValue_PodcastListenUpdate(
                    firstName,
                    lastName,
                    nickname,
                    email,
                    zipCode,
                    gender,
                    dateOfBirth,
                    podcastListens);
        }

        @Override
        public void toJson(JsonWriter writer, PodcastListenUpdate object) throws IOException {
            // Keys are written in a fixed order, whatever order they arrived in; a null
            // podcastListens, like a null gender or date of birth, drops its key, so an object
            // with all three null ends right after "zip".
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

            List<PodcastListen> podcastListens = object.getPodcastListens();
            if (podcastListens != null) {
                writer.name("podcast_listens_idx");
                podcastListensAdapter.toJson(writer, podcastListens);
            }

            writer.endObject();
        }
    }
}
