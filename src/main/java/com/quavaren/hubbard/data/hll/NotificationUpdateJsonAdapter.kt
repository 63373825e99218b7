/*
 * Converts between JSON objects and NotificationUpdate values with Moshi. fromJson walks the
 * object once and stores each known key in a local through a shared delegate adapter. It rejects
 * JSON null for the eight required keys, then checks that each of those keys appeared before
 * calling the constructor with named arguments. Unlike the Notification adapter, it tracks no
 * defaults and needs no reflection. toJson writes all fourteen keys under the same wire names.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationUpdate>() {
    /**
     * The index of each name is the branch number in fromJson's when, so reordering these names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
            "nick_name", "email", "zip", "gender", "date_of_birth", "phone", "address", "city",
            "state", "opt_in_fields", "notification_category_fields",
            "push_notification_category_fields")

    /**
     * Shared by the five required text properties. A JSON null read through it yields null, which
     * fromJson reports as unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    /**
     * This adapter is nullable, so a JSON null for gender is kept as null instead of being treated
     * as an error.
     */
    private val nullableGenderAdapter: JsonAdapter<User.Gender?> =
            moshi.adapter(User.Gender::class.java, emptySet(), "gender")

    /**
     * Shared by the five optional text properties: date_of_birth, phone, address, city and state.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dateOfBirth")

    /**
     * Types.newParameterizedType builds the List<User.NotificationCategoryField> type so that
     * Moshi resolves a list adapter built on the element adapter. One instance serves all three
     * category-field lists.
     */
    private val listOfNotificationCategoryFieldAdapter:
            JsonAdapter<List<User.NotificationCategoryField>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    User.NotificationCategoryField::class.java), emptySet(), "optInFields")

    /**
     * Every local starts as null, meaning its key has not been seen yet. Each required one is
     * checked for presence after the loop.
     */
    override fun fromJson(reader: JsonReader): NotificationUpdate {
        var firstName: String? = null
        var lastName: String? = null
        var nickname: String? = null
        var email: String? = null
        var zipCode: String? = null
        var gender: User.Gender? = null
        var dateOfBirth: String? = null
        var phone: String? = null
        var address: String? = null
        var city: String? = null
        var state: String? = null
        var optInFields: List<User.NotificationCategoryField>? = null
        var notificationCategoryFields: List<User.NotificationCategoryField>? = null
        var pushNotificationCategoryFields: List<User.NotificationCategoryField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns an index below 14 for a known name and -1 otherwise, so this when
            // needs no else branch.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and the value are both consumed so the reader stays positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here is an error, but a missing key is caught only after the
                    // whole object has been read.
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "first_name", reader)
                    }
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "last_name", reader)
                    }
                }
                2 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nick_name", reader)
                    }
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                4 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    if (zipCode == null) {
                        throw Util.unexpectedNull("zipCode", "zip", reader)
                    }
                }
                // Optional keys are only stored, so a JSON null and an absent key both leave the
                // local null.
                5 -> gender = nullableGenderAdapter.fromJson(reader)
                6 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
                7 -> phone = nullableStringAdapter.fromJson(reader)
                8 -> address = nullableStringAdapter.fromJson(reader)
                9 -> city = nullableStringAdapter.fromJson(reader)
                10 -> state = nullableStringAdapter.fromJson(reader)
                11 -> {
                    // An empty array gives an empty list and passes; only a JSON null is rejected
                    // here.
                    optInFields = listOfNotificationCategoryFieldAdapter.fromJson(reader)
                    if (optInFields == null) {
                        throw Util.unexpectedNull("optInFields", "opt_in_fields", reader)
                    }
                }
                12 -> {
                    // This uses the same list adapter as opt_in_fields, so the same null rule
                    // applies.
                    notificationCategoryFields =
                            listOfNotificationCategoryFieldAdapter.fromJson(reader)
                    if (notificationCategoryFields == null) {
                        throw Util.unexpectedNull("notificationCategoryFields",
                                "notification_category_fields", reader)
                    }
                }
                13 -> {
                    pushNotificationCategoryFields =
                            listOfNotificationCategoryFieldAdapter.fromJson(reader)
                    if (pushNotificationCategoryFields == null) {
                        throw Util.unexpectedNull("pushNotificationCategoryFields",
                                "push_notification_category_fields", reader)
                    }
                }
            }
        }
        // The object must be closed before the presence checks, so the reader ends past this
        // object even on success.
        reader.endObject()
        // A key that never appeared leaves its local null, and these checks catch that. They run
        // in declaration order, so only the first missing required key is reported.
        if (firstName == null) {
            throw Util.missingProperty("firstName", "first_name", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "last_name", reader)
        }
        if (nickname == null) {
            throw Util.missingProperty("nickname", "nick_name", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (zipCode == null) {
            throw Util.missingProperty("zipCode", "zip", reader)
        }
        if (optInFields == null) {
            throw Util.missingProperty("optInFields", "opt_in_fields", reader)
        }
        if (notificationCategoryFields == null) {
            throw Util.missingProperty("notificationCategoryFields",
                    "notification_category_fields", reader)
        }
        if (pushNotificationCategoryFields == null) {
            throw Util.missingProperty("pushNotificationCategoryFields",
                    "push_notification_category_fields", reader)
        }

        // The checks above smart-cast all eight required locals to non-null. The six optional ones
        // are passed through unchanged, possibly null.
        return NotificationUpdate(
                firstName = firstName,
                lastName = lastName,
                nickname = nickname,
                email = email,
                zipCode = zipCode,
                gender = gender,
                dateOfBirth = dateOfBirth,
                phone = phone,
                address = address,
                city = city,
                state = state,
                optInFields = optInFields,
                notificationCategoryFields = notificationCategoryFields,
                pushNotificationCategoryFields = pushNotificationCategoryFields
        )
    }

    /**
     * Mirrors fromJson by writing all fourteen keys in the options order with the same adapters. A
     * null value raises NullPointerException unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NotificationUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        this.stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        this.stringAdapter.toJson(writer, value.lastName)
        writer.name("nick_name")
        this.stringAdapter.toJson(writer, value.nickname)
        writer.name("email")
        this.stringAdapter.toJson(writer, value.email)
        writer.name("zip")
        this.stringAdapter.toJson(writer, value.zipCode)
        writer.name("gender")
        this.nullableGenderAdapter.toJson(writer, value.gender)
        writer.name("date_of_birth")
        this.nullableStringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value.phone)
        writer.name("address")
        this.nullableStringAdapter.toJson(writer, value.address)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value.state)
        writer.name("opt_in_fields")
        // The three category lists share one adapter, so they are written in the same array form
        // fromJson expects.
        this.listOfNotificationCategoryFieldAdapter.toJson(writer, value.optInFields)
        writer.name("notification_category_fields")
        this.listOfNotificationCategoryFieldAdapter.toJson(writer,
                value.notificationCategoryFields)
        writer.name("push_notification_category_fields")
        this.listOfNotificationCategoryFieldAdapter.toJson(writer,
                value.pushNotificationCategoryFields)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 40 is exactly the appended length: 21 for "GeneratedJsonAdapter(", 18
        // for "NotificationUpdate" and 1 for ")".
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(NotificationUpdate)")
        return sb.toString()
    }
}
