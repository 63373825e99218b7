/*
 * Maps a UserRegistration to and from a JSON object with snake_case keys such as "first_name",
 * "zip" and "opt_in_fields". Reading collects each key into a nullable local, while a bit mask
 * records whether "source" was seen. Afterwards the object is built through the regular
 * constructor, or, when "source" is absent, through Kotlin's synthetic defaults constructor, which
 * is found by reflection and cached. Writing emits every property in a fixed order, using a
 * non-null or nullable adapter to match each field.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserRegistrationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRegistration>() {
    /**
     * This key order defines the selectName indices used in fromJson, from 0 for "first_name"
     * through 12 for "source". Inserting or reordering keys therefore means renumbering the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
            "email", "password", "address", "city", "state", "zip", "gender", "date_of_birth",
            "phone", "opt_in_fields", "source")

    /**
     * Shared by every non-nullable string field: first and last name, email, password, zip and
     * source. A JSON null for any of them raises unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "firstName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "address")

    private val nullableGenderAdapter: JsonAdapter<User.Gender?> =
            moshi.adapter(User.Gender::class.java, emptySet(), "gender")

    private val nullableListOfNotificationCategoryFieldAdapter:
            JsonAdapter<List<User.NotificationCategoryField>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            User.NotificationCategoryField::class.java), emptySet(), "optInFields")

    /**
     * The synthetic constructor is looked up on first use and then reused. Because the field is
     * volatile, concurrent first calls at worst repeat the lookup and store an equivalent
     * Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserRegistration>? = null

    override fun toString(): String {
        // 38 is 21 characters of prefix, plus 16 for the type name, plus 1 for ')'.
        val result = StringBuilder(38)
        result.append("GeneratedJsonAdapter(").append("UserRegistration").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): UserRegistration {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var password: String? = null
        var address: String? = null
        var city: String? = null
        var state: String? = null
        var zipCode: String? = null
        var gender: User.Gender? = null
        var dateOfBirthString: String? = null
        var phone: String? = null
        var optInFields: List<User.NotificationCategoryField>? = null
        var source: String? = null
        // Starts with every bit set, meaning every defaulted parameter is missing. A set bit tells
        // the defaults constructor to use the declared default at that parameter position, and
        // only the "source" branch clears one.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required string is non-null once read, but its absence is only detected after
                // the loop. A payload missing "first_name" therefore fails at construction time
                // with missingProperty.
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name", reader)

                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last_name", reader)

                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)

                3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)

                // For nullable fields, a JSON null and an absent key both leave null, and neither
                // raises an error.
                4 -> address = nullableStringAdapter.fromJson(reader)

                5 -> city = nullableStringAdapter.fromJson(reader)

                6 -> state = nullableStringAdapter.fromJson(reader)

                7 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zip", reader)

                8 -> gender = nullableGenderAdapter.fromJson(reader)

                9 -> dateOfBirthString = nullableStringAdapter.fromJson(reader)

                10 -> phone = nullableStringAdapter.fromJson(reader)

                // Decoded by the parameterized List adapter built in the field above, which yields
                // null for a JSON null.
                11 -> optInFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)

                12 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                    // Clears bit 12 (0x1000), the position of source among the constructor
                    // parameters, marking it as supplied.
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when "source" was read, since -1 with bit 12 cleared is 0xffffefff. Required
        // fields are still checked in both branches.
        if (mask0 == 0xffffefff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserRegistration(
                firstName = firstName ?: throw Util.missingProperty("firstName",
                        "first_name", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "last_name",
                        reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password",
                        reader),
                address = address,
                city = city,
                state = state,
                zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zip", reader),
                gender = gender,
                dateOfBirthString = dateOfBirthString,
                phone = phone,
                optInFields = optInFields,
                source = source as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserRegistration> =
                    this.constructorRef ?:
                    UserRegistration::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, User.Gender::class.java, String::class.java,
                            String::class.java, List::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor order, then mask0 and a null marker. For example, a
            // payload without "source" passes null there with bit 12 still set, so Kotlin
            // substitutes the declared default for source.
            return localConstructor.newInstance(
                firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                address,
                city,
                state,
                zipCode ?: throw Util.missingProperty("zipCode", "zip", reader),
                gender,
                dateOfBirthString,
                phone,
                optInFields,
                source,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserRegistration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null. Whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zip")
        stringAdapter.toJson(writer, value.zipCode)
        writer.name("gender")
        nullableGenderAdapter.toJson(writer, value.gender)
        writer.name("date_of_birth")
        nullableStringAdapter.toJson(writer, value.dateOfBirthString)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("opt_in_fields")
        nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value.optInFields)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
