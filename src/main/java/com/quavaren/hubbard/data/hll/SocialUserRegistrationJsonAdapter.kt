/*
 * Converts between a SocialUserRegistration and a JSON object with snake_case keys, where zip maps
 * to zipCode and date_of_birth to dateOfBirthString. Reading collects each known key into a local
 * variable and skips unknown keys. It then builds the object with the normal constructor when
 * source was present. When source was absent, it uses Kotlin's synthetic defaults constructor,
 * found by reflection and cached, so that source takes its declared default. first_name,
 * last_name, email, password, zip and raw are required, while the others may be absent or null.
 * Writing always emits all fifteen keys in the options order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SocialUserRegistrationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialUserRegistration>() {

  /**
   * The index each name gets here is its case number in fromJson. For source, index 12 is also the
   * bit cleared in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "email",
      "password", "address", "city", "state", "zip", "gender", "date_of_birth", "phone",
      "opt_in_fields", "source", "raw", "photo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  /**
   * gender accepts JSON null or an absent key, and in either case stays null.
   */
  private val nullableGenderAdapter: JsonAdapter<User.Gender?> =
      moshi.adapter(User.Gender::class.java, emptySet(), "gender")

  /**
   * The parameterized type keeps the element type, so each array entry is read as a
   * User.NotificationCategoryField rather than as a generic value.
   */
  private val nullableListOfNotificationCategoryFieldAdapter:
      JsonAdapter<List<User.NotificationCategoryField>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java,
      User.NotificationCategoryField::class.java), emptySet(),
      "optInFields")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "raw")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SocialUserRegistration").append(')') }

  @Volatile
  private var constructorRef: Constructor<SocialUserRegistration>? = null
  override fun fromJson(reader: JsonReader): SocialUserRegistration {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var password: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var gender: User.Gender? = null
    var dateOfBirth: String? = null
    var phone: String? = null
    var optInFields: List<User.NotificationCategoryField>? = null
    var source: String? = null
    var raw: Any? = null
    var photo: String? = null
    // All bits start set, since -1 is 0xffffffff. A set bit tells Kotlin's synthetic defaults
    // constructor to use that parameter's default, and only the source branch clears one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)

        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last_name", reader)

        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)

        3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)

        4 -> address = nullableStringAdapter.fromJson(reader)
        5 -> city = nullableStringAdapter.fromJson(reader)
        6 -> state = nullableStringAdapter.fromJson(reader)
        // zip is required: unlike address, city and state, it uses the non-null adapter and throws
        // on JSON null.
        7 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
            "zip", reader)

        8 -> gender = nullableGenderAdapter.fromJson(reader)
        9 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
        10 -> phone = nullableStringAdapter.fromJson(reader)
        11 -> optInFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
        12 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
              "source", reader)
          // Clears bit 12, worth 4096, to record that source was read: -1 and 0xffffefff gives
          // 0xffffefff, which is -4097 as an Int.
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> raw = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raw", "raw",
            reader)

        14 -> photo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask matches only when source's bit was cleared, so source is non-null and the cast
    // below cannot fail; any other mask takes the reflective path.
    if (mask0 == 0xffffefff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SocialUserRegistration(
          firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          address = address,
          city = city,
          state = state,
          zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zip", reader),
          gender = gender,
          dateOfBirthString = dateOfBirth,
          phone = phone,
          optInFields = optInFields,
          source = source as String,
          raw = raw ?: throw Util.missingProperty("raw", "raw", reader),
          photo = photo
      )
    } else {
      // The lookup lists the fifteen property types, then the Int mask and the marker class that
      // Kotlin appends to a synthetic defaults constructor. Raw classes such as List are used
      // because erasure leaves no generic information.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          SocialUserRegistration::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          User.Gender::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, Any::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Required properties are checked before the reflective call, so a missing key still fails
      // with missingProperty, naming both the property and the JSON key.
      val firstName1 = firstName ?: throw Util.missingProperty("firstName", "first_name", reader)
      val lastName1 = lastName ?: throw Util.missingProperty("lastName", "last_name", reader)
      val email1 = email ?: throw Util.missingProperty("email", "email", reader)
      val password1 = password ?: throw Util.missingProperty("password", "password", reader)
      val zipCode1 = zipCode ?: throw Util.missingProperty("zipCode", "zip", reader)
      val raw1 = raw ?: throw Util.missingProperty("raw", "raw",
          reader)
      // source is null here and mask0 still has bit 12 set, so the constructor substitutes the
      // default; the final null fills the marker parameter.
      return localConstructor.newInstance(
          firstName1, // firstName
          lastName1, // lastName
          email1, // email
          password1, // password
          address, // address
          city, // city
          state, // state
          zipCode1, // zipCode
          gender, // gender
          dateOfBirth, // dateOfBirthString
          phone, // phone
          optInFields, // optInFields
          source, // source
          raw1, // raw
          photo, // photo
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SocialUserRegistration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // There is no mask handling on write: source is always written, including a value that came
    // from its default.
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("gender")
    nullableGenderAdapter.toJson(writer, value_.gender)
    writer.name("date_of_birth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirthString)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("opt_in_fields")
    nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.optInFields)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("raw")
    anyAdapter.toJson(writer, value_.raw)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.endObject()
  }
}
