/*
 * Converts between a JSON object and a Podcast, mapping the keys id, name and featured_image onto
 * the id, name and image properties. fromJson collects values into locals and records in mask0
 * whether id was read. It then builds the Podcast either directly or through a cached reflective
 * constructor that supplies the default for a missing id. toJson writes the three keys back in
 * fixed order.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class PodcastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Podcast>() {
  /**
   * The index order here is what selectName returns: 0 for id, 1 for name, 2 for featured_image,
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "featured_image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * Looked up on the first fromJson call that lacks id and reused after that; volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<Podcast>? = null

  /**
   * A capacity of 29 is the exact length of GeneratedJsonAdapter(Podcast): 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Podcast").append(')')
  }

  override fun fromJson(reader: JsonReader): Podcast {
    var id: Int? = 0
    var name: String? = null
    var image: String? = null
    // Bit 0 set means id was absent and should take its constructor default; reading id clears it,
    // so -1 becomes 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for id or name throws rather than falling back, while image
            // accepts null.
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        2 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the id bit is tracked, so a match means id was read and the primary constructor can
    // take every value directly.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters match we can call the constructor
      return Podcast(
          id = id as Int,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          image = image
      )
    }
    // Reflectively invoke the synthetic defaults constructor, then default-initialized params
    @Suppress("UNCHECKED_CAST")
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      localConstructor = Podcast::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The mask tells the synthetic constructor to default id, so the placeholder 0 is ignored; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        name ?: throw Util.missingProperty("name", "name", reader),
        image,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Podcast?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("featured_image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
