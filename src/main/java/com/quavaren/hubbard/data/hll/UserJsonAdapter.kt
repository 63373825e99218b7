/*
 * Converts User objects to and from JSON with Moshi. fromJson reads the object once, maps each key
 * to an index through options, and keeps the value in a local. Eight keys are required and fail
 * the parse when null or missing; eight others have constructor defaults and record their presence
 * by clearing a bit in mask; the remaining twelve may be null. If all eight defaulted keys
 * arrived, User is built directly. Otherwise its default-argument constructor is found by
 * reflection, cached in constructorRef, and called with the mask. toJson writes every property
 * back under the same keys.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Transforms [User] objects to and from JSON.
 *
 * @param moshi Moshi used to transform our JSON data in to Kotlin objects
 */
@Suppress("unused", "UNCHECKED_CAST")
class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * Default-argument constructor of User, looked up on the first parse that lacks a defaulted
     * key and reused afterwards; volatile so a value stored by one thread is visible to others,
     * and a race between threads only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * selectName returns the position of the matched key in this list, so this order must match
     * the when branches 0 to 27 in fromJson; inserting a key shifts every later index, and any key
     * not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        UUID,
        EMAIL,
        NICKNAME,
        FIRST_NAME,
        LAST_NAME,
        PHOTO,
        "address",
        "city",
        "state",
        "zip",
        "phone",
        "dateOfBirth",
        "gender",
        LISTENED_TODAY,
        LISTENED_WEEK,
        LISTENED_MONTH,
        LISTENED_ALL,
        RANKING_ALL_TIME,
        RANKING_THIS_WEEK,
        LIKED_ARTISTS,
        LIKED_TRACKS,
        "createdAt",
        ELIGIBLE_FOR_REWARDS,
        OPT_IN_FIELDS,
        NOTIFICATION_CATEGORY_FIELDS,
        PUSH_NOTIFICATION_CATEGORY_FIELDS,
        PODCAST_LISTENS
    )

    /**
     * Shared by every String field that rejects null, despite its UUID label; callers turn a null
     * result into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), UUID)

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), PHOTO)

    private val genderAdapter: JsonAdapter<User.Gender?> = moshi.adapter(User.Gender::class.java,
        emptySet(), GENDER)

    /**
     * Used for rankingAllTime and rankingThisWeek; the UnsafeHubbardType qualifier makes Moshi
     * choose the adapter registered for that annotation rather than the plain String one, and its
     * result may be null.
     */
    private val hubbardStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
                setOf(UnsafeHubbardType()),
                RANKING_ALL_TIME
            )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        LIKED_ARTISTS
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isEligibleForRewards"
    )

    /**
     * Shared by optInFields, notificationCategoryFields and pushNotificationCategoryFields, all of
     * which accept null.
     */
    private val nullableListOfNotificationCategoryFieldsAdapter: JsonAdapter<List<User.NotificationCategoryField>?> = moshi.adapter(
        Types.newParameterizedType(List::class.javaObjectType, User.NotificationCategoryField::class.java),
        emptySet(),
        OPT_IN_FIELDS
    )

    /**
     * Used for id and the four listened counters.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    /**
     * Reads and writes the list stored under the PODCAST_LISTENS key; the value may be null.
     */
    private val listOfUserPodcastListenAdapter: JsonAdapter<List<UserPodcastListen>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UserPodcastListen::class.java),
        emptySet(),
        "podcastListens"
    )

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }

    /**
     * Required properties are checked only after the whole object has been consumed, so a missing
     * key is reported by missingProperty once reading ends.
     */
    override fun fromJson(reader: JsonReader): User {
        var id: Int? = null
        var uuid: String? = null
        var email: String? = null
        var nickname: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var photo: String? = null
        var address: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var phone: String? = null
        var dateOfBirth: String? = null
        var gender: User.Gender? = null
        // These zeros reach User only on the reflective path, and only when their key was absent;
        // there the still-set mask bit makes the constructor use its own default instead.
        var listenedToday = 0
        var listenedWeek  = 0
        var listenedMonth = 0
        var listenedAll = 0
        var rankingAllTime: String? = null
        var rankingThisWeek: String? = null
        var likedArtists: List<String>? = null
        var likedTracks: List<String>? = null
        var createdAt: String? = null
        var isEligibleForRewards: Boolean? = null
        var optInFields: List<User.NotificationCategoryField>? = null
        var notificationCategoryFields: List<User.NotificationCategoryField>? = null
        var pushNotificationCategoryFields: List<User.NotificationCategoryField>? = null
        var podcastListens: List<UserPodcastListen>? = null

        // Bit n stands for constructor parameter n, with id as 0 and podcastListens as 27. All
        // bits start set, and reading one of the defaulted keys at positions 14 to 21 clears its
        // bit. Kotlin's default-argument constructor treats a set bit as "use the default".
        var mask = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(UUID, UUID, reader)
                2 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(EMAIL, EMAIL, reader)
                3 -> nickname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nickname", NICKNAME, reader)
                4 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(FIRST_NAME, FIRST_NAME, reader)
                5 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(LAST_NAME, LAST_NAME, reader)
                6 -> photo = nullableStringAdapter.fromJson(reader)
                7 -> address = nullableStringAdapter.fromJson(reader)
                8 -> city = nullableStringAdapter.fromJson(reader)
                9 -> state = nullableStringAdapter.fromJson(reader)
                10 -> zip = nullableStringAdapter.fromJson(reader)
                11 -> phone = nullableStringAdapter.fromJson(reader)
                12 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
                13 -> gender = genderAdapter.fromJson(reader)
                14 -> {
                    listenedToday = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(LISTENED_TODAY, LISTENED_TODAY, reader)
                    // Clears bit 14, listenedToday's parameter position; each later defaulted
                    // branch clears the bit of its own position, 15 through 21.
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    listenedWeek = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(LISTENED_WEEK, LISTENED_WEEK, reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    listenedMonth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(LISTENED_MONTH, LISTENED_MONTH, reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    listenedAll = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(LISTENED_ALL, LISTENED_ALL, reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                // The also clears bit 18 even when the value read is JSON null. An explicit null
                // therefore counts as present and is passed through, rather than being replaced by
                // the default.
                18 -> rankingAllTime = hubbardStringAdapter.fromJson(reader).also {
                    mask = mask and 0xfffbffff.toInt() }
                19 -> rankingThisWeek = hubbardStringAdapter.fromJson(reader).also {
                    mask = mask and 0xfff7ffff.toInt() }
                20 -> {
                    likedArtists = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(LIKED_ARTISTS, LIKED_ARTISTS, reader)
                    mask = mask and 0xffefffff.toInt()
                }
                21 -> {
                    likedTracks = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(LIKED_TRACKS, LIKED_TRACKS, reader)
                    mask = mask and 0xffdfffff.toInt()
                }
                // Errors name this value joinedDateString, the property that toJson writes back
                // under the createdAt key.
                22 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("joinedDateString", "createdAt", reader)
                23 -> isEligibleForRewards = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isEligibleForRewards", ELIGIBLE_FOR_REWARDS, reader)
                // These nullable lists have no mask bit; an absent key or a JSON null both leave
                // null.
                24 -> optInFields = nullableListOfNotificationCategoryFieldsAdapter.fromJson(reader)
                25 -> notificationCategoryFields = nullableListOfNotificationCategoryFieldsAdapter.fromJson(reader)
                26 -> pushNotificationCategoryFields = nullableListOfNotificationCategoryFieldsAdapter.fromJson(reader)
                27 -> podcastListens = listOfUserPodcastListenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The volatile field is read once, so both branches see a single consistent value.
        val localConstructor: Constructor<User>? = constructorRef

        // 0xffc03fff is all ones with bits 14 to 21 cleared, meaning every defaulted key was
        // present. For example, a body lacking listenedWeek leaves bit 15 set, which gives
        // 0xffc0bfff and takes the reflective branch.
        return if (mask == 0xffc03fff.toInt()) {
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (uuid == null) throw Util.missingProperty(UUID, UUID, reader)
            if (email == null) throw Util.missingProperty(EMAIL, EMAIL, reader)
            if (nickname == null) throw Util.missingProperty("nickname", NICKNAME, reader)
            if (firstName == null) throw Util.missingProperty(FIRST_NAME, FIRST_NAME, reader)
            if (lastName == null) throw Util.missingProperty(LAST_NAME, LAST_NAME, reader)
            if (createdAt == null) throw Util.missingProperty("joinedDateString", "createdAt", reader)
            if (isEligibleForRewards == null) throw Util.missingProperty("isEligibleForRewards", ELIGIBLE_FOR_REWARDS, reader)
            // likedArtists and likedTracks are non-null here because their bits are cleared only
            // after a non-null read.
            User(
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
                rankingAllTime,
                rankingThisWeek,
                likedArtists!!,
                likedTracks!!,
                createdAt,
                isEligibleForRewards,
                optInFields,
                notificationCategoryFields,
                pushNotificationCategoryFields,
                podcastListens
            )
        } else {
            // The parameter list must match User's constructor types in order, followed by the Int
            // mask and the marker type. Any change to User's parameters needs matching changes
            // here, in options, in the when branches and in the mask bits.
            val constructor = localConstructor ?: User::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                User.Gender::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // These repeat the required checks of the direct branch, so both paths reject the same
            // inputs.
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (uuid == null) throw Util.missingProperty(UUID, UUID, reader)
            if (email == null) throw Util.missingProperty(EMAIL, EMAIL, reader)
            if (nickname == null) throw Util.missingProperty("nickname", NICKNAME, reader)
            if (firstName == null) throw Util.missingProperty(FIRST_NAME, FIRST_NAME, reader)
            if (lastName == null) throw Util.missingProperty(LAST_NAME, LAST_NAME, reader)
            if (createdAt == null) throw Util.missingProperty("joinedDateString", "createdAt", reader)
            if (isEligibleForRewards == null) throw Util.missingProperty("isEligibleForRewards", ELIGIBLE_FOR_REWARDS, reader)

            // Passing mask makes defaulted parameters whose bits are still set take User's
            // defaults instead of the zero or null locals; the trailing null fills the marker
            // parameter.
            constructor.newInstance(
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
                rankingAllTime,
                rankingThisWeek,
                likedArtists,
                likedTracks,
                createdAt,
                isEligibleForRewards,
                optInFields,
                notificationCategoryFields,
                pushNotificationCategoryFields,
                podcastListens,
                mask,
                null
            )
        }
    }

    /**
     * Writes all 28 properties in the same order as options. Nulls from the nullable adapters are
     * emitted or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name(UUID)
        stringAdapter.toJson(writer, value.uuid)
        writer.name(EMAIL)
        stringAdapter.toJson(writer, value.email)
        writer.name(NICKNAME)
        stringAdapter.toJson(writer, value.nickname)
        writer.name(FIRST_NAME)
        stringAdapter.toJson(writer, value.firstName)
        writer.name(LAST_NAME)
        stringAdapter.toJson(writer, value.lastName)
        writer.name(PHOTO)
        nullableStringAdapter.toJson(writer, value.photo)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("dateOfBirth")
        // The dateOfBirth key is filled from dateOfBirthString, while fromJson hands this key's
        // value to the constructor at position 12.
        nullableStringAdapter.toJson(writer, value.dateOfBirthString)
        writer.name(GENDER)
        genderAdapter.toJson(writer, value.gender)
        writer.name(LISTENED_TODAY)
        intAdapter.toJson(writer, value.listenedToday)
        writer.name(LISTENED_WEEK)
        intAdapter.toJson(writer, value.listenedWeek)
        writer.name(LISTENED_MONTH)
        intAdapter.toJson(writer, value.listenedMonth)
        writer.name(LISTENED_ALL)
        intAdapter.toJson(writer, value.listenedAll)
        writer.name(RANKING_ALL_TIME)
        hubbardStringAdapter.toJson(writer, value.rankingAllTime)
        writer.name(RANKING_THIS_WEEK)
        hubbardStringAdapter.toJson(writer, value.rankingThisWeek)
        writer.name(LIKED_ARTISTS)
        listOfStringAdapter.toJson(writer, value.likedArtists)
        writer.name(LIKED_TRACKS)
        listOfStringAdapter.toJson(writer, value.likedTracks)
        writer.name("createdAt")
        // createdAt is written from joinedDateString, and fromJson reads it back into the same
        // constructor slot.
        stringAdapter.toJson(writer, value.joinedDateString)
        writer.name(ELIGIBLE_FOR_REWARDS)
        booleanAdapter.toJson(writer, value.isEligibleForRewards)
        writer.name(OPT_IN_FIELDS)
        nullableListOfNotificationCategoryFieldsAdapter.toJson(writer, value.optInFields)
        writer.name(NOTIFICATION_CATEGORY_FIELDS)
        nullableListOfNotificationCategoryFieldsAdapter.toJson(writer, value.notificationCategoryFields)
        writer.name(PUSH_NOTIFICATION_CATEGORY_FIELDS)
        nullableListOfNotificationCategoryFieldsAdapter.toJson(writer, value.pushNotificationCategoryFields)
        writer.name(PODCAST_LISTENS)
        listOfUserPodcastListenAdapter.toJson(writer, value.podcastListens)
        writer.endObject()
    }

    /**
     * Key names shared by options, the adapter labels, error messages and toJson, so changing one
     * renames the JSON key for both reading and writing.
     */
    companion object {
        const val UUID = "uuid"
        const val EMAIL = "email"
        const val NICKNAME = "nickName"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val PHOTO = "photo"
        const val GENDER = "gender"
        const val LISTENED_TODAY = "listenedToday"
        const val LISTENED_WEEK = "listenedWeek"
        const val LISTENED_MONTH = "listenedMonth"
        const val LISTENED_ALL = "listenedAll"
        const val RANKING_ALL_TIME = "rankingAllTime"
        const val RANKING_THIS_WEEK = "rankingThisWeek"
        const val LIKED_ARTISTS = "likedArtists"
        const val LIKED_TRACKS = "likedTracks"
        const val ELIGIBLE_FOR_REWARDS = "eligibleForRewards"
        const val OPT_IN_FIELDS = "optInFields"
        const val NOTIFICATION_CATEGORY_FIELDS = "notificationCategoryFields"
        const val PUSH_NOTIFICATION_CATEGORY_FIELDS = "pushNotificationCategoryFields"
        /**
         * Both directions use this exact key, so a body that carries the list under podcastListens
         * falls to the -1 branch and is skipped.
         */
        const val PODCAST_LISTENS = "podcast_listens_idx"
    }
}
