/*
 * Converts the listen-and-win part of a reward between JSON and ListenAndWinFields. fromJson walks
 * the object once and matches each key against the options table. It reads each value with one of
 * the per-type adapters built in the constructor. Only after the object closes does it check that
 * every required value was seen, and then it builds the result. The times_user_preferences object
 * of flags becomes a list of the keys set to true, and toJson turns that list back into an object
 * of true flags, so false entries are lost across a round trip.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.hll.Reward.DailyTimes
import com.quavaren.hubbard.data.hll.Reward.ListenAndWinFields
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RewardListenAndWinFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<ListenAndWinFields>() {

    /**
     * Key order here is the contract with the when branches in fromJson: selectName returns the
     * index of the matched key, so inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "registration_banner",
        "registration_title",
        "registration_description",
        "consent_checkbox_copy",
        "consent_statement",
        "entry_message",
        "times",
        "times_user_preferences",
        "allow_notification_checkbox",
        "enable_notifications"
    )

    /**
     * The last argument of each moshi.adapter call is the property name Moshi uses in error
     * messages. Both string adapters come from the same String lookup and differ only in Kotlin
     * type; the null checks in fromJson are what keep the texts non-null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "registrationBanner")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "registrationTitle")
    private val listOfDailyTimesAdapter: JsonAdapter<List<DailyTimes>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DailyTimes::class.java), emptySet(), "times")

    /**
     * Boolean::class.javaObjectType gives the boxed Boolean that a Map type argument needs; this
     * adapter is only used for the times_user_preferences object.
     */
    private val mapOfStringToBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType),
            emptySet(), "userTimes")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isNotificationCheckboxAllowed")

    override fun toString(): String = "CustomJsonAdapter(Reward.ListenAndWinFields)"

    /**
     * Each local starts null or at a default, so after the loop a null means the key never
     * appeared; userTimes defaults to empty and isNotificationEnabled to false, so those two keys
     * may be absent.
     */
    override fun fromJson(reader: JsonReader): ListenAndWinFields? {
        var _registrationBanner: String? = null
        var registrationTitle: String? = null
        var registrationDescription: String? = null
        var consentLabel: String? = null
        var consentTerms: String? = null
        var entryMessage: String? = null
        var _times: List<DailyTimes>? = null
        var userTimes: List<String> = emptyList()
        var isNotificationCheckboxAllowed: Boolean? = null
        var isNotificationEnabled: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The banner is optional: an absent key and an explicit null both leave it
                    // null.
                    _registrationBanner = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // For required texts an explicit JSON null fails here with unexpectedNull,
                    // while a missing key fails later with missingProperty; if a key repeats, the
                    // last value read wins.
                    registrationTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("registrationTitle", "registration_title", reader)
                }
                2 -> {
                    registrationDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("registrationDescription", "registration_description", reader)
                }
                3 -> {
                    consentLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("consentLabel", "consent_checkbox_copy", reader)
                }
                4 -> {
                    consentTerms = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("consentTerms", "consent_statement", reader)
                }
                5 -> {
                    entryMessage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entryMessage", "entry_message", reader)
                }
                6 -> {
                    _times = listOfDailyTimesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("times", "times", reader)
                }
                7 -> {
                    // Only an object is converted; an array, string, number or null is skipped and
                    // gives an empty list rather than an error.
                    userTimes = if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        val map = mapOfStringToBooleanAdapter.fromJson(reader)
                        if(map.isNullOrEmpty()) {
                            emptyList()
                        } else {
                            // Keeps only keys whose flag is true, e.g. {"08:00": true, "12:00":
                            // false} becomes ["08:00"].
                            map.mapNotNull { (key, value) ->
                                if (value) key
                                else null
                            }
                        }
                    } else {
                        reader.skipValue()
                        emptyList()
                    }
                }
                8 -> {
                    isNotificationCheckboxAllowed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNotificationCheckboxAllowed", "allow_notification_checkbox", reader)
                }
                9 -> {
                    // Unlike the checkbox flag, enable_notifications is optional and stays false
                    // when absent, but an explicit null still throws.
                    isNotificationEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNotificationEnabled", "enable_notifications", reader)
                }
            }
        }
        // endObject runs before the required checks, so a missing property is reported only after
        // the whole object has been consumed.
        reader.endObject()
        return ListenAndWinFields(
            registrationTitle = registrationTitle ?: throw Util.missingProperty("registrationTitle", "registration_title", reader),
            registrationDescription = registrationDescription ?: throw Util.missingProperty("registrationDescription", "registration_description", reader),
            consentLabel = consentLabel ?: throw Util.missingProperty("consentLabel", "consent_checkbox_copy", reader),
            consentTerms = consentTerms ?: throw Util.missingProperty("consentTerms", "consent_statement", reader),
            entryMessage = entryMessage ?: throw Util.missingProperty("entryMessage", "entry_message", reader),
            times = _times ?: throw Util.missingProperty("times", "times", reader),
            userTimes = userTimes,
            isNotificationCheckboxAllowed = isNotificationCheckboxAllowed ?: throw Util.missingProperty("isNotificationCheckboxAllowed", "allow_notification_checkbox", reader),
            registrationBanner = _registrationBanner,
            isNotificationEnabled = isNotificationEnabled
        )
    }

    override fun toJson(writer: JsonWriter, value: ListenAndWinFields?) {
        if(value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registration_banner")
        // Whether a null banner produces a key at all depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value.registrationBanner)
        writer.name("registration_title")
        stringAdapter.toJson(writer, value.registrationTitle)
        writer.name("registration_description")
        stringAdapter.toJson(writer, value.registrationDescription)
        writer.name("consent_checkbox_copy")
        stringAdapter.toJson(writer, value.consentLabel)
        writer.name("consent_statement")
        stringAdapter.toJson(writer, value.consentTerms)
        writer.name("entry_message")
        stringAdapter.toJson(writer, value.entryMessage)
        writer.name("times")
        listOfDailyTimesAdapter.toJson(writer, value.times)
        // The preferences key is left out when the list is empty, which reads back as the same
        // empty list; otherwise each entry becomes a key set to true, and duplicate entries
        // collapse into one key.
        if(value.userTimes.isNotEmpty()) {
            writer.name("times_user_preferences")
            val map = value.userTimes.associateBy({ it }) { true }
            mapOfStringToBooleanAdapter.toJson(writer, map)
        }
        writer.name("allow_notification_checkbox")
        booleanAdapter.toJson(writer, value.isNotificationCheckboxAllowed)
        writer.name("enable_notifications")
        booleanAdapter.toJson(writer, value.isNotificationEnabled)
        writer.endObject()
    }
}
