/*
 * Converts NotificationsUpdate values to and from JSON objects with Moshi; besides seven string
 * fields, the object carries two lists of User.NotificationCategoryField. The constructor resolves
 * one delegate adapter per field from the given Moshi instance. fromJson then walks the object's
 * keys, sends each recognised key through OPTIONS to its delegate, and builds the value once the
 * object closes. toJson writes the fields back under the same snake_case keys. Each key's position
 * in NAMES links OPTIONS to the switch cases, so reading depends on that order staying in step.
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

final class AutoValue_NotificationsUpdate extends $AutoValue_NotificationsUpdate {

    /**
     * Package-private, so instances come from the adapter below or from other code in this
     * package; every argument goes unchanged to the superclass constructor.
     */
    AutoValue_NotificationsUpdate(
            String firstName,
            String lastName,
            String nickname,
            String email,
            String zipCode,
            String gender,
            String dateOfBirth,
            List<User.NotificationCategoryField> notificationCategoryFields,
            List<User.NotificationCategoryField> pushNotificationCategoryFields) {
        super(
                firstName,
                lastName,
                nickname,
                email,
                zipCode,
                gender,
                dateOfBirth,
                notificationCategoryFields,
                pushNotificationCategoryFields);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<NotificationsUpdate> {

        private final JsonAdapter<String> firstNameAdapter;
        private final JsonAdapter<String> lastNameAdapter;
        private final JsonAdapter<String> nicknameAdapter;
        private final JsonAdapter<String> emailAdapter;
        private final JsonAdapter<String> zipCodeAdapter;
        private final JsonAdapter<String> genderAdapter;
        private final JsonAdapter<String> dateOfBirthAdapter;
        private final JsonAdapter<List<User.NotificationCategoryField>> notificationCategoryFieldsAdapter;
        private final JsonAdapter<List<User.NotificationCategoryField>> pushNotificationCategoryFieldsAdapter;

        /**
         * Gives the JSON key for each field, and each array index is a case number in fromJson:
         * "zip" at index 4 lands in zipCode and "nick_name" at index 2 in nickname, so inserting
         * or reordering an entry shifts every later case.
         */
        private static final String[] NAMES = new String[]{
                "first_name",
                "last_name",
                "nick_name",
                "email",
                "zip",
                "gender",
                "date_of_birth",
                "notification_category_fields",
                "push_notification_category_fields",
        };


        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public MoshiJsonAdapter(Moshi moshi) {
            this.firstNameAdapter = adapter(moshi, String.class);
            this.lastNameAdapter = adapter(moshi, String.class);
            this.nicknameAdapter = adapter(moshi, String.class);
            this.emailAdapter = adapter(moshi, String.class);
            this.zipCodeAdapter = adapter(moshi, String.class);
            // Only gender and dateOfBirth are wrapped in nullSafe, so a JSON null under those two
            // keys reads as null; the other strings go to the plain String adapter.
            this.genderAdapter = adapter(moshi, String.class).nullSafe();
            this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
            // Types.newParameterizedType lets Moshi resolve an adapter for a List of
            // User.NotificationCategoryField rather than a raw List; neither list adapter is
            // wrapped in nullSafe.
            this.notificationCategoryFieldsAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.NotificationCategoryField.class));
            this.pushNotificationCategoryFieldsAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.NotificationCategoryField.class));
        }

        /**
         * Returns the raw JsonAdapter type, so this one helper can fill each differently typed
         * field in the constructor without a cast.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public NotificationsUpdate fromJson(JsonReader reader) throws IOException {
            reader.beginObject();

            // Each local starts as null, so a key missing from the JSON reaches the constructor as
            // null; if a key repeats in the object, the later value overwrites the earlier one.
            String firstName = null;
            String lastName = null;
            String nickname = null;
            String email = null;
            String zipCode = null;
            String gender = null;
            String dateOfBirth = null;
            List<User.NotificationCategoryField> notificationCategoryFields = null;
            List<User.NotificationCategoryField> pushNotificationCategoryFields = null;


            while (reader.hasNext()) {
                // selectName yields the key's index in NAMES, or -1 when the key is not listed.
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
                        notificationCategoryFields = notificationCategoryFieldsAdapter.fromJson(reader);
                    } break;

                    case 8: {
                        pushNotificationCategoryFields = pushNotificationCategoryFieldsAdapter.fromJson(reader);
                    } break;

                    // selectName does not consume a key it cannot match, so both the name and its
                    // value must be skipped before the next key; for example
                    // {"nick_name":"a","extra":1} sets nickname and discards extra.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                    } break;
                }
            }
            // The object is closed before construction, so an unterminated object throws before
            // any NotificationsUpdate is built.
            reader.endObject();
            return new AutoValue_NotificationsUpdate(
                    firstName,
                    lastName,
                    nickname,
                    email,
                    zipCode,
                    gender,
                    dateOfBirth,
                    notificationCategoryFields,
                    pushNotificationCategoryFields);
        }

        @Override
        public void toJson(JsonWriter writer, NotificationsUpdate object) throws IOException {
            // The five name and contact keys and both category lists are written even when their
            // getter returns null, while gender and date_of_birth appear only when non-null.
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

            writer.name("notification_category_fields");
            notificationCategoryFieldsAdapter.toJson(writer, object.getNotificationCategoryFields());

            writer.name("push_notification_category_fields");
            pushNotificationCategoryFieldsAdapter.toJson(writer, object.getPushNotificationCategoryFields());

            writer.endObject();
        }
    }
}
