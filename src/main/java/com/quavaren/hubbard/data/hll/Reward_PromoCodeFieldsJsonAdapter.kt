/*
 * Reads and writes Reward.PromoCodeFields, choosing between two ways to construct it. fromJson
 * requires type, timeLimitMin and allow_notification_checkbox, accepts null or absence for
 * datetimesWeb and user_date_time_entries, and treats enable_notifications as optional. A bit mask
 * records whether that optional key was seen. If it was, the primary constructor is called. If
 * not, Kotlin's synthetic defaults constructor is found by reflection and passed the mask, so the
 * class's own default applies. toJson always writes all six keys.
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

public class Reward_PromoCodeFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.PromoCodeFields>() {

    @Volatile
    private var constructorRef: Constructor<Reward.PromoCodeFields>? = null

    private val options = JsonReader.Options.of(
        "type", "timeLimitMin",
        "datetimesWeb", "allow_notification_checkbox", "user_date_time_entries",
        "enable_notifications")

    private val stringAdapter = moshi.adapter<String>(String::class.java,
        emptySet(), "type")

    private val nullablePromoCodeTimesAdapter =
            moshi.adapter<Reward.PromoCodeTimes?>(Reward.PromoCodeTimes::class.java, emptySet(),
                    "times")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isNotificationCheckboxAllowed")

    /**
     * The UnsafeHubbardType qualifier makes Moshi pick the adapter registered for that annotation
     * instead of the plain map adapter. The same adapter is used for writing.
     */
    private val nullableMapOfStringListOfStringAtUnsafeHubbardTypeAdapter =
            moshi.adapter<Map<String, List<String>>?>(Types.newParameterizedType(Map::class.java,
                    String::class.java, Types.newParameterizedType(List::class.java,
                    String::class.java)), setOf(UnsafeHubbardType()), "userEntries")

    override fun toString(): String = "GeneratedJsonAdapter(Reward.PromoCodeFields)"

    override fun fromJson(reader: JsonReader): Reward.PromoCodeFields {
        var type: String? = null
        var timeLimitMinutesString: String? = null
        var times: Reward.PromoCodeTimes? = null
        var isNotificationCheckboxAllowed: Boolean? = null
        var userEntries: Map<String, List<String>>? = null
        var isNotificationEnabledInternal: Boolean = false
        // Bit 5 is cleared once enable_notifications has been read; set bits mean "use default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> timeLimitMinutesString = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("timeLimitMinutesString", "timeLimitMin", reader)
                // No null check here: an explicit null and an absent datetimesWeb both leave times
                // null.
                2 -> times = nullablePromoCodeTimesAdapter.fromJson(reader)
                3 -> isNotificationCheckboxAllowed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNotificationCheckboxAllowed",
                        "allow_notification_checkbox", reader)
                // Like times, userEntries stays null on an explicit null or an absent key.
                4 -> userEntries = nullableMapOfStringListOfStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                5 -> {
                    isNotificationEnabledInternal = booleanAdapter.fromJson(
                        reader
                    )
                        ?: throw Util.unexpectedNull("isNotificationEnabledInternal", "enable_notifications", reader)
                    // Clears only bit 5, the sixth constructor parameter. mask0 goes from -1 to
                    // -33, and no other branch touches the mask.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // (1 shl 5).inv() is -33. It equals mask0 exactly when enable_notifications was read,
        // because that is the only change ever made to the mask. An object without that key leaves
        // mask0 at -1 and falls through to the reflective path.
        if (mask0 == (1 shl 5).inv()) {
            return Reward.PromoCodeFields(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    timeLimitMinutesString = timeLimitMinutesString ?: throw Util.missingProperty(
                        "timeLimitMinutesString",
                        "timeLimitMin",
                        reader
                    ),
                    times = times,
                    isNotificationCheckboxAllowed = isNotificationCheckboxAllowed ?: throw
                    Util.missingProperty("isNotificationCheckboxAllowed", "allow_notification_checkbox",
                            reader),
                    userEntries = userEntries,
                    isNotificationEnabledInternal = isNotificationEnabledInternal
            )
        }
        // enable_notifications was absent: use the synthetic defaults constructor.
        val localConstructor: Constructor<Reward.PromoCodeFields> = this.constructorRef
            ?: Reward.PromoCodeFields::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Reward.PromoCodeTimes::class.java,
                Boolean::class.javaPrimitiveType, Map::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The false held by isNotificationEnabledInternal is only a placeholder here: bit 5 is set
        // in mask0, so the synthetic constructor substitutes the declared default. The final null
        // fills the DefaultConstructorMarker slot, matching the signature looked up above.
        return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                timeLimitMinutesString ?: throw Util.missingProperty(
                    "timeLimitMinutesString",
                    "timeLimitMin",
                    reader
                ),
                times,
                isNotificationCheckboxAllowed ?: throw
                Util.missingProperty("isNotificationCheckboxAllowed", "allow_notification_checkbox",
                        reader),
                userEntries,
                isNotificationEnabledInternal,
                mask0,
                null
        )
    }

    /**
     * Unlike fromJson, this writes enable_notifications unconditionally, so a value that was
     * defaulted on read is written back explicitly.
     */
    override fun toJson(writer: JsonWriter, value_: Reward.PromoCodeFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("timeLimitMin")
        stringAdapter.toJson(writer, value_.timeLimitMinutesString)
        writer.name("datetimesWeb")
        nullablePromoCodeTimesAdapter.toJson(writer, value_.times)
        writer.name("allow_notification_checkbox")
        booleanAdapter.toJson(writer, value_.isNotificationCheckboxAllowed)
        writer.name("user_date_time_entries")
        nullableMapOfStringListOfStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.userEntries)
        writer.name("enable_notifications")
        booleanAdapter.toJson(writer, value_.isNotificationEnabledInternal)
        writer.endObject()
    }
}
