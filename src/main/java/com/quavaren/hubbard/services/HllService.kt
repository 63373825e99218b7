/*
 * Declares the Retrofit routes of the listener-account API, the JSON bodies they post and the
 * reader for their error replies. Each route is a suspend call that returns a NetworkResponse
 * rather than throwing, so callers branch on Success, ApiError, NetworkError or UnknownError.
 * Routes typed NetworkResponse<*> have no body the caller reads. The body classes are Moshi
 * classes whose @Json names give the wire keys. The device requests fill platform and type from
 * the companion's constants. HllErrorParser is the parser NetworkResponseAdapterFactory takes to
 * turn an error body into a message for the user.
 */
package com.quavaren.hubbard.services

import android.os.Build
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.LikeResponse
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.SavedStory
import com.quavaren.hubbard.data.hll.ShowResponseWrapper
import com.quavaren.hubbard.data.hll.SmackTheTrackResponse
import com.quavaren.hubbard.data.hll.SocialRegistration
import com.quavaren.hubbard.data.hll.SocialUserRegistration
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserPhoto
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.hll.UserResponse
import com.quavaren.hubbard.data.hll.UserUpdate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The HLL (listener account, rewards, notifications) API under the listen-live plugin's api/
 * folder. Every reply comes in the HLL envelope {"data": …} (HllEnvelopeConverterFactory unwraps
 * it); an error reply is a non-2xx status whose body carries a "message" (or "error") meant for
 * the user. Calls made before sign-in send the device's uuid as a header.
 */
interface HllService {

    // Content

    @GET("hll_settings_get.php")
    suspend fun getAppConfig(): NetworkResponse<AppConfig>

    /** The ping sent while not listening; no-cache, as the answer changes every time. */
    @Headers(NO_CACHE)
    @POST("hll_frontend_data.php?$PING_KEY=yes")
    suspend fun nonListeningPing(): NetworkResponse<PingResponse>

    /**
     * The ping sent while listening. It uses the same key in its query as the non-listening ping
     * and also skips the cache.
     */
    @Headers(NO_CACHE)
    @POST("hll_listen_ping.php?$PING_KEY=yes")
    suspend fun listeningPing(): NetworkResponse<PingResponse>

    /**
     * The reward list is requested with no-cache, like the pings.
     */
    @Headers(NO_CACHE)
    @POST("hll_rewards_get.php")
    suspend fun getRewards(): NetworkResponse<List<Reward>>

    @Headers(NO_CACHE)
    @POST("hll_contests_get.php")
    suspend fun getContests(): NetworkResponse<List<Contest>>

    @Headers(NO_CACHE)
    @POST("hll_aptivada_promos_get.php")
    suspend fun getAptivadaPromos(): NetworkResponse<List<AptivadaPromo>>

    // Rewards

    @POST("hll_rewards_enter.php")
    suspend fun enterReward(@Body parameters: EnterRewardParameters): NetworkResponse<*>

    /**
     * A listen-and-win entry: it posts the times the user picked and whether to notify them.
     */
    @POST("hll_listen_and_win_enter.php")
    suspend fun enterDmrReward(@Body parameters: EnterDmrRewardParameters): NetworkResponse<*>

    /** The four reward checks share one endpoint; only the body differs. */
    @POST("hll_comparison_reward.php")
    suspend fun checkPromoCode(@Body parameters: PromoParamaters): NetworkResponse<Reward.CheckRewardResponse>

    @POST("hll_comparison_reward.php")
    suspend fun checkAdvancedPromoCode(@Body parameters: AdvancedPromoParamaters): NetworkResponse<Reward.CheckRewardResponse>

    @POST("hll_comparison_reward.php")
    suspend fun checkGolocationReward(@Body parameters: GeolocationRewardCheckRequest): NetworkResponse<Reward.CheckRewardResponse>

    @POST("hll_comparison_reward.php")
    suspend fun checkQrCodeReward(@Body parameters: QrCodeCheckRequest): NetworkResponse<Reward.CheckRewardResponse>

    /**
     * Posts the cut id and cue id of the track being played.
     */
    @POST("hll_smack_the_track.php")
    suspend fun checkSmackTheTrack(@Body parameters: SmackTheTrackParameters): NetworkResponse<SmackTheTrackResponse>

