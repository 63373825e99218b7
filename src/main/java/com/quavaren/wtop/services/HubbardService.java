/*
 * Declares the Retrofit endpoints for a backend that serves content pings, rewards, contests,
 * notifications and user accounts, together with the request-body value types those endpoints send
 * and two helpers. A caller builds a body with a type's static create method and passes it to the
 * matching endpoint. Each type's jsonAdapter returns the generated Moshi adapter, which writes the
 * body under the @Json names. Relative paths resolve against the base URL, and paths starting with
 * "/" resolve from the host root instead. FilePartFactory prepares the part for uploadPhoto, and
 * ErrorMessageParser turns a failed Response's error body into a message string.
 */
package com.quavaren.wtop.services;

import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.quavaren.wtop.data.AppConfig;
import com.quavaren.wtop.data.CheckRewardResponse;
import com.quavaren.wtop.data.Contest;
import com.quavaren.wtop.data.NotificationMarkResult;
import com.quavaren.wtop.data.NotificationsUpdate;
import com.quavaren.wtop.data.PingResult;
import com.quavaren.wtop.data.PodcastListenUpdate;
import com.quavaren.wtop.data.Reward;
import com.quavaren.wtop.data.SocialRegistration;
import com.quavaren.wtop.data.SocialUserRegistration;
import com.quavaren.wtop.data.SubscribedTopicUpdate;
import com.quavaren.wtop.data.User;
import com.quavaren.wtop.data.UserPhoto;
import com.quavaren.wtop.data.UserRegistration;
import com.quavaren.wtop.data.UserUpdate;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface HubbardService {
  // Content
  @Headers("Cache-Control: no-cache")
  @POST("hll_frontend_data.php?5ec40d64f93b1d02fbe0d78c0c9d00c2=yes")
  Call<PingResult> nonListeningPing();

  /**
   * Like nonListeningPing, this sends no body, only a fixed query key with the value yes, and its
   * Cache-Control no-cache header makes any HTTP cache revalidate rather than answer from a stored
   * copy.
   */
  @Headers("Cache-Control: no-cache")
  @POST("hll_listen_ping.php?5ec40d64f93b1d02fbe0d78c0c9d00c2=yes")
  Call<PingResult> listeningPing();

  @Headers("Cache-Control: no-cache")
  @POST("hll_rewards_get.php")
  Call<List<Reward>> getRewards();

  /**
   * Contests and sweepstakes share the Contest type and differ only in the endpoint called.
   */
  @Headers("Cache-Control: no-cache")
  @POST("hll_contests_get.php")
  Call<List<Contest>> getContests();

  @Headers("Cache-Control: no-cache")
  @POST("hll_sweepstakes_get.php")
  Call<List<Contest>> getSweepstakes();

  @GET("hll_settings_get.php")
  Call<AppConfig> getAppConfig();

  /**
   * The body comes from DeviceRegistrationParameters.create, which fills platform and type itself.
   */
  @POST("hll_register_device.php")
  Call<String> registerDevice(@Body DeviceRegistrationParameters parameters);

    @POST("hll_register_device_ad_id.php")
    Call<String> registerAdId(@Body AdIdParameters parameters);

  /**
   * getPromoCode, getAdvancedPromoCode and geolocationRewardCheckRequest post to one absolute path
   * and differ only in body shape. The leading "/" means the base URL's own path is dropped.
   */
  @POST("/wp-content/plugins/station-listen-live/api/hll_comparison_reward.php")
  Call<CheckRewardResponse> getPromoCode(@Body PromoParameters parameters);

  @POST("/wp-content/plugins/station-listen-live/api/hll_comparison_reward.php")
  Call<CheckRewardResponse> getAdvancedPromoCode(@Body AdvancedPromoParameters parameters);

    @POST("/wp-content/plugins/station-listen-live/api/hll_comparison_reward.php")
    Call<CheckRewardResponse> geolocationRewardCheckRequest(@Body GeolocationRewardCheckRequest parameters);

    /**
     * The body's udid holds the first argument of RegisterDeviceLocationServiceRequest.create, and
     * status is sent as 1 or 0.
     */
    @POST("/wp-content/plugins/station-listen-live/api/hll_register_device_location_services.php")
    Call<String> registerDeviceLocationServiceRequest(@Body RegisterDeviceLocationServiceRequest parameters);

    @POST("/wp-content/plugins/station-listen-live/api/hll_update_promocode_reward_notification_preference.php")
    Call<String> updateAdvancedPromoRewardNotification(@Body AdvancedPromoNotificationParameters parameters);

  @POST("hll_listen_and_win_enter.php")
  Call<String> enterDmrReward(@Body EnterDmrRewardParameters parameters);

    /**
     * Uses the same file name as the absolute-path reward checks above but as a relative path, so
     * it resolves against the base URL.
     */
    @POST("hll_comparison_reward.php")
    Call<CheckRewardResponse> QrCodeRewardCheckRequest(@Body QrCodeRewardCheckRequest parameters);

  @POST("hll_rewards_enter.php")
  Call<String> enterReward(@Body EnterRewardParameters parameters);

  @POST("hll_push_notification_open.php")
  Call<String> markPushNotificationClicked(@Body PushNotificationParameters parameters);

  /**
   * All four notification mark calls take the same NotificationParameters body and return
   * NotificationMarkResult, and only the endpoint says which mark is applied.
   */
  @POST("notification_mark_as_read.php")
  Call<NotificationMarkResult> markNotificationsViewed(@Body NotificationParameters parameters);

  @POST("notification_mark_as_clicked.php")
  Call<NotificationMarkResult> markNotificationsClicked(@Body NotificationParameters parameters);

  @POST("notification_mark_as_seen.php")
  Call<NotificationMarkResult> markNotificationsSeen(@Body NotificationParameters parameters);

  @POST("notification_mark_as_deleted.php")
  Call<NotificationMarkResult> markNotificationsDeleted(@Body NotificationParameters parameters);

  // Account
  @POST("hll_account_forgot.php")
  Call<String> recoverPassword(@Body RecoverEmailParameters parameters);

  /**
   * Both signup variants post to the same endpoint with different body types. The uuid travels as
   * an HTTP header named uuid, and Retrofit leaves the header out when the value is null.
   */
  @POST("hll_account_signup.php")
  Call<User> registerWithEmail(@Body UserRegistration parameters, @Header("uuid") String uuid);

  @POST("hll_account_signup.php")
  Call<User> registerWithSocial(@Body SocialUserRegistration parameters, @Header("uuid") String uuid);

  /**
   * Four methods share the account edit endpoint, and the body type alone decides which user
   * fields are sent.
   */
  @POST("hll_account_edit.php")
  Call<User> updateUser(@Body UserUpdate parameters);

  @POST("hll_account_edit.php")
  Call<User> updateSubscribedTopics(@Body SubscribedTopicUpdate parameters);

  @POST("hll_account_edit.php")
  Call<User> updateNotifications(@Body NotificationsUpdate parameters);

    @POST("hll_account_edit.php")
    Call<User> updatePodcastListens(@Body PodcastListenUpdate parameters);

  @POST("hll_account_login.php")
  Call<User> signInWithEmail(@Body SignInEmailParameters parameters, @Header("uuid") String uuid);

  @GET("hll_account_logout.php")
  Call<String> signOut();

  @POST("hll_facebook_token_ex.php")
  Call<User> signInWithFacebook(@Body SignInFacebookParameters parameters, @Header("uuid") String uuid);

  @POST("hll_twitter_token_ex.php")
  Call<User> signInWithTwitter(@Body SignInTwitterParameters parameters, @Header("uuid") String uuid);

  /**
   * Facebook registration reuses the sign-in body, while Twitter registration uses
   * RegisterTwitterParameters, which sends the secret as token_secret instead of the tokenSecret
   * name used for sign-in.
   */
  @POST("hll_account_facebook_register.php")
  Call<SocialRegistration> registerWithFacebook(@Body SignInFacebookParameters parameters, @Header("uuid") String uuid);

  @POST("hll_account_twitter_register.php")
  Call<SocialRegistration> registerWithTwitter(@Body RegisterTwitterParameters parameters, @Header("uuid") String uuid);

  @POST("hll_account_password_reset.php")
  Call<String> resetPassword(@Body ResetPasswordParameters parameters);

  /**
   * The four ".." segments are resolved against the base URL, each removing one path segment, so
   * the request leaves the base directory. The file part should come from
   * FilePartFactory.createFilePart.
   */
  @Multipart
  @POST("../../../../wp-admin/admin-ajax.php?action=hll_account_photo_upload")
  Call<UserPhoto> uploadPhoto(@Part MultipartBody.Part file);

  @POST("hll_account_photo_delete.php")
  Call<String> removePhoto();

  final class FilePartFactory {

    /**
     * The file is not read here: OkHttp streams it when the request is written, so it must still
     * exist when the call executes. MediaType.parse returns null for a malformed type string,
     * leaving the part with no content type. The uploaded filename is file.getName(), and name is
     * the form field name.
     */
    public static MultipartBody.Part createFilePart(String name, String mediaType, File file) {
      RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
      return MultipartBody.Part.createFormData(name, file.getName(), requestBody);
    }
  }

  @AutoValue
  abstract class SignInEmailParameters {
    public abstract String getEmail();
    public abstract String getPassword();

    public static SignInEmailParameters create(String email, String password) {
      return new AutoValue_HubbardService_SignInEmailParameters(email, password);
    }

    public static JsonAdapter<SignInEmailParameters> jsonAdapter(Moshi moshi) {
      return new AutoValue_HubbardService_SignInEmailParameters.MoshiJsonAdapter(moshi);
    }
  }

  @AutoValue
  abstract class RecoverEmailParameters {
    public abstract String getEmail();

    public static RecoverEmailParameters create(String email) {
      return new AutoValue_HubbardService_RecoverEmailParameters(email);
    }

    public static JsonAdapter<RecoverEmailParameters> jsonAdapter(Moshi moshi) {
      return new AutoValue_HubbardService_RecoverEmailParameters.MoshiJsonAdapter(moshi);
    }
  }

  @AutoValue
  abstract class SignInFacebookParameters {
    public abstract String getToken();

    public static SignInFacebookParameters create(String token) {
      return new AutoValue_HubbardService_SignInFacebookParameters(token);
    }

    public static JsonAdapter<SignInFacebookParameters> jsonAdapter(Moshi moshi) {
      return new AutoValue_HubbardService_SignInFacebookParameters.MoshiJsonAdapter(moshi);
    }
  }

  /**
   * Sends token and tokenSecret, whereas RegisterTwitterParameters renames the secret to
   * token_secret.
   */
  @AutoValue
  abstract class SignInTwitterParameters {
    public abstract String getToken();
    public abstract String getTokenSecret();

    public static SignInTwitterParameters create(String token, String tokenSecret) {
      return new AutoValue_HubbardService_SignInTwitterParameters(token, tokenSecret);
    }

    public static JsonAdapter<SignInTwitterParameters> jsonAdapter(Moshi moshi) {
      return new AutoValue_HubbardService_SignInTwitterParameters.MoshiJsonAdapter(moshi);
    }
  }

  @AutoValue
  abstract class RegisterTwitterParameters {
    public abstract String getToken();
    @Json(name = "token_secret")
    public abstract String getSecret();

    /**
     * The tokenSecret argument fills the property read by getSecret.
     */
    public static RegisterTwitterParameters create(String token, String tokenSecret) {
      return new AutoValue_HubbardService_RegisterTwitterParameters(token, tokenSecret);
    }

    public static JsonAdapter<RegisterTwitterParameters> jsonAdapter(Moshi moshi) {
      return new AutoValue_HubbardService_RegisterTwitterParameters.MoshiJsonAdapter(moshi);
    }
  }

  @AutoValue
  abstract class ResetPasswordParameters {
    public abstract String getPassword();

    public static ResetPasswordParameters create(String password) {
      return new AutoValue_HubbardService_ResetPasswordParameters(password);
    }

    public static JsonAdapter<ResetPasswordParameters> jsonAdapter(Moshi moshi) {
      return new AutoValue_HubbardService_ResetPasswordParameters.MoshiJsonAdapter(moshi);
    }
  }

  @AutoValue
  abstract class NotificationParameters {
    /**
     * Serialized as a JSON array of integers, for example [3, 7].
     */
    @Json(name = "notification_ids")
    public abstract List<Integer> getNotificationIds();

    public static NotificationParameters create(List<Integer> ids) {
      return new AutoValue_HubbardService_NotificationParameters(ids);
    }

    public static JsonAdapter<NotificationParameters> jsonAdapter(Moshi moshi) {
      return new AutoValue_HubbardService_NotificationParameters.MoshiJsonAdapter(moshi);
    }
  }

  @AutoValue
  abstract class PushNotificationParameters {
    public abstract String getUdid();
    public abstract String getToken();
    /**
     * The third create argument, type, fills this type_id field.
     */
    @Json(name = "type_id")public abstract String getTypeId();

    public static PushNotificationParameters create(String udid, String token, String type) {
      return new AutoValue_HubbardService_PushNotificationParameters(udid, token, type);
    }

    public static JsonAdapter<PushNotificationParameters> jsonAdapter(Moshi moshi) {
      return new AutoValue_HubbardService_PushNotificationParameters.MoshiJsonAdapter(moshi);
    }
  }

    @AutoValue
    abstract class AdIdParameters {
        public abstract String getPlatform();
        @Json(name = "ad_id")
        public abstract String getAdId();
        public abstract String getType();
        public abstract String getUdid();

        /**
         * Computed once when the class loads, from the OS release and device model. A release of
         * "14" and a model of "X1" give "Android 14 - X1". The same expression is repeated in two
         * other types, so a format change has to be made in all three.
         */
        private static final String deviceDescription = "Android " + Build.VERSION.RELEASE + " - " + Build.MODEL;

        public static AdIdParameters create(String adId, String udid) {
            // The platform is fixed at "gcm", the type field carries the device description, and
            // the ad id is sent as ad_id.
            return new AutoValue_HubbardService_AdIdParameters("gcm", adId, deviceDescription, udid);
        }

        public static JsonAdapter<AdIdParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_AdIdParameters.MoshiJsonAdapter(moshi);
        }
    }

  @AutoValue
  abstract class DeviceRegistrationParameters {
    public abstract String getPlatform();
    public abstract String getToken();
    public abstract String getType();
    public abstract String getUdid();

    private static final String deviceDescription = "Android " + Build.VERSION.RELEASE + " - " + Build.MODEL;

    public static DeviceRegistrationParameters create(String token, String udid) {
      // The arguments arrive in the same order as AdIdParameters.create, with a push token here in
      // place of the ad id.
      return new AutoValue_HubbardService_DeviceRegistrationParameters("gcm", token, deviceDescription, udid);
    }

    public static JsonAdapter<DeviceRegistrationParameters> jsonAdapter(Moshi moshi) {
      return new AutoValue_HubbardService_DeviceRegistrationParameters.MoshiJsonAdapter(moshi);
    }
  }

  /**
   * The smallest promo check body: reward_id and promocode only.
   */
  @AutoValue
  abstract class PromoParameters {
    @Json(name = "reward_id")
    public abstract int getRewardId();
    @Json(name = "promocode")
    public abstract String getPromoCode();

    public static PromoParameters create(int rewardId, String promoCode) {
      return new AutoValue_HubbardService_PromoParameters(rewardId, promoCode);
    }

    public static JsonAdapter<PromoParameters> jsonAdapter(Moshi moshi) {
      return new AutoValue_HubbardService_PromoParameters.MoshiJsonAdapter(moshi);
    }
  }

  @AutoValue
  abstract class AdvancedPromoParameters {
    @Json(name = "reward_id")
    public abstract int getRewardId();
    @Json(name = "promocode")
    public abstract String getPromoCode();
    /**
     * Here the uuid travels in the body, unlike the signup and sign-in calls, which send it as a
     * header.
     */
    public abstract String getUuid();
    /**
     * Each element is written with Moshi's adapter for User.NotificationCategoryField.
     */
    @Json(name = "opt_in_fields")
    public abstract List<User.NotificationCategoryField> getOptInFields();

    public static AdvancedPromoParameters create(int rewardId, String promoCode, String uuid, List<User.NotificationCategoryField> optInFields) {
      return new AutoValue_HubbardService_AdvancedPromoParameters(rewardId, promoCode, uuid, optInFields);
    }

    public static JsonAdapter<AdvancedPromoParameters> jsonAdapter(Moshi moshi) {
      return new AutoValue_HubbardService_AdvancedPromoParameters.MoshiJsonAdapter(moshi);
    }
  }

  @AutoValue
  abstract class AdvancedPromoNotificationParameters {
        @Json(name = "reward_id")
        public abstract int getRewardId();
        @Json(name = "enable_notifications")
        public abstract boolean isNotificationEnabled();

        public static AdvancedPromoNotificationParameters create(int rewardId, boolean enableNotifications) {
            return new AutoValue_HubbardService_AdvancedPromoNotificationParameters(rewardId, enableNotifications);
        }

        public static JsonAdapter<AdvancedPromoNotificationParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_AdvancedPromoNotificationParameters.MoshiJsonAdapter(moshi);
        }
    }

  @AutoValue
  abstract class EnterDmrRewardParameters {
        @Json(name = "reward_id")
        public abstract int getRewardId();
        @Json(name = "enable_notifications")
        public abstract boolean isNotificationEnabled();
        public abstract @Nullable Map<String, Boolean> getCategories();
        /**
         * The create method takes udid second but passes it last to the constructor, after
         * notificationEnabled and the category map, so the argument order differs from the
         * property order.
         */
        public abstract String getUdid4();

        public static EnterDmrRewardParameters create(int rewardId, String udid, List<String> categories, boolean notificationEnabled) {
            Map<String, Boolean> entries;
            // A null or empty list gives a null map. Otherwise each name becomes a key mapped to
            // true, so ["news","sports"] becomes {"news":true,"sports":true}, and a repeated name
            // collapses into one key.
            if (categories == null || categories.isEmpty()) {
                entries = null;
            } else {
                entries = new o.a_2<>(categories.size());
                for (String category : categories) {
                    entries.put(category, Boolean.TRUE);
                }
            }

            return new AutoValue_HubbardService_EnterDmrRewardParameters(rewardId, notificationEnabled, entries, udid);
        }

        public static JsonAdapter<EnterDmrRewardParameters> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_EnterDmrRewardParameters.MoshiJsonAdapter(moshi);
        }
    }

  @AutoValue
  abstract class EnterRewardParameters {
    @Json(name = "reward_id")
    public abstract int getRewardId();
    /**
     * The JSON key is a fixed string, and create always fills it with "yes".
     */
    @Json(name = "5ec40d64f93b1d02fbe0d78c0c9d00c2")
    public abstract String getYes();
    @Json(name = "opt_in_fields")
    public abstract List<User.NotificationCategoryField> getOptInFields();

    public static EnterRewardParameters create(int rewardId, List<User.NotificationCategoryField> optInFields) {
      return new AutoValue_HubbardService_EnterRewardParameters(rewardId, "yes", optInFields);
    }

    public static JsonAdapter<EnterRewardParameters> jsonAdapter(Moshi moshi) {
      return new AutoValue_HubbardService_EnterRewardParameters.MoshiJsonAdapter(moshi);
    }
  }

    /**
     * Sent to the relative reward check path with reward_id and qrcode.
     */
    @AutoValue
    abstract class QrCodeRewardCheckRequest {
        @Json(name = "reward_id")
        public abstract int getRewardId();
        @Json(name = "qrcode")
        public abstract String getQrCode();

        public static QrCodeRewardCheckRequest create(int rewardId, String qrCode) {
            return new AutoValue_HubbardService_QrCodeRewardCheckRequest(rewardId, qrCode);
        }

        public static JsonAdapter<QrCodeRewardCheckRequest> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_QrCodeRewardCheckRequest.MoshiJsonAdapter(moshi);
        }
    }

    @AutoValue
    abstract class GeolocationRewardCheckRequest {
        @Json(name = "reward_id")
        public abstract int getRewardId();
        @Json(name = "lat")
        public abstract Double getLat();
        @Json(name = "lng")
        public abstract Double getLng();

        public static GeolocationRewardCheckRequest create(int rewardId, Double lat, Double lon) {
        return new AutoValue_HubbardService_GeolocationRewardCheckRequest(rewardId, lat, lon);
        }

        public static JsonAdapter<GeolocationRewardCheckRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_HubbardService_GeolocationRewardCheckRequest.MoshiJsonAdapter(moshi);
        }
    }

    @AutoValue
    abstract class RegisterDeviceLocationServiceRequest {
        /**
         * The explicit names match what the getter names would produce on their own.
         */
        @Json(name = "platform")
        public abstract String getPlatform();
        @Json(name = "udid")
        public abstract String getUdid();
        @Json(name = "type")
        public abstract String getType();
        @Json(name = "status")
        public abstract int getStatus();

        private static final String deviceDescription = "Android " + Build.VERSION.RELEASE + " - " + Build.MODEL;

        public static RegisterDeviceLocationServiceRequest create(String fcmRegisterToken, boolean status) {
            // The first argument fills udid, the type field carries the device description, and
            // the boolean becomes 1 for true or 0 for false in the status field.
            return new AutoValue_HubbardService_RegisterDeviceLocationServiceRequest("gcm", fcmRegisterToken, deviceDescription, status ? 1 : 0);
        }

        public static JsonAdapter<RegisterDeviceLocationServiceRequest> jsonAdapter(Moshi moshi) {
            return new AutoValue_HubbardService_RegisterDeviceLocationServiceRequest.MoshiJsonAdapter(moshi);
        }
    }

    /**
     * Turns an unsuccessful Retrofit response into a readable message. It is built once per Moshi
     * instance, because the adapter is created in the constructor.
     */
    class ErrorMessageParser {
    private final JsonAdapter<ErrorResponse<String>> errorAdapter;

    public ErrorMessageParser(Moshi moshi) {
      errorAdapter = moshi.adapter(Types.newParameterizedType(ErrorResponse.class, String.class));
    }

    /**
     * Returns the error field when hasError reports one and otherwise the message field. It
     * returns null when there is no error body, when the JSON is literally null, or when an
     * IOException occurs. Only IOException is caught, so other exceptions from the adapter
     * propagate to the caller.
     */
    public String parseErrorMessage(Response<?> response) {
      ResponseBody errorBody = response.errorBody();
      if (errorBody != null) {
        try {
          // Reading the source consumes the error body, and an OkHttp body can be read only once,
          // so nothing else can parse it after this.
          ErrorResponse<String> error = errorAdapter.fromJson(errorBody.source());
          if (error != null) {
            if (error.hasError()) {
              return error.getError();
            } else {
              return error.getMessage();
            }
          }
        } catch (IOException e) {
          // Failures are logged at debug level only, and the method then returns null.
          Log.d(ErrorMessageParser.class.getSimpleName(), "IOException parsing error: " + e.getMessage(), e);
        }
      }
      return null;
    }
  }
}
