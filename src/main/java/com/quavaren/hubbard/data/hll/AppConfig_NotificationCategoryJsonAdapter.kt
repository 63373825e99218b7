/*
 * Reads and writes AppConfig.NotificationCategory as JSON with the keys key, label, description,
 * default and parent_key. fromJson gathers the values into locals and uses a bit mask to record
 * whether parent_key appeared. It then builds the object with the primary constructor, or, when
 * parent_key was absent, with the reflected default-argument constructor so the class's own
 * default applies. That constructor is cached after its first lookup. toJson always writes all
 * five keys in one fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppConfig_NotificationCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfig.NotificationCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "description", "default", "parent_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "parentKey")

  /**
   * Two threads racing on first use may both look it up; either result serves.
   */
  @Volatile
  private var constructorRef: Constructor<AppConfig.NotificationCategory>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AppConfig.NotificationCategory").append(')')
  }

  override fun fromJson(reader: JsonReader): AppConfig.NotificationCategory {
    var key: String? = null
    var label: String? = null
    var description: String? = null
    var defaultString: String? = null
    var parentKey: String? = null
    // Starts with every bit set; bit 4 (0x10) stands for the fifth constructor parameter,
    // parentKey, and stays set while its value should come from the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        }
        3 -> {
          defaultString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultString", "default", reader)
        }
        4 -> {
          // An explicit JSON null still counts as present: the bit is cleared and null is passed
          // rather than the default.
          parentKey = nullableStringAdapter.fromJson(reader)
          // parentKey has a default: clear its bit
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with parent_key in the input the mask is -1 with 0x10 cleared, which is -17;
    // without it the mask stays -1 and the else branch runs.
    if (mask0 == -17) {
      // All parameters with defaults are present: the primary constructor is enough.
      return AppConfig.NotificationCategory(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        defaultString = defaultString ?: throw Util.missingProperty("defaultString", "default", reader),
        parentKey = parentKey
      )
    } else {
      val localConstructor: Constructor<AppConfig.NotificationCategory> = this.constructorRef ?:
          AppConfig.NotificationCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required values are checked in this branch too, so a missing key, label, description or
      // default still throws; mask0 tells the constructor which arguments take defaults.
      return localConstructor.newInstance(
          key ?: throw Util.missingProperty("key", "key", reader),
          label ?: throw Util.missingProperty("label", "label", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          defaultString ?: throw Util.missingProperty("defaultString", "default", reader),
          parentKey,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppConfig.NotificationCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("default")
    stringAdapter.toJson(writer, value_.defaultString)
    writer.name("parent_key")
    // A null parentKey is written as JSON null, or the name is dropped when the writer does not
    // serialize nulls.
    nullableStringAdapter.toJson(writer, value_.parentKey)
    writer.endObject()
  }
}