    /**
     * Turns a promo-code reward's notifications on or off, with the same reward id the entry used.
     */
    @POST("hll_update_promocode_reward_notification_preference.php")
    suspend fun updateAdvancedPromoRewardNotification(@Body parameters: AdvancedPromoNotificationParameters): NetworkResponse<*>

    /**
     * Tells the server whether this device has location services on; see
     * RegisterDeviceLocationServiceRequest for the status value.
     */
    @POST("hll_register_device_location_services.php")
    suspend fun registerDeviceLocationServiceRequest(@Body parameters: RegisterDeviceLocationServiceRequest): NetworkResponse<*>

    // Devices and notifications

    @POST("hll_register_device.php")
    suspend fun registerDevice(@Body parameters: RegisterDeviceRequest): NetworkResponse<*>

    /**
     * Sent with the same platform, type and udid as the push-token registration, so the server can
     * match the two.
     */
    @POST("hll_register_device_ad_id.php")
    suspend fun registerAdvertisingId(@Body parameters: RegisterAdIdRequest): NetworkResponse<*>

    @POST("hll_push_notification_open.php")
    suspend fun markPushNotificationClicked(@Body parameters: MarkPushNotificationClickedRequest): NetworkResponse<*>

    /**
     * These three routes take the same list of ids and differ only in the state they record. One
     * call covers many notifications.
     */
    @POST("notification_mark_as_read.php")
    suspend fun markNotificationsViewed(@Body parameters: NotificationParameters): NetworkResponse<*>

    @POST("notification_mark_as_clicked.php")
    suspend fun markNotificationsClicked(@Body parameters: NotificationParameters): NetworkResponse<*>

    @POST("notification_mark_as_seen.php")
    suspend fun markNotificationsSeen(@Body parameters: NotificationParameters): NetworkResponse<*>

    /** Reports listen records; the answer is the listener's updated stats. */
    @POST("hll_podcast_listen.php")
    suspend fun sendPodcastListens(@Body parameters: PodcastListenParameters): NetworkResponse<ListeningStats>

    // Now playing

    /** Songs of the stream's timeline ([stationId] null: the main stream), newest first. */
    @POST("hll_timeline_songs.php")
    suspend fun getTimelineSongs(
        @Body parameters: MoreSongsParameters,
        @Query("station") stationId: String? = null,
    ): NetworkResponse<List<TimelineSong>>

    /** The shows of [GetMoreShowsRequest.period] after its "since", in time order. */
    @POST("hll_timeline_shows.php")
    suspend fun getMoreShows(@Body request: GetMoreShowsRequest): NetworkResponse<ShowResponseWrapper>

    // Account

    @POST("hll_account_login.php")
    suspend fun signInWithEmail(@Body parameters: SignInEmailParameters, @Header(UUID) uuid: String?): NetworkResponse<UserResponse>

    @POST("hll_facebook_token_ex.php")
    suspend fun signInWithFacebook(@Body parameters: SignInFacebookParameters, @Header(UUID) uuid: String?): NetworkResponse<UserResponse>

    @POST("hll_twitter_token_ex.php")
    suspend fun signInWithTwitter(@Body parameters: SignInTwitterParameters, @Header(UUID) uuid: String?): NetworkResponse<UserResponse>

    /**
     * The same signup route takes either an e-mail or a social registration body.
     */
    @POST("hll_account_signup.php")
    suspend fun registerWithEmail(@Body parameters: UserRegistration, @Header(UUID) uuid: String?): NetworkResponse<UserResponse>

    @POST("hll_account_signup.php")
    suspend fun registerWithSocial(@Body parameters: SocialUserRegistration, @Header(UUID) uuid: String?): NetworkResponse<UserResponse>

    /**
     * Returns a SocialRegistration rather than a user response, unlike the sign-in routes.
     */
    @POST("hll_account_facebook_register.php")
    suspend fun registerWithFacebook(@Body parameters: SignInFacebookParameters, @Header(UUID) uuid: String?): NetworkResponse<SocialRegistration>

    /**
     * Uses RegisterTwitterParameters, which sends the secret as token_secret, while Twitter
     * sign-in sends it as secret.
     */
    @POST("hll_account_twitter_register.php")
    suspend fun registerWithTwitter(@Body parameters: RegisterTwitterParameters, @Header(UUID) uuid: String?): NetworkResponse<SocialRegistration>

