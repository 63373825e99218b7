/*
 * Converts ArticleHistory objects to and from JSON objects keyed PostID, Title, Url, image,
 * Category and CreatedAt. Reading makes one pass over the object, matches each key by its position
 * in the options list, and keeps values in local variables. It then builds the object and fails if
 * a required key was never seen. Writing emits all six keys in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/* ktlint-disable */
// @formatter:off
@Suppress("DEPRECATION", "ANNOTATION_TARGETS_NON_EXISTENT_ACCESSOR", "ConvertToStringTemplate", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "USELESS_CAST", "RedundantVisibilityModifier", "UNUSED_PARAMETER", "RedundantNullableReturnType")
public class ArticleHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleHistory>() {
  /**
   * The position of each name here is the number that selectName returns in fromJson, so
   * reordering this list means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PostID", "Title", "Url", "image",
      "Category", "CreatedAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Image and category share this adapter, so an explicit JSON null is accepted for both keys and
   * stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ArticleHistory").append(')') }

  public override fun fromJson(reader: JsonReader): ArticleHistory {
    var id: Int? = null
    var title: String? = null
    var link: String? = null
    var image: String? = null
    var category: String? = null
    var createdDateString: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value throws here at once, while a key that is absent
        // is caught later by missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "PostID",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "Url",
            reader)
        // If a key appears twice, the later value overwrites the earlier one.
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> category = nullableStringAdapter.fromJson(reader)
        5 -> createdDateString = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdDateString", "CreatedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is discarded even when it is nested, so {"Extra":{"a":1}} is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Image and category stay null when absent, but the other four keys must each have appeared.
    return ArticleHistory(
        id = id ?: throw Util.missingProperty("id", "PostID", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader),
        link = link ?: throw Util.missingProperty("link", "Url", reader),
        image = image,
        category = category,
        createdDateString = createdDateString ?: throw Util.missingProperty("createdDateString",
            "CreatedAt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ArticleHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PostID")
    intAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("Url")
    stringAdapter.toJson(writer, value_.link)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("Category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("CreatedAt")
    stringAdapter.toJson(writer, value_.createdDateString)
    writer.endObject()
  }
}
