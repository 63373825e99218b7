/*
 * Wraps a user profile response in which the user data arrives as a list, and exposes the first
 * UserInfo entry plus a reward list through public getters, some of which convert values on the
 * way out. JSON is read through UserInfo.CustomJsonAdapter, which maps each known key to a case by
 * its position in a name table and builds the AutoValue UserInfo. Writing falls back to the
 * generated Moshi adapter. Every profile getter goes through getUserInfo, so a response with an
 * empty user list fails on the first such call. copyWithPhoto rebuilds the first entry with a new
 * photo, and isRewardProfileComplete checks that nine contact fields are filled.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o.a_2;

public abstract class User {

    /**
     * Tags the Strings that getGender produces. With SOURCE retention the annotation is not kept
     * in the class file, so nothing checks it at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Gender {}

    public static final String GENDER_FEMALE = "female";
    public static final String GENDER_MALE = "male";

    /**
     * Serialises User with the AutoValue-generated Moshi adapter; the nested UserInfo entries are
     * handled by whichever adapter the given Moshi resolves for UserInfo.
     */
    public static JsonAdapter<User> jsonAdapter(Moshi moshi) {
        return new AutoValue_User.MoshiJsonAdapter(moshi);
    }

    /**
     * Returns a new User whose only UserInfo matches the current first entry except for photoUrl.
     * Any further entries in the user list are dropped, because the copy wraps a single entry with
     * Collections.singletonList, and the rewards are passed along.
     */
    public User copyWithPhoto(String photoUrl) {
        // Arguments follow the AutoValue_User_UserInfo constructor order, the same order
        // CustomJsonAdapter.fromJson uses. Several values come from User's converting getters
        // rather than from UserInfo, so the copy stores their converted form. A date of birth read
        // as YYYY-MM-DD... is stored as MM/DD/YYYY, a gender other than the two constants becomes
        // null, and a null topic list becomes an empty one.
        final UserInfo userInfo = new AutoValue_User_UserInfo(
                getId(),
                getUserInfo().getUuid(),
                getEmail(),
                getNickname(),
                getFirstName(),
                getLastName(),
                photoUrl,
                getAddress(),
                getCity(),
                getState(),
                getZip(),
                getPhone(),
                getDateOfBirth(),
                getGender(),
                getListenedToday(),
                getListenedWeek(),
                getListenedMonth(),
                getListenedAll(),
                getUserInfo().getCreatedAt(),
                getSubscribedTopics(),
                getUserInfo().getNotificationCategoryFields(),
                isEligibleForRewards(),
                getUserInfo().getPodcastListens(),
                getUserInfo().getListenedLast());

        return new AutoValue_User(
                Collections.singletonList(userInfo),
                getRewards()
        );
    }

    // Public access

    public String getAddress() {
        // Like the other plain profile getters, this returns the first UserInfo's raw value and
        // shares getUserInfo's failure when the user list is empty.
        return getUserInfo().getAddress();
    }

    public String getCity() {
        return getUserInfo().getCity();
    }

    /**
     * Anchored at the start and used with find(), so only a leading four-digit year, two-digit
     * month and two-digit day are captured. Anything after them, such as a time part, is ignored.
     */
    private static final Pattern DATE_OF_BIRTH_PATTERN = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})");

    /**
     * Reorders a leading YYYY-MM-DD into MM/DD/YYYY and drops the rest; for example a value shaped
     * YYYY-MM-DDThh:mm:ss comes back as MM/DD/YYYY. A null stays null, and a string that does not
     * start with that shape is returned unchanged.
     */
    public String getDateOfBirth() {
        String dateOfBirth = getUserInfo().getDateOfBirth();
        if (dateOfBirth != null) {
            Matcher matcher = DATE_OF_BIRTH_PATTERN.matcher(dateOfBirth);
            if (matcher.find()) {
                // Group 2 is the month, group 3 the day and group 1 the year.
                dateOfBirth = matcher.group(2) + "/" + matcher.group(3) + "/" + matcher.group(1);
            }
        }

        return dateOfBirth;
    }

    public String getEmail() {
        return getUserInfo().getEmail();
    }

    public String getFirstName() {
        return getUserInfo().getFirstName();
    }

    /**
     * Matches against the two constants with case-sensitive equals. Exactly "male" or "female"
     * returns the matching constant, while anything else, including "Male", an empty string or
     * null, returns null.
     */
    @Gender
    public String getGender() {
        @Gender String gender = null;
        final String originalGender = getUserInfo().getGender();
        if (GENDER_MALE.equals(originalGender)) {
            gender = GENDER_MALE;
        }
        else if (GENDER_FEMALE.equals(originalGender)) {
            gender = GENDER_FEMALE;
        }

        return gender;
    }

    /**
     * Reward entries held beside the user list; copyWithPhoto passes them unchanged to the new
     * User.
     */
    public abstract List<Reward> getRewards();

    public int getId() {
        return getUserInfo().getId();
    }

    /**
     * Expects a local date-time followed by a numeric zone offset such as -0500 (pattern letter
     * Z). One static instance is shared by every getJoinedDate call.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    /**
     * Parses createdAt. A null or unparseable value yields the current time instead of an
     * exception, so callers always get a Date but cannot tell a real join date from the fallback.
     * DateFormat.parse reads from the start of the string and ignores trailing text after a
     * successful match.
     */
    public Date getJoinedDate() {
        Date date;
        final String createdAt = getUserInfo().getCreatedAt();
        try {
            date = createdAt == null ? new Date() : DATE_FORMAT.parse(createdAt);
        } catch (ParseException e) {
            date = new Date();
        }

        return date;
    }

    public String getLastName() {
        return getUserInfo().getLastName();
    }

    public int getListenedAll() {
        return getUserInfo().getListenedAll();
    }

    public int getListenedMonth() {
        return getUserInfo().getListenedMonth();
    }

    public int getListenedToday() {
        return getUserInfo().getListenedToday();
    }

    public int getListenedWeek() {
        return getUserInfo().getListenedWeek();
    }

    /**
     * Bundles the four counters and the raw listenedLast string from one UserInfo, passed in the
     * order today, week, month, all, last.
     */
    public ListeningStats getListeningStats() {
        final UserInfo userInfo = getUserInfo();

        return ListeningStats.create(
                userInfo.getListenedToday(),
                userInfo.getListenedWeek(),
                userInfo.getListenedMonth(),
                userInfo.getListenedAll(),
                userInfo.getListenedLast()
        );
    }

    public String getNickname() {
        return getUserInfo().getNickName();
    }

    /**
     * Turns the key/value field list into a map keyed by field key. A null or empty list gives
     * Collections.emptyMap(), which rejects put; otherwise a new map is built on each call. When
     * two fields share a key, the later one in the list wins, since Map.put replaces the earlier
     * value.
     */
    public Map<String,Boolean> getNotificationCategories() {
        final List<NotificationCategoryField> fields = getUserInfo().getNotificationCategoryFields();

        if (fields == null || fields.size() == 0) {
            return Collections.emptyMap();
        }

        final Map<String,Boolean> map = new a_2<>(fields.size());

        for (NotificationCategoryField field : fields) {
            map.put(field.getKey(), field.getValue());
        }

        return map;
    }

    public String getPhone() {
        return getUserInfo().getPhone();
    }

    public String getPhoto() {
        return getUserInfo().getPhoto();
    }

    /**
     * Never returns null. A missing list becomes the immutable empty list; otherwise the list
     * UserInfo holds is returned.
     */
    public List<PodcastListen> getPodcastListens() {
        final List<PodcastListen> podcastListens = getUserInfo().getPodcastListens();

        return podcastListens == null ? Collections.<PodcastListen>emptyList() : podcastListens;
    }

    public String getState() {
        return getUserInfo().getState();
    }

    /**
     * Reads the list parsed from the JSON key newsTopics. A null, including a non-array value that
     * the adapter skipped, becomes the immutable empty list.
     */
    public List<SubscribedTopic> getSubscribedTopics() {
        final List<SubscribedTopic> subscribedTopics = getUserInfo().getNewsTopics();

        return subscribedTopics == null ? Collections.<SubscribedTopic>emptyList(): subscribedTopics;
    }

    /**
     * False when the key was absent from the JSON, because the adapter starts this field at false.
     */
    public boolean isEligibleForRewards() {
        return getUserInfo().isEligibleForRewards();
    }

    public String getZip() {
        return getUserInfo().getZip();
    }

    /**
     * True only when all nine fields are non-null and non-empty: first and last name, date of
     * birth, email, phone, address, city, state and zip. The checks stop at the first failure.
     * Whitespace counts as filled. The date is checked in its reformatted form, which is empty
     * only when the raw value is empty. Nickname, gender and photo are not required.
     */
    public boolean isRewardProfileComplete() {
        final String firstName = getFirstName();
        if (firstName == null || firstName.length() == 0) {
            return false;
        }

        final String lastName = getLastName();
        if (lastName == null || lastName.length() == 0) {
            return false;
        }

        final String dateOfBirth = getDateOfBirth();
        if (dateOfBirth == null || dateOfBirth.length() == 0) {
            return false;
        }

        final String email = getEmail();
        if (email == null || email.length() == 0) {
            return false;
        }

        final String phone = getPhone();
        if (phone == null || phone.length() == 0) {
            return false;
        }

        final String address = getAddress();
        if (address == null || address.length() == 0) {
            return false;
        }

        final String city = getCity();
        if (city == null || city.length() == 0) {
            return false;
        }

        final String state = getState();
        if (state == null || state.length() == 0) {
            return false;
        }

        final String zip = getZip();
        if (zip == null || zip.length() == 0) {
            return false;
        }

        return true;
    }

    // The API wraps the user data in a list; the first entry is the current user.
    UserInfo getUserInfo() {
        return getUsers().get(0);
    }

    /**
     * User entries from the response; every getter above reads only index 0.
     */
    abstract List<UserInfo> getUsers();

    /**
     * Raw profile record as parsed from JSON; package-private, so outside code reads it through
     * User's getters. Instances come from CustomJsonAdapter.fromJson and from copyWithPhoto, and
     * both call the AutoValue constructor with the same positional order.
     */
    abstract static class UserInfo {

        /**
         * Gives the generated adapter the JSON key podcast_listens_idx, which CustomJsonAdapter
         * also lists at index 22.
         */
        @Json(name = "podcast_listens_idx")
        abstract List<PodcastListen> getPodcastListens();

        /**
         * Reads with the hand-written CustomJsonAdapter but writes through the generated adapter,
         * so parsing changes belong in fromJson below.
         */
        public static JsonAdapter<UserInfo> jsonAdapter(Moshi moshi) {
            return new CustomJsonAdapter(moshi);
        }

        abstract String getAddress();

        abstract String getCity();

        abstract String getDateOfBirth();

        abstract String getEmail();

        abstract String getFirstName();

        abstract String getGender();

        abstract int getId();

        abstract String getLastName();

        abstract int getListenedAll();

        abstract int getListenedMonth();

        abstract int getListenedToday();

        abstract int getListenedWeek();

        abstract String getNickName();

        abstract String getPhone();

        abstract String getPhoto();

        abstract String getState();

        abstract String getUuid();

        abstract List<SubscribedTopic> getNewsTopics();

        abstract String getZip();

        abstract String getCreatedAt();

        abstract List<NotificationCategoryField> getNotificationCategoryFields();

        abstract boolean isEligibleForRewards();

        /**
         * Kept as the raw string and handed to ListeningStats unparsed.
         */
        abstract String getListenedLast();

        /**
         * Hand-written reader that skips unknown keys and non-array newsTopics values. Each field
         * starts at 0, null or false and keeps that default when its key is absent.
         */
        static final class CustomJsonAdapter extends JsonAdapter<UserInfo> {
            /**
             * A name's position is both the index selectName returns and the case label in
             * fromJson that handles it; for example nickName at index 3 lands in case 3.
             * Inserting, removing or reordering names shifts that mapping.
             */
            private static final String[] NAMES = {
                    "id",
                    "uuid",
                    "email",
                    "nickName",
                    "firstName",
                    "lastName",
                    "photo",
                    "address",
                    "city",
                    "state",
                    "zip",
                    "phone",
                    "dateOfBirth",
                    "gender",
                    "listenedToday",
                    "listenedWeek",
                    "listenedMonth",
                    "listenedAll",
                    "createdAt",
                    "newsTopics",
                    "notificationCategoryFields",
                    "eligibleForRewards",
                    "podcast_listens_idx",
                    "listenedLast"
            };
            /**
             * Built once from NAMES and shared by every fromJson call.
             */
            private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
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
            private final JsonAdapter<List<NotificationCategoryField>> notificationCategoryFieldsAdapter;
            private final JsonAdapter<Boolean> eligibleForRewardsAdapter;
            private final JsonAdapter<List<PodcastListen>> podcastListensAdapter;
            private final JsonAdapter<String> listenedLastAdapter;
            private final JsonAdapter<UserInfo> generatedAdapter;

            CustomJsonAdapter(Moshi moshi) {
                // The int and boolean adapters throw on a JSON null rather than defaulting. The
                // String and List adapters pass null through.
                this.idAdapter = moshi.adapter(int.class);
                this.uuidAdapter = moshi.adapter(String.class);
                this.emailAdapter = moshi.adapter(String.class);
                this.nickNameAdapter = moshi.adapter(String.class);
                this.firstNameAdapter = moshi.adapter(String.class);
                this.lastNameAdapter = moshi.adapter(String.class);
                this.photoAdapter = moshi.adapter(String.class);
                this.addressAdapter = moshi.adapter(String.class);
                this.cityAdapter = moshi.adapter(String.class);
                this.stateAdapter = moshi.adapter(String.class);
                this.zipAdapter = moshi.adapter(String.class);
                this.phoneAdapter = moshi.adapter(String.class);
                this.dateOfBirthAdapter = moshi.adapter(String.class);
                this.genderAdapter = moshi.adapter(String.class);
                this.listenedTodayAdapter = moshi.adapter(int.class);
                this.listenedWeekAdapter = moshi.adapter(int.class);
                this.listenedMonthAdapter = moshi.adapter(int.class);
                this.listenedAllAdapter = moshi.adapter(int.class);
                this.createdAtAdapter = moshi.adapter(String.class);
                this.newsTopicsAdapter = moshi.adapter(Types.newParameterizedType(List.class, SubscribedTopic.class));
                this.notificationCategoryFieldsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NotificationCategoryField.class));
                this.eligibleForRewardsAdapter = moshi.adapter(boolean.class);
                this.podcastListensAdapter = moshi.adapter(Types.newParameterizedType(List.class, PodcastListen.class));
                this.listenedLastAdapter = moshi.adapter(String.class);
                // Used only by toJson; reading never goes through it.
                this.generatedAdapter = new AutoValue_User_UserInfo.MoshiJsonAdapter(moshi);
            }

            @Override
            public UserInfo fromJson(JsonReader reader) throws IOException {
                reader.beginObject();
                int id = 0;
                String uuid = null;
                String email = null;
                String nickname = null;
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
                List<SubscribedTopic> newsTopics = null;
                List<NotificationCategoryField> notificationCategoryFields = null;
                boolean eligibleForRewards = false;
                List<PodcastListen> podcastListensIdx = null;
                String listenedLast = null;
                while (reader.hasNext()) {
                    // selectName returns the NAMES index of a known key and -1 for any other key.
                    switch (reader.selectName(OPTIONS)) {
                        case 0:
                            id = idAdapter.fromJson(reader);
                            break;

                        case 1:
                            uuid = uuidAdapter.fromJson(reader);
                            break;

                        case 2:
                            email = emailAdapter.fromJson(reader);
                            break;

                        case 3:
                            nickname = nickNameAdapter.fromJson(reader);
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
                            // The list is decoded only when the value is an array. A null, an
                            // object or a scalar is skipped and leaves newsTopics null, which
                            // getSubscribedTopics later turns into an empty list.
                            if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                                newsTopics = newsTopicsAdapter.fromJson(reader);
                            }
                            else {
                                reader.skipValue();
                            }
                            break;

                        case 20:
                            // Unlike newsTopics, a non-null value that is not an array reaches the
                            // list adapter and fails the parse.
                            notificationCategoryFields = notificationCategoryFieldsAdapter.fromJson(reader);
                            break;

                        case 21:
                            eligibleForRewards = eligibleForRewardsAdapter.fromJson(reader);
                            break;

                        case 22:
                            podcastListensIdx = podcastListensAdapter.fromJson(reader);
                            break;

                        case 23:
                            listenedLast = listenedLastAdapter.fromJson(reader);
                            break;

                        case -1:
                            // An unknown key needs both its name and its whole value consumed,
                            // nested structures included, so the reader is left at the next key.
                            reader.skipName();
                            reader.skipValue();
                            break;

                    }
                }
                // Closes the object; this only works because every value was consumed in the loop.
                reader.endObject();
                // Positional arguments must match the AutoValue_User_UserInfo constructor order,
                // the same order as NAMES and copyWithPhoto.
                return new AutoValue_User_UserInfo(
                        id,
                        uuid,
                        email,
                        nickname,
                        firstName,
                        lastName,
                        photo,
                        address,
                        city,
                        state,
                        zip,
                        phone,
                        dateOfBirth,
                        gender,
                        listenedToday,
                        listenedWeek,
                        listenedMonth,
                        listenedAll,
                        createdAt,
                        newsTopics,
                        notificationCategoryFields,
                        eligibleForRewards,
                        podcastListensIdx,
                        listenedLast
                );
            }

            @Override
            public void toJson(JsonWriter writer, UserInfo value) throws IOException {
                // Output key names come from the generated adapter, not from NAMES.
                generatedAdapter.toJson(writer, value);
            }
        }
    }

    /**
     * One notification setting as a key and an on/off value; getNotificationCategories folds a
     * list of these into a map.
     */
    @AutoValue
    public static abstract class NotificationCategoryField {
        public static NotificationCategoryField create(String key, boolean value) {
            return new AutoValue_User_NotificationCategoryField(key, value);
        }

        public static JsonAdapter<NotificationCategoryField> jsonAdapter(Moshi moshi) {
            return new AutoValue_User_NotificationCategoryField.MoshiJsonAdapter(moshi);
        }

        public abstract boolean getValue();

        public abstract String getKey();
    }
}