    /** Profile edits and notification settings post to the same edit endpoint. */
    @POST("hll_account_edit.php")
    suspend fun updateUser(@Body parameters: UserUpdate): NetworkResponse<UserResponse>

    /**
     * Shares the edit endpoint with updateUser; only the body decides what changes.
     */
    @POST("hll_account_edit.php")
    suspend fun updateNotifications(@Body parameters: NotificationUpdate): NetworkResponse<UserResponse>

    /**
     * The only account route sent as GET. It has no body.
     */
    @GET("hll_account_logout.php")
    suspend fun signOut(): NetworkResponse<*>

    /**
     * Has no body; the account to delete is taken from the request's session.
     */
    @POST("hll_account_delete.php")
    suspend fun deleteAccount(): NetworkResponse<*>

    /**
     * Unlike the forgot and recover routes, this one takes no uuid header; it only sends the new
     * password.
     */
    @POST("hll_account_password_reset.php")
    suspend fun resetPassword(@Body parameters: ResetPasswordParameters): NetworkResponse<*>

    /** Sends the password e-mail; the answer is the message to show. */
    @POST("hll_account_forgot.php")
    suspend fun recoverPassword(@Body parameters: RecoverPasswordParameters, @Header(UUID) uuid: String?): NetworkResponse<String>

    /** Sends a reset code by e-mail; the answer is the message to show. */
    @POST("hll_account_forgot_code.php")
    suspend fun accountForgot(@Body parameters: AccountForgotParameters, @Header(UUID) uuid: String?): NetworkResponse<String>

    /** Sets a new password with the e-mailed code. */
    @POST("hll_account_recover.php")
    suspend fun accountRecover(@Body parameters: AccountRecoverParameters, @Header(UUID) uuid: String?): NetworkResponse<String>

    /** The e-mail of the account a reset link's uuid names. */
    @POST("hll_account_get_email.php")
    suspend fun getUserByUuid(@Body parameters: UserByUuidParameters, @Header(UUID) uuid: String?): NetworkResponse<String>

    /** Each ../ drops one segment of the base URL's path, reaching the site's admin-ajax. */
    @Multipart
    @POST("../../../../wp-admin/admin-ajax.php?action=hll_account_photo_upload")
    suspend fun uploadPhoto(@Part file: MultipartBody.Part): NetworkResponse<UserPhoto>

    /**
     * Has no body, the same as deleteAccount.
     */
    @POST("hll_account_photo_delete.php")
    suspend fun removePhoto(): NetworkResponse<*>

    // Likes, saved stories and history

    @POST("hll_track_like.php")
    suspend fun likeTrack(@Body parameters: LikeTrackParameters): NetworkResponse<LikeResponse>

    /**
     * Unlike posts the same track_id body as like; only the endpoint differs.
     */
    @POST("hll_track_unlike.php")
    suspend fun unlikeTrack(@Body parameters: LikeTrackParameters): NetworkResponse<LikeResponse>

    @POST("hll_artist_like.php")
    suspend fun likeArtist(@Body parameters: LikeArtistParameters): NetworkResponse<LikeResponse>

    @POST("hll_artist_unlike.php")
    suspend fun unlikeArtist(@Body parameters: LikeArtistParameters): NetworkResponse<LikeResponse>

    /**
     * Saved stories are requested with no-cache, so a save or unsave made just before shows up.
     */
    @Headers(NO_CACHE)
    @POST("hll_saved_stories_get.php")
    suspend fun getSavedStories(): NetworkResponse<List<SavedStory>>

    @POST("hll_saved_stories_add.php")
    suspend fun saveStory(@Body parameters: SavedStoryParameter): NetworkResponse<*>

    /**
     * The reply names the removed story's id under "unsaved".
     */
    @POST("hll_saved_stories_remove.php")
    suspend fun unsaveStory(@Body parameters: SavedStoryParameter): NetworkResponse<UnsavedStoryResponse>

    @POST("hll_article_history_add.php")
    suspend fun addArticleHistory(@Body parameters: ArticleHistoryParameter): NetworkResponse<*>

    @JsonClass(generateAdapter = true)
    data class SignInEmailParameters(val email: String, val password: String)

    @JsonClass(generateAdapter = true)
    data class SignInFacebookParameters(val token: String)

