/*
 * Turns the configuration object, whose 32 known keys all start with "hll-", into an AppConfig and
 * back. fromJson reads each key into a local; for every parameter that has a default, it clears
 * that parameter's bit in mask0 once the key is seen. After the object closes, the mask picks how
 * the object is built. If every defaulted key was present, the ordinary constructor is called.
 * Otherwise the constructor that Kotlin keeps for default arguments is found by reflection, cached
 * in constructorRef, and called with the mask so that missing parameters take their defaults.
 * toJson writes all 32 keys in the options order.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream
import com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel
import com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory
import com.quavaren.hubbard.data.hll.AppConfig.OptInBox
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The property adapters and the cached constructor are shared across calls; the adapter keeps no
 * other state between reads.
 */
class AppConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfig>() {
  /**
   * A name's position is both the index selectName returns and the bit that mask0 uses for its
   * parameter. For example, hll-pusher-channels is index 29 and is cleared with 0xdfffffff, which
   * has only bit 29 off. This list, the when branches, the mask constants and AppConfig's
   * parameter order must all agree.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hll-station-name", "hll-audio-stream-source", "hll-audio-stream-source-aac", "hll-opt-in-boxes", "hll-alexa-deep-link-url", "hll-notification-categories", "hll-push-notification-categories", "hll-cue-delay-time", "hll-dfp-mobile-video-enabled", "hll-dfp-mobile-video-vast-tag", "hll-rewards-enabled", "hll-custom-registration-popup-text", "hll-google-analytics", "hll-google-analytics-mobile-app", "hll-google-analytics-enabled", "hll-contests-enabled", "hll-aptivada-enabled", "hll-listening-levels-default-label", "hll-listening-levels-default-icon-color", "hll-listening-levels-icon", "hll-listener-levels", "hll-additional-audio-streams", "hll-rewards-custom-title-enabled", "hll-rewards-custom-title", "hll-rewards-custom-subtitle", "hll-registration-custom-enabled", "hll-registration-custom-title", "hll-registration-custom-copy", "hll-registration-custom-cta", "hll-pusher-channels", "hll-exclusive-rewards-custom-label", "hll-exclusive-rewards-custom-text")

  /**
   * Shared by the station name and both stream sources. A null for any of the three is rejected in
   * fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stationName")

  /**
   * Moshi returns whatever adapter is registered for the UnsafeHubbardType qualifier on
   * List<OptInBox>; what that adapter tolerates is decided there, not here.
   */
  private val nullableListOfOptInBoxAtUnsafeHubbardTypeAdapter: JsonAdapter<List<OptInBox>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OptInBox::class.java), setOf(UnsafeHubbardType()),
      "optInBoxes")

  /**
   * The unqualified nullable string adapter, shared by every optional string key except 16 and 22
   * to 29.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "alexaDeepLink")

  /**
   * One adapter serves both the notification and the push notification category lists.
   */
  private val nullableListOfNotificationCategoryAdapter: JsonAdapter<List<NotificationCategory>?> = moshi.adapter(Types.newParameterizedType(List::class.java, NotificationCategory::class.java), emptySet(),
      "notificationCategories")

  /**
   * The same qualifier applied to plain strings. It reads hll-aptivada-enabled and keys 22 to 29,
   * while the other string keys use the unqualified adapter; moving a key to the other adapter can
   * change which JSON values it accepts.
   */
  private val nullableStringAtUnsafeHubbardTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(UnsafeHubbardType()),
      "aptivadaEnabledString")

  /**
   * Serves only hll-listener-levels, whose key does not match the listeningLevels property name.
   */
  private val nullableListOflisteningLevelAdapter: JsonAdapter<List<ListeningLevel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ListeningLevel::class.java), emptySet(),
      "listeningLevels")

  private val nullableListOfAdditionalAudioStreamAdapter: JsonAdapter<List<AdditionalAudioStream>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalAudioStream::class.java), emptySet(),
      "additionalAudioStreams")

  @Volatile
  private var constructorRef: Constructor<AppConfig>? = null

  /**
   * 31 is exactly the length of the text built, so the builder never grows.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AppConfig").append(')')
  }

  /**
   * The locals start as null. The defaults AppConfig declares take effect only on the reflective
   * path, and only for parameters whose bits are still set.
   */
  override fun fromJson(reader: JsonReader): AppConfig {
    var stationName: String? = null
    var audioStream: String? = null
    var audioStreamAac: String? = null
    var optInBoxes: List<OptInBox>? = null
    var alexaDeepLink: String? = null
    var notificationCategories: List<NotificationCategory>? = null
    var pushNotificationCategories: List<NotificationCategory>? = null
    var cueDelayTimeString: String? = null
    var mobileVideoEnabledString: String? = null
    var preRollVideoUrl: String? = null
    var rewardsEnabledString: String? = null
    var customRegistrationPopupText: String? = null
    var googleAnalyticsWebIdString: String? = null
    var googleAnalyticsMobileIdString: String? = null
    var googleAnalyticsEnabledString: String? = null
    var contestsEnabledString: String? = null
    var aptivadaEnabledString: String? = null
    var listeningLevelDefaultLabel: String? = null
    var listeningLevelDefaultColor: String? = null
    var listeningLevelIcon: String? = null
    var listeningLevels: List<ListeningLevel>? = null
    var additionalAudioStreams: List<AdditionalAudioStream>? = null
    var customRewardsTitleEnabledString: String? = null
    var customRewardsTitleString: String? = null
    var customRewardsSubtitleString: String? = null
    var customRegistrationEnabledString: String? = null
    var customRegistrationTitleString: String? = null
    var customRegistrationCopyString: String? = null
    var customRegistrationCtaString: String? = null
    var pusherChannelsString: String? = null
    var exclusiveRewardsLabel: String? = null
    var exclusiveRewardsDescription: String? = null
    // mask0 starts with all 32 bits set, one per constructor parameter. For a parameter with a
    // default, a set bit means "use the default" and a cleared bit means "take the value passed".
    // Bits 0 (hll-station-name) and 7 (hll-cue-delay-time) are never cleared because those
    // parameters have no default, so a read that saw every other key ends at 1 + 128 = 129.
    var mask0 = -1
    // Throws unless the next token opens an object; JSON null does not count as one.
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1. A key seen twice is read twice, the later value winning, and its
      // bit is simply cleared again.
      when (reader.selectName(options)) {
        0 -> {
          // hll-station-name has no default, so it touches no bit. An explicit null fails here; an
          // absent key fails after the object closes.
          stationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationName", "hll-station-name", reader)
        }
        1 -> {
          // An explicit null throws even though this parameter has a default; only an absent key
          // falls back to the default. The bit is cleared only after a non-null read, which the
          // cast on the primary-constructor path relies on.
          audioStream = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioStream", "hll-audio-stream-source", reader)
          // audioStream has a default: clear its bit
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          audioStreamAac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioStreamAac", "hll-audio-stream-source-aac", reader)
          // audioStreamAac has a default: clear its bit
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit null still clears the bit, so {"hll-opt-in-boxes":null} passes null and
          // overrides whatever default the constructor declares; only leaving the key out keeps
          // the default. The same holds for every nullable key below.
          optInBoxes = nullableListOfOptInBoxAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // optInBoxes has a default: clear its bit
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          alexaDeepLink = nullableStringAdapter.fromJson(reader)
          // alexaDeepLink has a default: clear its bit
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          notificationCategories = nullableListOfNotificationCategoryAdapter.fromJson(reader)
          // notificationCategories has a default: clear its bit
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          pushNotificationCategories = nullableListOfNotificationCategoryAdapter.fromJson(reader)
          // pushNotificationCategories has a default: clear its bit
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // No bit is cleared here because this parameter has no default; whether absent or null,
          // it reaches the constructor as null.
          cueDelayTimeString = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          mobileVideoEnabledString = nullableStringAdapter.fromJson(reader)
          // mobileVideoEnabledString has a default: clear its bit
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          preRollVideoUrl = nullableStringAdapter.fromJson(reader)
          // preRollVideoUrl has a default: clear its bit
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          rewardsEnabledString = nullableStringAdapter.fromJson(reader)
          // rewardsEnabledString has a default: clear its bit
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          customRegistrationPopupText = nullableStringAdapter.fromJson(reader)
          // customRegistrationPopupText has a default: clear its bit
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          googleAnalyticsWebIdString = nullableStringAdapter.fromJson(reader)
          // googleAnalyticsWebIdString has a default: clear its bit
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          googleAnalyticsMobileIdString = nullableStringAdapter.fromJson(reader)
          // googleAnalyticsMobileIdString has a default: clear its bit
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          googleAnalyticsEnabledString = nullableStringAdapter.fromJson(reader)
          // googleAnalyticsEnabledString has a default: clear its bit
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          contestsEnabledString = nullableStringAdapter.fromJson(reader)
          // contestsEnabledString has a default: clear its bit
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // Read with the qualified string adapter, unlike the neighbouring enabled flags at 14
          // and 15.
          aptivadaEnabledString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // aptivadaEnabledString has a default: clear its bit
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          listeningLevelDefaultLabel = nullableStringAdapter.fromJson(reader)
          // listeningLevelDefaultLabel has a default: clear its bit
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          listeningLevelDefaultColor = nullableStringAdapter.fromJson(reader)
          // listeningLevelDefaultColor has a default: clear its bit
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          listeningLevelIcon = nullableStringAdapter.fromJson(reader)
          // listeningLevelIcon has a default: clear its bit
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          listeningLevels = nullableListOflisteningLevelAdapter.fromJson(reader)
          // listeningLevels has a default: clear its bit
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          additionalAudioStreams = nullableListOfAdditionalAudioStreamAdapter.fromJson(reader)
          // additionalAudioStreams has a default: clear its bit
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          // Keys 22 to 29 all go through the qualified adapter. Their masks move one bit left per
          // key, from 0xffbfffff for bit 22 to 0xdfffffff for bit 29.
          customRewardsTitleEnabledString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // customRewardsTitleEnabledString has a default: clear its bit
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          customRewardsTitleString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // customRewardsTitleString has a default: clear its bit
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          customRewardsSubtitleString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // customRewardsSubtitleString has a default: clear its bit
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          customRegistrationEnabledString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // customRegistrationEnabledString has a default: clear its bit
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          customRegistrationTitleString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // customRegistrationTitleString has a default: clear its bit
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          customRegistrationCopyString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // customRegistrationCopyString has a default: clear its bit
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          customRegistrationCtaString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // customRegistrationCtaString has a default: clear its bit
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          pusherChannelsString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // pusherChannelsString has a default: clear its bit
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          exclusiveRewardsLabel = nullableStringAdapter.fromJson(reader)
          // exclusiveRewardsLabel has a default: clear its bit
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          // Bit 31 is the sign bit, so clearing it makes mask0 non-negative. With every defaulted
          // key present, the 30 clears leave only bits 0 and 7 set, which is 129.
          exclusiveRewardsDescription = nullableStringAdapter.fromJson(reader)
          // exclusiveRewardsDescription has a default: clear its bit
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so an unknown
          // key never shifts the reader.
          reader.skipValue()
        }
      }
    }
    // Every key has been seen by now, so only from here on can the absence of a required or
    // defaulted key be judged.
    reader.endObject()
    // For example, an object lacking only hll-pusher-channels ends with bit 29 still set, so mask0
    // = 129 + 536870912 = 536871041 and the reflective path gives that parameter its default. With
    // all keys present, mask0 is 129 and this branch builds the object directly. The audioStream
    // casts hold because those bits are cleared only after a non-null read.
    if (mask0 == 129) {
      // All parameters with defaults are present: the primary constructor is enough.
      return AppConfig(
        stationName = stationName ?: throw Util.missingProperty("stationName", "hll-station-name", reader),
        audioStream = audioStream as String,
        audioStreamAac = audioStreamAac as String,
        optInBoxes = optInBoxes,
        alexaDeepLink = alexaDeepLink,
        notificationCategories = notificationCategories,
        pushNotificationCategories = pushNotificationCategories,
        cueDelayTimeString = cueDelayTimeString,
        mobileVideoEnabledString = mobileVideoEnabledString,
        preRollVideoUrl = preRollVideoUrl,
        rewardsEnabledString = rewardsEnabledString,
        customRegistrationPopupText = customRegistrationPopupText,
        googleAnalyticsWebIdString = googleAnalyticsWebIdString,
        googleAnalyticsMobileIdString = googleAnalyticsMobileIdString,
        googleAnalyticsEnabledString = googleAnalyticsEnabledString,
        contestsEnabledString = contestsEnabledString,
        aptivadaEnabledString = aptivadaEnabledString,
        listeningLevelDefaultLabel = listeningLevelDefaultLabel,
        listeningLevelDefaultColor = listeningLevelDefaultColor,
        listeningLevelIcon = listeningLevelIcon,
        listeningLevels = listeningLevels,
        additionalAudioStreams = additionalAudioStreams,
        customRewardsTitleEnabledString = customRewardsTitleEnabledString,
        customRewardsTitleString = customRewardsTitleString,
        customRewardsSubtitleString = customRewardsSubtitleString,
        customRegistrationEnabledString = customRegistrationEnabledString,
        customRegistrationTitleString = customRegistrationTitleString,
        customRegistrationCopyString = customRegistrationCopyString,
        customRegistrationCtaString = customRegistrationCtaString,
        pusherChannelsString = pusherChannelsString,
        exclusiveRewardsLabel = exclusiveRewardsLabel,
        exclusiveRewardsDescription = exclusiveRewardsDescription
      )
    } else {
      // Looks up the constructor that takes the 32 values, then the Int mask and a
      // DefaultConstructorMarker. Generic types are erased, so each list parameter is named by
      // List::class.java. The types must match AppConfig's parameters in order, or
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<AppConfig> = this.constructorRef ?:
          AppConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, List::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For each parameter with a default, a set bit makes the constructor ignore the value passed
      // and use the default, so the nulls passed for absent keys never reach the object. The
      // required station name is checked while the arguments are evaluated, before the constructor
      // is invoked. newInstance wraps any exception thrown by the constructor in
      // InvocationTargetException.
      return localConstructor.newInstance(
          stationName ?: throw Util.missingProperty("stationName", "hll-station-name", reader),
          audioStream,
          audioStreamAac,
          optInBoxes,
          alexaDeepLink,
          notificationCategories,
          pushNotificationCategories,
          cueDelayTimeString,
          mobileVideoEnabledString,
          preRollVideoUrl,
          rewardsEnabledString,
          customRegistrationPopupText,
          googleAnalyticsWebIdString,
          googleAnalyticsMobileIdString,
          googleAnalyticsEnabledString,
          contestsEnabledString,
          aptivadaEnabledString,
          listeningLevelDefaultLabel,
          listeningLevelDefaultColor,
          listeningLevelIcon,
          listeningLevels,
          additionalAudioStreams,
          customRewardsTitleEnabledString,
          customRewardsTitleString,
          customRewardsSubtitleString,
          customRegistrationEnabledString,
          customRegistrationTitleString,
          customRegistrationCopyString,
          customRegistrationCtaString,
          pusherChannelsString,
          exclusiveRewardsLabel,
          exclusiveRewardsDescription,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * When the writer serializes nulls, reading the output back sees every key and takes the
   * primary-constructor path. When the writer drops nulls, those keys come back as their defaults
   * rather than as null.
   */
  override fun toJson(writer: JsonWriter, value_: AppConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hll-station-name")
    stringAdapter.toJson(writer, value_.stationName)
    writer.name("hll-audio-stream-source")
    stringAdapter.toJson(writer, value_.audioStream)
    writer.name("hll-audio-stream-source-aac")
    stringAdapter.toJson(writer, value_.audioStreamAac)
    writer.name("hll-opt-in-boxes")
    nullableListOfOptInBoxAtUnsafeHubbardTypeAdapter.toJson(writer, value_.optInBoxes)
    writer.name("hll-alexa-deep-link-url")
    nullableStringAdapter.toJson(writer, value_.alexaDeepLink)
    writer.name("hll-notification-categories")
    nullableListOfNotificationCategoryAdapter.toJson(writer, value_.notificationCategories)
    writer.name("hll-push-notification-categories")
    nullableListOfNotificationCategoryAdapter.toJson(writer, value_.pushNotificationCategories)
    writer.name("hll-cue-delay-time")
    nullableStringAdapter.toJson(writer, value_.cueDelayTimeString)
    writer.name("hll-dfp-mobile-video-enabled")
    nullableStringAdapter.toJson(writer, value_.mobileVideoEnabledString)
    writer.name("hll-dfp-mobile-video-vast-tag")
    nullableStringAdapter.toJson(writer, value_.preRollVideoUrl)
    writer.name("hll-rewards-enabled")
    nullableStringAdapter.toJson(writer, value_.rewardsEnabledString)
    writer.name("hll-custom-registration-popup-text")
    nullableStringAdapter.toJson(writer, value_.customRegistrationPopupText)
    writer.name("hll-google-analytics")
    nullableStringAdapter.toJson(writer, value_.googleAnalyticsWebIdString)
    writer.name("hll-google-analytics-mobile-app")
    nullableStringAdapter.toJson(writer, value_.googleAnalyticsMobileIdString)
    writer.name("hll-google-analytics-enabled")
    nullableStringAdapter.toJson(writer, value_.googleAnalyticsEnabledString)
    writer.name("hll-contests-enabled")
    nullableStringAdapter.toJson(writer, value_.contestsEnabledString)
    writer.name("hll-aptivada-enabled")
    // Written with the same qualified adapter that reads this key, so the qualifier applies in
    // both directions.
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.aptivadaEnabledString)
    writer.name("hll-listening-levels-default-label")
    nullableStringAdapter.toJson(writer, value_.listeningLevelDefaultLabel)
    writer.name("hll-listening-levels-default-icon-color")
    nullableStringAdapter.toJson(writer, value_.listeningLevelDefaultColor)
    writer.name("hll-listening-levels-icon")
    nullableStringAdapter.toJson(writer, value_.listeningLevelIcon)
    writer.name("hll-listener-levels")
    nullableListOflisteningLevelAdapter.toJson(writer, value_.listeningLevels)
    writer.name("hll-additional-audio-streams")
    nullableListOfAdditionalAudioStreamAdapter.toJson(writer, value_.additionalAudioStreams)
    writer.name("hll-rewards-custom-title-enabled")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRewardsTitleEnabledString)
    writer.name("hll-rewards-custom-title")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRewardsTitleString)
    writer.name("hll-rewards-custom-subtitle")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRewardsSubtitleString)
    writer.name("hll-registration-custom-enabled")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRegistrationEnabledString)
    writer.name("hll-registration-custom-title")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRegistrationTitleString)
    writer.name("hll-registration-custom-copy")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRegistrationCopyString)
    writer.name("hll-registration-custom-cta")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customRegistrationCtaString)
    writer.name("hll-pusher-channels")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.pusherChannelsString)
    writer.name("hll-exclusive-rewards-custom-label")
    nullableStringAdapter.toJson(writer, value_.exclusiveRewardsLabel)
    writer.name("hll-exclusive-rewards-custom-text")
    nullableStringAdapter.toJson(writer, value_.exclusiveRewardsDescription)
    writer.endObject()
  }
}
