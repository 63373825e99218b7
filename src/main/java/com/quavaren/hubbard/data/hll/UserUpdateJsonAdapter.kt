/*
 * Reads and writes the JSON object of a profile edit. One index ties together the JSON key in
 * options, the Kotlin name in NAMES and the slot in the strings array. fromJson fills slots as
 * keys arrive and checks required fields only after the whole object has been read. toJson writes
 * all eleven keys in a fixed order and adds no checks beyond the non-null property types.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Transforms [UserUpdate] objects to and from JSON (written by hand in the code generator's
 * shape).
 */
class UserUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<UserUpdate>() {
    /**
     * The key order here must match NAMES and the slots that fromJson fills. Index 5 is gender, 0
     * to 4 and 6 are required strings, and 7 to 10 are optional strings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name", "last_name", "nick_name", "email", "zip", "gender", "date_of_birth", "phone",
        "address", "city", "state",
    )

    /**
     * One non-null String adapter serves every required string field; the name passed only labels
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    private val nullableGenderAdapter: JsonAdapter<User.Gender?> = moshi.adapter(User.Gender::class.java, emptySet(), "gender")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phone")

    override fun toString(): String = "GeneratedJsonAdapter(UserUpdate)"

    override fun fromJson(reader: JsonReader): UserUpdate {
        // Eleven slots, one per key; slot 5 stays empty because gender is kept in its own
        // variable.
        val strings = arrayOfNulls<String>(11)
        var gender: User.Gender? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                // This branch must stay above the range 0..6, because the first matching branch
                // wins; otherwise gender would be read as a required string. A repeated key
                // overwrites the earlier value.
                5 -> gender = nullableGenderAdapter.fromJson(reader)
                in 0..6 -> strings[index] = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(NAMES[index], options.strings()[index], reader)
                in 7..10 -> strings[index] = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here, naming both the Kotlin property and the
        // JSON key; for example, a body without "zip" reports zip. An explicit null already failed
        // above as unexpectedNull. Gender and slots 7 to 10 are never checked, so they may be
        // absent.
        fun required(index: Int) = strings[index] ?: throw Util.missingProperty(NAMES[index], options.strings()[index], reader)
        return UserUpdate(
            firstName = required(0),
            lastName = required(1),
            nickname = required(2),
            email = required(3),
            zip = required(4),
            gender = gender,
            dateOfBirth = required(6),
            phone = strings[7],
            address = strings[8],
            city = strings[9],
            state = strings[10],
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserUpdate?) {
        if (value_ == null) {
            // Null input is refused; wrapping the adapter with nullSafe lets null be written as
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("nick_name")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("zip")
        stringAdapter.toJson(writer, value_.zip)
        writer.name("gender")
        // For nullable fields, whether a null is written as null or its key is dropped follows the
        // writer's serializeNulls setting.
        nullableGenderAdapter.toJson(writer, value_.gender)
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    private companion object {
        /**
         * Kotlin property names in options order, used only in error messages.
         */
        val NAMES = arrayOf("firstName", "lastName", "nickname", "email", "zip", "gender", "dateOfBirth", "phone", "address", "city", "state")
    }
}
