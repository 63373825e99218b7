package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The signed-in listener as the HLL API sends it (UserJsonAdapter reads it).
 */
@JsonClass(generateAdapter = true)
data class User(
    val id: Int,
    val uuid: String,
    val email: String,
    @Json(name = "nickName") val nickname: String,
    val firstName: String,
    val lastName: String,
    val photo: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val phone: String?,
    @Json(name = "dateOfBirth") val dateOfBirthString: String?,
    val gender: Gender?,
    val listenedToday: Int = 0,
    val listenedWeek: Int = 0,
    val listenedMonth: Int = 0,
    val listenedAll: Int = 0,
    @UnsafeHubbardType val rankingAllTime: String? = null,
    @UnsafeHubbardType val rankingThisWeek: String? = null,
    val likedArtists: List<String> = emptyList(),
    val likedTracks: List<String> = emptyList(),
    @Json(name = "createdAt") val joinedDateString: String,
    @Json(name = "eligibleForRewards") val isEligibleForRewards: Boolean,
    val optInFields: List<NotificationCategoryField>?,
    val notificationCategoryFields: List<NotificationCategoryField>?,
    val pushNotificationCategoryFields: List<NotificationCategoryField>?,
    @Json(name = "podcast_listens_idx") val podcastListens: List<UserPodcastListen>?,
) {
    val listeningStats: ListeningStats
        get() = ListeningStats(listenedToday, listenedWeek, listenedMonth, listenedAll, rankingAllTime.orEmpty(), rankingThisWeek.orEmpty())

    /** The date part (yyyy-MM-dd, UTC) of the date of birth; null when absent or unreadable. */
    val dateOfBirth: Date?
        get() = dateOfBirthString?.let { parse(DATE_OF_BIRTH_FORMAT, it.take(DATE_OF_BIRTH_FORMAT.length)) }

    /** When the account was made; now when the server's date does not parse. */
    val joinedDate: Date get() = parse(JOINED_DATE_FORMAT, joinedDateString) ?: Date()

    /** Any of the nine fields a reward entry needs (name, birth date, contact, address) is empty. */
    val isRewardProfileIncomplete: Boolean
        get() = listOf(firstName, lastName, dateOfBirthString, email, phone, address, city, state, zip).any { it.isNullOrEmpty() }

    val notificationCategorySelections: Map<String, Boolean> get() = notificationCategoryFields.toSelections()

    val optInSelections: Map<String, Boolean> get() = optInFields.toSelections()

    fun withPhoto(photo: String?): User = copy(photo = photo)

    enum class Gender {
        @Json(name = "female") FEMALE,
        @Json(name = "male") MALE,
        @Json(name = "other") OTHER,
    }

    /** One category or opt-in box and whether the user has it on. */
    @JsonClass(generateAdapter = true)
    data class NotificationCategoryField(val key: String, val value: Boolean)

    companion object {
        private const val DATE_OF_BIRTH_FORMAT = "yyyy-MM-dd"
        private const val JOINED_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val INPUT_DATE_FORMAT = "MM/dd/yyyy"

        /**
         * True when a date of birth typed as MM/dd/yyyy is not a real past date; an empty field is
         * valid (the date is optional).
         */
        fun invalidDateOfBirth(dateOfBirth: String): Boolean {
            if (dateOfBirth.isEmpty()) return false
            val date = if (dateOfBirth.length == INPUT_DATE_FORMAT.length) parse(INPUT_DATE_FORMAT, dateOfBirth) else null
            return date == null || date.after(Date())
        }

        private fun parse(format: String, text: String): Date? = try {
            SimpleDateFormat(format, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }.parse(text)
        } catch (e: ParseException) {
            null
        }

        private fun List<NotificationCategoryField>?.toSelections(): Map<String, Boolean> =
            orEmpty().associate { it.key to it.value }
    }
}