    @JsonClass(generateAdapter = true)
    data class SignInTwitterParameters(val token: String, val secret: String)

    /**
     * The only body that renames the secret; the server's Twitter register route reads
     * token_secret.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterTwitterParameters(val token: String, @Json(name = "token_secret") val secret: String)

    @JsonClass(generateAdapter = true)
    data class ResetPasswordParameters(val password: String)

    @JsonClass(generateAdapter = true)
    data class RecoverPasswordParameters(val email: String)

    @JsonClass(generateAdapter = true)
    data class AccountForgotParameters(val email: String)

    @JsonClass(generateAdapter = true)
    data class AccountRecoverParameters(val email: String, val key: String, val password: String, val confirmPassword: String)

    @JsonClass(generateAdapter = true)
    data class UserByUuidParameters(val uuid: String)

    /**
     * The id goes out as track_id; LikeArtistParameters sends it as artist_id.
     */
    @JsonClass(generateAdapter = true)
    data class LikeTrackParameters(@Json(name = "track_id") val id: String)

    @JsonClass(generateAdapter = true)
    data class LikeArtistParameters(@Json(name = "artist_id") val id: String)

    /**
     * The key is upper-case "ID"; a lower-case key would not match what this route reads.
     */
    @JsonClass(generateAdapter = true)
    data class SavedStoryParameter(@Json(name = "ID") val id: Int)

    @JsonClass(generateAdapter = true)
    data class UnsavedStoryResponse(@Json(name = "unsaved") val id: Int)

    @JsonClass(generateAdapter = true)
    data class ArticleHistoryParameter(
        @Json(name = "post_id") val id: Int,
        val title: String,
        val url: String,
        val image: String?,
        val category: String?,
    )

    /** The "yes" field is sent under the same key as the pings' query parameter. */
    @JsonClass(generateAdapter = true)
    data class EnterRewardParameters(
        @Json(name = "reward_id") val rewardId: Int,
        @Json(name = PING_KEY) val yesString: String = "yes",
        @Json(name = "opt_in_fields") val optInFields: List<User.NotificationCategoryField>?,
    )

    /** [times]: each listen-and-win time key the user picked, mapped to true. */
    @JsonClass(generateAdapter = true)
    data class EnterDmrRewardParameters(
        @Json(name = "reward_id") val rewardId: Int,
        val source: Reward.Source,
        val times: Map<String, Boolean>,
        @Json(name = "enable_notifications") val isNotificationEnabled: Boolean,
    )

    /**
     * The same reward_id and enable_notifications keys as EnterDmrRewardParameters.
     */
    @JsonClass(generateAdapter = true)
    data class AdvancedPromoNotificationParameters(
        @Json(name = "reward_id") val rewardId: Int,
        @Json(name = "enable_notifications") val isNotificationEnabled: Boolean,
    )

    /**
     * The code goes out under the single-word key promocode.
     */
    @JsonClass(generateAdapter = true)
    data class PromoParamaters(@Json(name = "reward_id") val rewardId: Int, @Json(name = "promocode") val promoCode: String)

    /** [dateTime]: the entry's day and time as "day|time". */
    @JsonClass(generateAdapter = true)
    data class AdvancedPromoParamaters(
        @Json(name = "reward_id") val rewardId: Int,
        @Json(name = "promocode") val promoCode: String,
        val dateTime: String,
    )

    @JsonClass(generateAdapter = true)
    data class QrCodeCheckRequest(@Json(name = "reward_id") val rewardId: Int, @Json(name = "qrcode") val qrCode: String)

    /**
     * Coordinates are sent as plain decimal degrees under lat and lng.
     */
    @JsonClass(generateAdapter = true)
    data class GeolocationRewardCheckRequest(@Json(name = "reward_id") val rewardId: Int, val lat: Double, val lng: Double)

    /**
     * The cut id is a string and the cue id is a number on the wire.
     */
    @JsonClass(generateAdapter = true)
    data class SmackTheTrackParameters(@Json(name = "track_cut_id") val cutId: String, @Json(name = "cue_id") val cueId: Int)

