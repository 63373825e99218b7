/*
 * Converts Episode to and from JSON through Moshi sub-adapters for each field type, mapping the
 * date_gmt key to gmtDate. fromJson reads keys in any order, sends each through the options table
 * to its adapter and skips unknown keys. It builds the Episode only after the object closes and
 * all seven fields have been seen. toJson writes all seven keys in a fixed order under their JSON
 * names.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.api.EpisodeMeta
import com.quavaren.hubbard.data.api.RenderedString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EpisodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Episode>() {
  /**
   * Position in this list is the index that selectName returns, so the order must match the when
   * branches in fromJson, from 0 for id to 6 for show.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date_gmt", "link",
      "title", "content", "meta", "show")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * Shared by gmtDate and link, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gmtDate")

  /**
   * Shared by title and content.
   */
  private val renderedStringAdapter: JsonAdapter<RenderedString> =
      moshi.adapter(RenderedString::class.java, emptySet(), "title")

  private val episodeMetaAdapter: JsonAdapter<EpisodeMeta> =
      moshi.adapter(EpisodeMeta::class.java, emptySet(), "meta")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "show")

  /**
   * Capacity 29 is the length of GeneratedJsonAdapter(Episode): 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Episode").append(')') }

  override fun fromJson(reader: JsonReader): Episode {
    // Each field starts null so that a missing key can be detected after the loop, and a repeated
    // key simply overwrites the earlier value.
    var id: Int? = null
    var gmtDate: String? = null
    var link: String? = null
    var title: RenderedString? = null
    var content: RenderedString? = null
    var meta: EpisodeMeta? = null
    var show: List<Int>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key with an explicit JSON null fails at once rather than being treated as
          // absent.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          gmtDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gmtDate",
              "date_gmt", reader)
        }
        2 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
              reader)
        }
        3 -> {
          title = renderedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        4 -> {
          content = renderedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
        5 -> {
          meta = episodeMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
              reader)
        }
        6 -> {
          show = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field that is still null here never appeared in the object, so construction
    // fails and names both the property and its JSON key.
    return Episode(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        gmtDate = gmtDate ?: throw Util.missingProperty("gmtDate", "date_gmt", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        show = show ?: throw Util.missingProperty("show", "show", reader)
    )
  }

  /**
   * A null value is rejected outright, and keys are written under their JSON names so the output
   * can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: Episode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("date_gmt")
    stringAdapter.toJson(writer, value_.gmtDate)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("title")
    renderedStringAdapter.toJson(writer, value_.title)
    writer.name("content")
    renderedStringAdapter.toJson(writer, value_.content)
    writer.name("meta")
    episodeMetaAdapter.toJson(writer, value_.meta)
    writer.name("show")
    listOfIntAdapter.toJson(writer, value_.show)
    writer.endObject()
  }
}
