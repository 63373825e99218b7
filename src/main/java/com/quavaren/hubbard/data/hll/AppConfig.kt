/*
 * Holds a station's configuration as Moshi decodes it from hyphenated JSON keys, along with
 * several nested entry types. Many switches arrive as strings, and the class turns them into
 * booleans or nullable texts once, at construction time; a switch counts as set only when its
 * value is exactly "on". The cue delay is parsed lazily on first access. findListeningLevel looks
 * up a level from the configured list and falls back to a default built from the default label and
 * color. A private helper reduces channel lists to their first entry, for both this class and
 * AdditionalAudioStream.
 */
package com.quavaren.hubbard.data.hll

import android.os.Parcelable
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only stationName and cueDelayTimeString have no default value, so the other keys may be missing
 * from the JSON.
 */
@JsonClass(generateAdapter = true)
data class AppConfig(
    @Json(name = "hll-station-name") val stationName: String,
    @Json(name = "hll-audio-stream-source") val audioStream: String = "",
    @Json(name = "hll-audio-stream-source-aac") val audioStreamAac: String = "",
    @Json(name = "hll-opt-in-boxes") @UnsafeHubbardType val optInBoxes: List<OptInBox>? = null,
    @Json(name = "hll-alexa-deep-link-url") val alexaDeepLink: String? = null,
    @Json(name = "hll-notification-categories") val notificationCategories: List<NotificationCategory>? = null,
    @Json(name = "hll-push-notification-categories") val pushNotificationCategories: List<NotificationCategory>? = null,
    @Json(name = "hll-cue-delay-time") val cueDelayTimeString: String?,
    @Json(name = "hll-dfp-mobile-video-enabled") val mobileVideoEnabledString: String? = null,
    @Json(name = "hll-dfp-mobile-video-vast-tag") val preRollVideoUrl: String? = null,
    @Json(name = "hll-rewards-enabled") val rewardsEnabledString: String? = null,
    @Json(name = "hll-custom-registration-popup-text") val customRegistrationPopupText: String? = null,
    @Json(name = "hll-google-analytics") val googleAnalyticsWebIdString: String? = null,
    @Json(name = "hll-google-analytics-mobile-app") val googleAnalyticsMobileIdString: String? = null,
    @Json(name = "hll-google-analytics-enabled") val googleAnalyticsEnabledString: String? = null,
    @Json(name = "hll-contests-enabled") val contestsEnabledString: String? = null,
    @Json(name = "hll-aptivada-enabled") @UnsafeHubbardType val aptivadaEnabledString: String? = null,
    @Json(name = "hll-listening-levels-default-label") val listeningLevelDefaultLabel: String? = null,
    @Json(name = "hll-listening-levels-default-icon-color") val listeningLevelDefaultColor: String? = null,
    @Json(name = "hll-listening-levels-icon") val listeningLevelIcon: String? = null,
    @Json(name = "hll-listener-levels") val listeningLevels: List<ListeningLevel>? = null,
    @Json(name = "hll-additional-audio-streams") val additionalAudioStreams: List<AdditionalAudioStream>? = null,
    @Json(name = "hll-rewards-custom-title-enabled") @UnsafeHubbardType val customRewardsTitleEnabledString: String? = null,
    @Json(name = "hll-rewards-custom-title") @UnsafeHubbardType val customRewardsTitleString: String? = null,
    @Json(name = "hll-rewards-custom-subtitle") @UnsafeHubbardType val customRewardsSubtitleString: String? = null,
    @Json(name = "hll-registration-custom-enabled") @UnsafeHubbardType val customRegistrationEnabledString: String? = null,
    @Json(name = "hll-registration-custom-title") @UnsafeHubbardType val customRegistrationTitleString: String? = null,
    @Json(name = "hll-registration-custom-copy") @UnsafeHubbardType val customRegistrationCopyString: String? = null,
    @Json(name = "hll-registration-custom-cta") @UnsafeHubbardType val customRegistrationCtaString: String? = null,
    @Json(name = "hll-pusher-channels") @UnsafeHubbardType val pusherChannelsString: String? = null,
    @Json(name = "hll-exclusive-rewards-custom-label") val exclusiveRewardsLabel: String? = null,
    @Json(name = "hll-exclusive-rewards-custom-text") val exclusiveRewardsDescription: String? = null,
) {

    // The comparison is case-sensitive, so "ON" or "true" count as off. Preroll also requires a
    // non-empty tag URL.
    @Transient val isVideoPrerollEnabled: Boolean = "on" == mobileVideoEnabledString && !preRollVideoUrl.isNullOrEmpty()

    @Transient val isRewardsEnabled: Boolean = "on" == rewardsEnabledString

    /**
     * Returns the preferred Google Analytic id for mobile apps.
     */
    val googleAnalyticsId: String?
        get() = when {
            // An empty mobile id is treated like a missing one, so the web id is returned instead,
            // and that id may itself be null.
            !googleAnalyticsMobileIdString.isNullOrEmpty() -> googleAnalyticsMobileIdString
            else -> googleAnalyticsWebIdString
        }
    @Transient val isGoogleAnalyticsEnabled: Boolean = "on" == googleAnalyticsEnabledString

    @Transient val isContestsEnabled: Boolean = "on" == contestsEnabledString

    @Transient val isAptivadaEnabled: Boolean = "on" == aptivadaEnabledString

    // A title that is enabled but empty becomes null, so callers can fall back on a simple null
    // check.
    @Transient val customRewardsTitle: String? =
        if ("on" == customRewardsTitleEnabledString && !customRewardsTitleString.isNullOrEmpty()) customRewardsTitleString else null

    // Unlike the title, the subtitle is not checked for emptiness, so an enabled but empty
    // subtitle is passed through as "".
    @Transient val customRewardsSubtitle: String? =
        if ("on" == customRewardsTitleEnabledString) customRewardsSubtitleString else null

    // The title, copy and CTA below share one switch, but each one becomes null on its own when
    // its text is empty.
    @Transient val customRegistrationTitle: String? =
        if ("on" == customRegistrationEnabledString && !customRegistrationTitleString.isNullOrEmpty()) customRegistrationTitleString else null

    @Transient val customRegistrationCopy: String? =
        if ("on" == customRegistrationEnabledString && !customRegistrationCopyString.isNullOrEmpty()) customRegistrationCopyString else null

    @Transient val customRegistrationCta: String? =
        if ("on" == customRegistrationEnabledString && !customRegistrationCtaString.isNullOrEmpty()) customRegistrationCtaString else null

    // Computed once from the raw list. A null list gives a null channel.
    @Transient val pusherChannel: String? = pusherChannelsString?.singlePusherChannel()

    // Integer.parseInt does not trim, so "5" gives 5 while " 5" or "5s" throw and fall back to 3.
    // A null string also gives 3.
    val cueDelay: Int by lazy {
        try {
            cueDelayTimeString?.let { Integer.parseInt(it) }
        } catch (e: NumberFormatException) {
            null
        } ?: 3
    }

    fun findListeningLevel(label: String): ListeningLevel? {
        // Incoming labels use hyphens, so "super-fan" becomes "super fan" and matches a configured
        // "Super Fan" case-insensitively.
        val formatted = label.replace('-', ' ')
        val configMatch = listeningLevels?.firstOrNull { it.label.equals(formatted, ignoreCase = true) }
        if (configMatch != null) {
            return configMatch
        }
        // The fallback carries the default label, not the queried one, with an empty percentile.
        // It is used only when both default fields are non-empty.
        if (!listeningLevelDefaultLabel.isNullOrEmpty() && !listeningLevelDefaultColor.isNullOrEmpty()) {
            return ListeningLevel(listeningLevelDefaultLabel, listeningLevelDefaultColor, "")
        }
        return null
    }

    @JsonClass(generateAdapter = true)
    data class OptInBox(
        @Json(name = "opt-in-key") val key: String,
        @Json(name = "opt-in-label") val label: String,
        @Json(name = "opt-in-default") val defaultString: String,
    ) {
        /**
         * Set only for exactly "on", as with the station switches.
         */
        @Transient val isDefaultOn: Boolean = "on" == defaultString
    }

    // Parcelable so a category can travel in a Bundle or Intent.
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class NotificationCategory(
        val key: String,
        val label: String,
        val description: String,
        @Json(name = "default") val defaultString: String,
        @Json(name = "parent_key") val parentKey: String? = null,
    ): Parcelable {
        /**
         * Not written to the parcel. Unparcelling goes through the constructor, so the flag is
         * recomputed from defaultString.
         */
        @IgnoredOnParcel
        @Transient val isDefaultOn: Boolean = "on" == defaultString
    }

    // The percentile is kept as the raw string from the JSON.
    @JsonClass(generateAdapter = true)
    data class ListeningLevel(
        val label: String,
        @Json(name = "icon-color") val color: String,
        val percentile: String
    )

    // Every field here is non-null with no default, so an entry missing any key fails to decode.
    @JsonClass(generateAdapter = true)
    data class AdditionalAudioStream(
        @Json(name = "station-name") val stationName: String,
        @Json(name = "station-call-letters") val callLetters: String,
        @Json(name = "station-logo") val logo: String,
        @Json(name = "listen-live-api-id") val apiId: String,
        @Json(name = "pusher-channels") val pusherChannelsString: String,
        @Json(name = "audio-stream-source") val audioStream: String,
        @Json(name = "audio-stream-source-aac") val audioStreamAac: String,
        ) {
        /**
         * Same first-token rule as the station's pusherChannel.
         */
        @Transient val pusherChannel: String? = pusherChannelsString.singlePusherChannel()
    }

    companion object {
        /**
         * The token must start at position 0, so an empty string or one with leading whitespace
         * gives null. Because the trailing .* does not cross a line break, "news\nsports" also
         * gives null, while "news sports" gives "news".
         */
        private fun String.singlePusherChannel(): String? {
            // First whitespace-delimited token of the channel list
            return Regex("^([^\\s]+).*$").matchEntire(this)?.groups?.get(1)?.value
        }
    }
}