    /** Whether location services are on (status 1) or off (0) on this device. */
    @JsonClass(generateAdapter = true)
    data class RegisterDeviceLocationServiceRequest(
        val platform: String = PLATFORM,
        val udid: String,
        val type: String = DEVICE_TYPE,
        val status: Int,
    ) {
        // Maps the flag to the status the server reads, with platform and type left at their
        // defaults: true gives status 1 and false gives 0.
        constructor(udid: String, isLocationServiceAvailable: Boolean) :
            this(udid = udid, status = if (isLocationServiceAvailable) 1 else 0)
    }

    /** The device's push token. */
    @JsonClass(generateAdapter = true)
    data class RegisterDeviceRequest(
        val platform: String = PLATFORM,
        val token: String,
        val type: String = DEVICE_TYPE,
        val udid: String,
    ) {
        /**
         * Lets callers pass just the token and the udid by position. The primary constructor alone
         * would need named arguments, because platform comes first.
         */
        constructor(token: String, udid: String) : this(PLATFORM, token, DEVICE_TYPE, udid)
    }

    /** The device's advertising id. */
    @JsonClass(generateAdapter = true)
    data class RegisterAdIdRequest(
        val platform: String = PLATFORM,
        @Json(name = "ad_id") val adId: String,
        val type: String = DEVICE_TYPE,
        val udid: String,
    ) {
        /**
         * Same reason as RegisterDeviceRequest's: the ad id and udid can be given by position.
         */
        constructor(adId: String, udid: String) : this(PLATFORM, adId, DEVICE_TYPE, udid)
    }

    /**
     * type and typeId come from the push payload that was opened and are sent back unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class MarkPushNotificationClickedRequest(val udid: String, val type: String, @Json(name = "type_id") val typeId: String)

    /**
     * Shared by the read, clicked and seen routes.
     */
    @JsonClass(generateAdapter = true)
    data class NotificationParameters(@Json(name = "notification_ids") val notificationIds: List<Int>)

    /** Ids of tracks or artists to look up. */
    @JsonClass(generateAdapter = true)
    data class GetIdsParameters(val ids: List<String>)

    /** Shows after [since] (the last shown show's start, UTC). */
    @JsonClass(generateAdapter = true)
    data class GetMoreShowsRequest(val period: String = "upcoming", val limit: Int = 20, val since: String)

    /** Earlier songs of the timeline, skipping the [offset] already shown. */
    @JsonClass(generateAdapter = true)
    data class MoreSongsParameters(val offset: Int, val limit: Int = 20)

    /**
     * The records go out as one batch under listen_records.
     */
    @JsonClass(generateAdapter = true)
    data class PodcastListenParameters(@Json(name = "listen_records") val podcastListenRecords: List<PodcastListenRecord>)

    /**
     * Reads the message of an HLL error body: "error" when present, else "message"; null when the
     * body has neither or is not JSON.
     */
    @Singleton
    class HllErrorParser @Inject constructor(moshi: Moshi) {
        /**
         * Reads any JSON object as a map. Its values arrive as Moshi's generic types, so only a
         * JSON string passes the later String check.
         */
        private val adapter = moshi.adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        )

        /**
         * Returns null for a missing body, and also when the body is the JSON literal null.
         */
        fun parseErrorMessage(errorBody: ResponseBody?): String? = try {
            // "error" wins whenever it is non-null, even when it is not a string. For example,
            // {"error": 5, "message": "Bad code"} gives null rather than "Bad code", because the
            // cast of 5 fails after the choice is made.
            errorBody?.source()?.let(adapter::fromJson)?.let { (it["error"] ?: it["message"]) as? String }
        } catch (e: IOException) {
            // Malformed JSON reaches here as an IOException from Moshi's reader.
            null
        } catch (e: JsonDataException) {
            // Valid JSON that is not an object, such as an array, fails here.
            null
        }
    }

    companion object {
        /**
         * The header name for the device uuid on the calls that send it.
         */
        private const val UUID = "uuid"
        private const val NO_CACHE = "Cache-Control: no-cache"
        /**
         * A const, so it can appear in annotations. It is both the query key of the two ping paths
         * and the JSON name of EnterRewardParameters' yes field, so both change together.
         */
        private const val PING_KEY = "5ec40d64f93b1d02fbe0d78c0c9d00c2"
        /**
         * The platform value sent in every device registration body.
         */
        private const val PLATFORM = "gcm"

        /** E.g. "Android 14 - Pixel 7". */
        private val DEVICE_TYPE = "Android ${Build.VERSION.RELEASE} - ${Build.MODEL}"
    }
}
