/*
 * Converts a user profile record, with contact details, listening counters and three nested lists,
 * between Java and a camelCase JSON object. The constructor resolves a typed adapter for each of
 * the 24 fields, three of them list adapters built from parameterized types. fromJson matches keys
 * in any order into locals with zero, false or null defaults and passes them to the
 * package-private constructor; toJson writes them back in a fixed order. Photo, the eight contact
 * and personal strings, the three lists and listenedLast are optional: null in Java, absent in
 * JSON.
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

final class AutoValue_User_UserInfo extends $AutoValue_User_UserInfo {
    AutoValue_User_UserInfo(
        int id,
        String uuid,
        String email,
        String nickName,
        String firstName,
        String lastName,
        String photo,
        String address,
        String city,
        String state,
        String zip,
        String phone,
        String dateOfBirth,
        String gender,
        int listenedToday,
        int listenedWeek,
        int listenedMonth,
        int listenedAll,
        String createdAt,
        List<SubscribedTopic> newsTopics,
        List<User.NotificationCategoryField> notificationCategoryFields,
        boolean eligibleForRewards,
        List<PodcastListen> podcastListens,
        String listenedLast
    ) {
        super(id, uuid, email, nickName, firstName, lastName, photo, address, city, state, zip, phone, dateOfBirth, gender, listenedToday, listenedWeek, listenedMonth, listenedAll, createdAt, newsTopics, notificationCategoryFields, eligibleForRewards, podcastListens, listenedLast);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<User.UserInfo> {
        /**
         * Positions 0 to 23 are the switch cases in fromJson; for example "listenedAll" is 17 and
         * "createdAt" 18. Keys are camelCase except "podcast_listens_idx", which carries
         * podcastListens; toJson writes the same literals, so a rename has to touch both places.
         */
        private static final String[] NAMES = new String[] {"id", "uuid", "email", "nickName", "firstName", "lastName", "photo", "address", "city", "state", "zip", "phone", "dateOfBirth", "gender", "listenedToday", "listenedWeek", "listenedMonth", "listenedAll", "createdAt", "newsTopics", "notificationCategoryFields", "eligibleForRewards", "podcast_listens_idx", "listenedLast"};

        /**
         * Built once for the class, so each selectName call matches a key against all 24 names
         * without rebuilding them.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        /**
         * Integer-typed fields hold adapters resolved for primitive int; fromJson unboxes their
         * results into int locals.
         */
        private final JsonAdapter<Integer> idAdapter;
        private final JsonAdapter<String> uuidAdapter;
        private final JsonAdapter<String> emailAdapter;
        private final JsonAdapter<String> nickNameAdapter;
        private final JsonAdapter<String> firstNameAdapter;
        private final JsonAdapter<String> lastNameAdapter;
        private final JsonAdapter<String> photoAdapter;
        private final JsonAdapter<String> addressAdapter;
        private final JsonAdapter<String> cityAdapter;
        private final JsonAdapter<String> stateAdapter;
        private final JsonAdapter<String> zipAdapter;
        private final JsonAdapter<String> phoneAdapter;
        private final JsonAdapter<String> dateOfBirthAdapter;
        private final JsonAdapter<String> genderAdapter;
        private final JsonAdapter<Integer> listenedTodayAdapter;
        private final JsonAdapter<Integer> listenedWeekAdapter;
        private final JsonAdapter<Integer> listenedMonthAdapter;
        private final JsonAdapter<Integer> listenedAllAdapter;
        private final JsonAdapter<String> createdAtAdapter;
        private final JsonAdapter<List<SubscribedTopic>> newsTopicsAdapter;
        private final JsonAdapter<List<User.NotificationCategoryField>> notificationCategoryFieldsAdapter;
        private final JsonAdapter<Boolean> eligibleForRewardsAdapter;
        private final JsonAdapter<List<PodcastListen>> podcastListensAdapter;
        private final JsonAdapter<String> listenedLastAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // id, the four counters and eligibleForRewards use unwrapped primitive adapters that
            // match their int and boolean locals; a missing key leaves them at 0 or false.
            this.idAdapter = adapter(moshi, int.class);
            this.uuidAdapter = adapter(moshi, String.class);
            this.emailAdapter = adapter(moshi, String.class);
            this.nickNameAdapter = adapter(moshi, String.class);
            this.firstNameAdapter = adapter(moshi, String.class);
            this.lastNameAdapter = adapter(moshi, String.class);
            // Each adapter from photo to gender is wrapped with nullSafe, so a JSON null for any
            // of these eight keys reads as a Java null.
            this.photoAdapter = adapter(moshi, String.class).nullSafe();
            this.addressAdapter = adapter(moshi, String.class).nullSafe();
            this.cityAdapter = adapter(moshi, String.class).nullSafe();
            this.stateAdapter = adapter(moshi, String.class).nullSafe();
            this.zipAdapter = adapter(moshi, String.class).nullSafe();
            this.phoneAdapter = adapter(moshi, String.class).nullSafe();
            this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
            this.genderAdapter = adapter(moshi, String.class).nullSafe();
            this.listenedTodayAdapter = adapter(moshi, int.class);
            this.listenedWeekAdapter = adapter(moshi, int.class);
            this.listenedMonthAdapter = adapter(moshi, int.class);
            this.listenedAllAdapter = adapter(moshi, int.class);
            // createdAt is a plain String adapter with no nullSafe wrap, and toJson writes it even
            // when null.
            this.createdAtAdapter = adapter(moshi, String.class);
            // Types.newParameterizedType builds the List<SubscribedTopic> type, so Moshi returns a
            // list adapter that reads each element with the adapter it resolves for
            // SubscribedTopic; nullSafe turns a JSON null list into a null field.
            this.newsTopicsAdapter = adapter(moshi, Types.newParameterizedType(List.class, SubscribedTopic.class)).nullSafe();
            // Element objects are read through whatever adapter the same Moshi instance provides
            // for User.NotificationCategoryField.
            this.notificationCategoryFieldsAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.NotificationCategoryField.class)).nullSafe();
            this.eligibleForRewardsAdapter = adapter(moshi, boolean.class);
            // Bound to the "podcast_listens_idx" key, although the field is named podcastListens.
            this.podcastListensAdapter = adapter(moshi, Types.newParameterizedType(List.class, PodcastListen.class)).nullSafe();
            this.listenedLastAdapter = adapter(moshi, String.class).nullSafe();
        }

        /**
         * Raw return type, so one helper serves scalar, String and parameterized list types alike;
         * each typed field assignment is unchecked.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        /**
         * Defaults are chosen per type: ints start at 0, the reward flag at false and every
         * reference at null. So an object holding only {"id":7} yields id 7, zero counters,
         * eligibleForRewards false and null everywhere else. A repeated key overwrites its local,
         * keeping the last value.
         */
        @Override
        public User.UserInfo fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            int id = 0;
            String uuid = null;
            String email = null;
            String nickName = null;
            String firstName = null;
            String lastName = null;
            String photo = null;
            String address = null;
            String city = null;
            String state = null;
            String zip = null;
            String phone = null;
            String dateOfBirth = null;
            String gender = null;
            int listenedToday = 0;
            int listenedWeek = 0;
            int listenedMonth = 0;
            int listenedAll = 0;
            String createdAt = null;
            // Lists start null, not empty, so input without newsTopics yields a null list.
            List<SubscribedTopic> newsTopics = null;
            List<User.NotificationCategoryField> notificationCategoryFields = null;
            boolean eligibleForRewards = false;
            List<PodcastListen> podcastListens = null;
            String listenedLast = null;

            while (reader.hasNext()) {
                final int index = reader.selectName(OPTIONS);
                switch (index) {
                    case -1:
                        // Unknown name, skip it.
                        reader.skipName();
                        // A -1 from selectName leaves the unmatched name unread, so skipName runs
                        // before skipValue, which discards the value along with any nested arrays
                        // or objects.
                        reader.skipValue();
                        break;
                    
                    case 0:
                        // The Integer from idAdapter is unboxed into the int local here; the same
                        // happens for the four counters, and a Boolean is unboxed for
                        // eligibleForRewards.
                        id = idAdapter.fromJson(reader);
                        break;

                    case 1:
                        uuid = uuidAdapter.fromJson(reader);
                        break;

                    case 2:
                        email = emailAdapter.fromJson(reader);
                        break;

                    case 3:
                        nickName = nickNameAdapter.fromJson(reader);
                        break;

                    case 4:
                        firstName = firstNameAdapter.fromJson(reader);
                        break;

                    case 5:
                        lastName = lastNameAdapter.fromJson(reader);
                        break;

                    case 6:
                        photo = photoAdapter.fromJson(reader);
                        break;

                    case 7:
                        address = addressAdapter.fromJson(reader);
                        break;

                    case 8:
                        city = cityAdapter.fromJson(reader);
                        break;

                    case 9:
                        state = stateAdapter.fromJson(reader);
                        break;

                    case 10:
                        zip = zipAdapter.fromJson(reader);
                        break;

                    case 11:
                        phone = phoneAdapter.fromJson(reader);
                        break;

                    case 12:
                        dateOfBirth = dateOfBirthAdapter.fromJson(reader);
                        break;

                    case 13:
                        gender = genderAdapter.fromJson(reader);
                        break;

                    case 14:
                        listenedToday = listenedTodayAdapter.fromJson(reader);
                        break;

                    case 15:
                        listenedWeek = listenedWeekAdapter.fromJson(reader);
                        break;

                    case 16:
                        listenedMonth = listenedMonthAdapter.fromJson(reader);
                        break;

                    case 17:
                        listenedAll = listenedAllAdapter.fromJson(reader);
                        break;

                    case 18:
                        createdAt = createdAtAdapter.fromJson(reader);
                        break;

                    case 19:
                        // The list comes from the list adapter built in the constructor, so its
                        // elements are SubscribedTopic and a JSON null gives a null list rather
                        // than an empty one.
                        newsTopics = newsTopicsAdapter.fromJson(reader);
                        break;

                    case 20:
                        notificationCategoryFields = notificationCategoryFieldsAdapter.fromJson(reader);
                        break;

                    case 21:
                        eligibleForRewards = eligibleForRewardsAdapter.fromJson(reader);
                        break;

                    case 22:
                        // The "podcast_listens_idx" key lands here at index 22.
                        podcastListens = podcastListensAdapter.fromJson(reader);
                        break;

                    case 23:
                        listenedLast = listenedLastAdapter.fromJson(reader);
                        break;
                }
            }

            reader.endObject();
            // Argument order follows the constructor's parameter list, which matches NAMES
            // position for position.
            return new AutoValue_User_UserInfo(id, uuid, email, nickName, firstName, lastName, photo, address, city, state, zip, phone, dateOfBirth, gender, listenedToday, listenedWeek, listenedMonth, listenedAll, createdAt, newsTopics, notificationCategoryFields, eligibleForRewards, podcastListens, listenedLast);
        }

        /**
         * Fields are written in NAMES order. The twelve without a nullSafe adapter are always
         * written, and the twelve nullable ones are checked first, with the key left out when
         * null, so the output never holds a JSON null for those.
         */
        @Override
        public void toJson(JsonWriter writer, User.UserInfo value) throws IOException {
            writer.beginObject();

            writer.name("id");
            idAdapter.toJson(writer, value.getId());

            writer.name("uuid");
            uuidAdapter.toJson(writer, value.getUuid());

            writer.name("email");
            emailAdapter.toJson(writer, value.getEmail());

            writer.name("nickName");
            nickNameAdapter.toJson(writer, value.getNickName());

            writer.name("firstName");
            firstNameAdapter.toJson(writer, value.getFirstName());

            writer.name("lastName");
            lastNameAdapter.toJson(writer, value.getLastName());

            // Omitting a null optional means a read-then-write cycle turns both a missing key and
            // an explicit JSON null into a missing key.
            final String photo = value.getPhoto();
            if (photo != null) {
                writer.name("photo");
                photoAdapter.toJson(writer, photo);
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

            final String zip = value.getZip();
            if (zip != null) {
                writer.name("zip");
                zipAdapter.toJson(writer, zip);
            }

            final String phone = value.getPhone();
            if (phone != null) {
                writer.name("phone");
                phoneAdapter.toJson(writer, phone);
            }

            final String dateOfBirth = value.getDateOfBirth();
            if (dateOfBirth != null) {
                writer.name("dateOfBirth");
                dateOfBirthAdapter.toJson(writer, dateOfBirth);
            }

            final String gender = value.getGender();
            if (gender != null) {
                writer.name("gender");
                genderAdapter.toJson(writer, gender);
            }

            // The four counters and createdAt have no null check and are always written, even when
            // the key was absent on input and a counter defaulted to 0.
            writer.name("listenedToday");
            listenedTodayAdapter.toJson(writer, value.getListenedToday());

            writer.name("listenedWeek");
            listenedWeekAdapter.toJson(writer, value.getListenedWeek());

            writer.name("listenedMonth");
            listenedMonthAdapter.toJson(writer, value.getListenedMonth());

            writer.name("listenedAll");
            listenedAllAdapter.toJson(writer, value.getListenedAll());

            writer.name("createdAt");
            createdAtAdapter.toJson(writer, value.getCreatedAt());

            // A null list is left out, while an empty list is still written as [].
            final List<SubscribedTopic> newsTopics = value.getNewsTopics();
            if (newsTopics != null) {
                writer.name("newsTopics");
                newsTopicsAdapter.toJson(writer, newsTopics);
            }

            // Each element is written through the element adapter resolved in the constructor,
            // under the key notificationCategoryFields.
            final List<User.NotificationCategoryField> notificationCategoryFields = value.getNotificationCategoryFields();
            if (notificationCategoryFields != null) {
                writer.name("notificationCategoryFields");
                notificationCategoryFieldsAdapter.toJson(writer, notificationCategoryFields);
            }

            // Written unconditionally; this flag is the only boolean among the fields.
            writer.name("eligibleForRewards");
            eligibleForRewardsAdapter.toJson(writer, value.isEligibleForRewards());

            final List<PodcastListen> podcastListens = value.getPodcastListens();
            if (podcastListens != null) {
                // Written under the snake_case key that matches NAMES position 22, not under the
                // field name.
                writer.name("podcast_listens_idx");
                podcastListensAdapter.toJson(writer, podcastListens);
            }

            final String listenedLast = value.getListenedLast();
            if (listenedLast != null) {
                writer.name("listenedLast");
                listenedLastAdapter.toJson(writer, listenedLast);
            }

            writer.endObject();
        }
    }
}
