package com.quavaren.hubbard.data.hll

import androidx.recyclerview.widget.DiffUtil
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * A listener reward from the HLL API (RewardJsonAdapter reads it). The type decides how it is
 * won: listening hours (the four time-based types), a place, a QR code, a promo code, listen and
 * win (DMR) or smack the track.
 */
@JsonClass(generateAdapter = true)
data class Reward(
    val id: Int,
    override val title: String,
    override val type: RewardType,
    val drawer: String? = null,
    override val photo: String,
    val hours: Int,
    @Json(name = "content") val contentString: String?,
    @Json(name = "description") val descriptionString: String?,
    @Json(name = "expiration") val expirationString: String,
    val entered: Boolean = false,
    val achieved: Boolean = false,
    val entries: Int = 0,
    val available: Int = 0,
    val rulesUrl: String,
    val hoursMessage: String,
    val totalWinners: Int,
    val totalEntries: Int,
    override val featured: Boolean,
    @Json(name = "appIsFeatured") val isFeatured: Boolean,
    val appIsFeaturedTitle: String,
    val appMessageNotLoggedIn: String,
    val appMessageLoggedIn: String,
    val isDailyFrequency: Boolean,
    @UnsafeHubbardType val geolocation: List<Geolocation>?,
    @UnsafeHubbardType @Json(name = "qrcodeLocation") val qrCodeLocation: List<QrCodeLocation>?,
    val extraFields: List<ExtraField>?,
    val listenAndWinFields: ListenAndWinFields?,
    @Json(name = "promocodeFields") val promoCodeFields: PromoCodeFields?,
    val smackTheTrackFields: SmackTheTrackFields?,
    @UnsafeHubbardType @Json(name = "exclusive") val exclusiveRaw: Boolean? = null,
) : Rewardable {

    /** How to win it, shown under the title. */
    override val subtitle: String get() = hoursMessage

    /** The four listening-hours types. */
    override val isTimeBased: Boolean
        get() = type == RewardType.DAILY || type == RewardType.WEEKLY || type == RewardType.MONTHLY || type == RewardType.ALL_TIME

    /** Description, or the content when the description is empty. */
    val description: String? get() = descriptionString.takeUnless { it.isNullOrEmpty() } ?: contentString

    /** Null when the expiration does not read as yyyy-MM-dd'T'HH:mm:ssZ. */
    val expirationDate: Date?
        get() = try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(expirationString)
        } catch (e: ParseException) {
            null
        }

    /** The places to visit: the geolocations, or the QR code locations; empty for other types. */
    val locations: List<Geolocation>
        get() = when (type) {
            RewardType.GEOLOCATION -> geolocation.orEmpty()
            RewardType.QR_CODE -> qrCodeLocation.orEmpty().map { Geolocation(it.label, it.address, it.latitudeString, it.longitudeString) }
            else -> emptyList()
        }

    val isAdvancedPromoCode: Boolean get() = type == RewardType.PROMO_CODE && promoCodeFields?.isAdvanced == true

    val isNormalPromoCode: Boolean get() = type == RewardType.PROMO_CODE && promoCodeFields?.isAdvanced != true

    /** Every type but the place and QR code ones needs a complete reward profile. */
    val isCompleteProfileRequred: Boolean get() = type != RewardType.GEOLOCATION && type != RewardType.QR_CODE

    val isExclusive: Boolean get() = exclusiveRaw == true

    /**
     * Listening progress towards a time-based reward, scaled by 1000 (e.g. 2 of 4 hours gives 500);
     * 0 for other types.
     */
    fun progressFor(stats: ListeningStats): Int {
        val listened = when (type) {
            RewardType.DAILY -> stats.today
            RewardType.WEEKLY -> stats.week
            RewardType.MONTHLY -> stats.month
            RewardType.ALL_TIME -> stats.all
            else -> return 0
        }
        return if (hours > 0) (1000f * listened / hours).roundToInt() else 0
    }

    enum class RewardType {
        @Json(name = "daily") DAILY,
        @Json(name = "weekly") WEEKLY,
        @Json(name = "monthly") MONTHLY,
        @Json(name = "alltime") ALL_TIME,
        @Json(name = "app") APP_ONLY,
        @Json(name = "smartspeaker") SMART_SPEAKER,
        @Json(name = "geolocation") GEOLOCATION,
        @Json(name = "qrcode") QR_CODE,
        @Json(name = "promocode") PROMO_CODE,
        @Json(name = "listen-and-win") DMR,
        @Json(name = "smack-the-track") SMACK_THE_TRACK,
        UNKNOWN,
    }

    /** Where the user entered a listen-and-win reward from. */
    enum class Source {
        @Json(name = "LOG_APGN") OTHER,
    }

    enum class SmackTheTrackType {
        @Json(name = "track") TRACK,
        @Json(name = "artist") ARTIST,
        UNKNOWN,
    }

    @JsonClass(generateAdapter = true)
    data class Geolocation(
        @Json(name = "geolocation_label") val label: String,
        @Json(name = "geolocation") val address: String,
        @Json(name = "geolocation_lat") val latitudeString: String,
        @Json(name = "geolocation_lng") val longitudeString: String,
    ) {
        /** 0,0 when the coordinates do not parse. */
        val location: LatLng by lazy {
            try {
                LatLng(latitudeString.toDouble(), longitudeString.toDouble())
            } catch (e: NumberFormatException) {
                LogInstrumentation.w("Reward", "Unable to parse location for $label: $latitudeString, $longitudeString")
                LatLng(0.0, 0.0)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class QrCodeLocation(
        @Json(name = "qrcode_location_label") val label: String,
        @Json(name = "qrcode_location") val address: String,
        @Json(name = "qrcode_lat") val latitudeString: String,
        @Json(name = "qrcode_lon") val longitudeString: String,
    )

    /** A consent box shown before entering; [isDefaultOn] when its default is exactly "on". */
    @JsonClass(generateAdapter = true)
    data class ExtraField(
        @Json(name = "opt-in-key") val key: String,
        @Json(name = "opt-in-label") val label: String,
        @Json(name = "opt-in-default") val defaultString: String,
    ) {
        val isDefaultOn: Boolean get() = defaultString == "on"
    }

    @JsonClass(generateAdapter = true)
    data class PromoCodeFields(
        val type: String,
        @Json(name = "timeLimitMin") val timeLimitMinutesString: String,
        @Json(name = "datetimesWeb") val times: PromoCodeTimes?,
        @Json(name = "allow_notification_checkbox") val isNotificationCheckboxAllowed: Boolean,
        @UnsafeHubbardType @Json(name = "user_date_time_entries") val userEntries: Map<String, List<String>>?,
        @Json(name = "enable_notifications") val isNotificationEnabledInternal: Boolean = false,
    ) {
        val isAdvanced: Boolean get() = type == "advanced"

        /** Any value that is not a plain integer reads as 0 minutes. */
        val timeLimitMinutes: Int get() = timeLimitMinutesString.toIntOrNull() ?: 0

        val isNotificationEnabled: Boolean get() = isNotificationEnabledInternal
    }

    /** Promo entry times by day (MMddyyyy) in [timezone]. */
    data class PromoCodeTimes(
        val dateTimes: Map<String, List<String?>>,
        val timezone: String,
    )

    data class ListenAndWinFields(
        val registrationBanner: String?,
        val registrationTitle: String,
        val registrationDescription: String,
        val consentLabel: String,
        val consentTerms: String,
        val entryMessage: String,
        val times: List<DailyTimes>,
        /** Keys of the times the user picked. */
        val userTimes: List<String>,
        val isNotificationCheckboxAllowed: Boolean,
        val isNotificationEnabled: Boolean,
    )

    /** The entry times of one day, read by RewardDailyTimesMoshiJsonAdapter. */
    data class DailyTimes(val day: String, val times: List<KeyAndValue>)

    data class KeyAndValue(val key: String, val value: String)

    @JsonClass(generateAdapter = true)
    data class SmackTheTrackFields(
        @Json(name = "eligible_track_cut_ids") val trackIdStrings: List<String>,
        @Json(name = "display_name") val displayName: String,
        @Json(name = "frontend_data") val data: List<SmackTheTrackData>,
    )

    /** An eligible track or artist of a smack-the-track reward. */
    @JsonClass(generateAdapter = true)
    data class SmackTheTrackData(
        val type: SmackTheTrackType,
        val image: String,
        val imageCopyright: String,
        val id: String,
        val name: String,
        val artistName: String?,
    )

    /** The answer to a promo code, QR code or place check. */
    @JsonClass(generateAdapter = true)
    data class CheckRewardResponse(
        val message: String,
        @Json(name = "reward_id") val rewardId: Int,
    )

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Reward>() {
            override fun areItemsTheSame(oldItem: Reward, newItem: Reward) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Reward, newItem: Reward) = oldItem == newItem
        }
    }
}
