/*
 * Converts ListeningStats to and from JSON whose keys differ from the property names, for example
 * "listenedToday" for today. The four counts are required, while the two ranking strings may be
 * absent and then fall back to the class defaults. Reading records which rankings arrived in a bit
 * mask and then picks either the plain constructor or a reflective defaults constructor, which is
 * cached across calls.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class ListeningStatsJsonAdapter(moshi: Moshi) : JsonAdapter<ListeningStats>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "listenedToday",
        "listenedWeek",
        "listenedMonth",
        "listenedAll",
        "rankingAllTime",
        "rankingThisWeek"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "today")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "rankAll")

    /**
     * Caches the reflective lookup so that it runs once per adapter. Being volatile, a stored
     * value is visible to other threads, and threads that race simply store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ListeningStats>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ListeningStats").append(')')
    }

    override fun fromJson(reader: JsonReader): ListeningStats {
        var today: Int? = null
        var week: Int? = null
        var month: Int? = null
        var all: Int? = null
        var rankAll: String? = null
        var rankWeek: String? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each count is mandatory and has no mask bit: a JSON null throws here, and a
                // missing key throws once construction begins.
                0 -> today = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("today", "listenedToday", reader)
                1 -> week = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week", "listenedWeek", reader)
                2 -> month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "listenedMonth", reader)
                3 -> all = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("all", "listenedAll", reader)
                4 -> {
                    rankAll = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankAll", "rankingAllTime", reader)
                    // Clearing bit 4, the position of rankAll among the constructor parameters,
                    // marks its value as supplied; bit 5 does the same for rankWeek below.
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    rankWeek = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankWeek", "rankingThisWeek", reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -49 is -1 with bits 0x10 and 0x20 both cleared (-1 - 16 - 32), so both rankings were
        // read as non-null values and the casts below cannot meet null.
        if (mask0 == -49) {
            return ListeningStats(
                today = today ?: throw Util.missingProperty("today", "listenedToday", reader),
                week = week ?: throw Util.missingProperty("week", "listenedWeek", reader),
                month = month ?: throw Util.missingProperty("month", "listenedMonth", reader),
                all = all ?: throw Util.missingProperty("all", "listenedAll", reader),
                rankAll = rankAll as String,
                rankWeek = rankWeek as String
            )
        } else {
            // Some defaulted parameters are missing, so the synthetic defaults constructor fills them in
            val localConstructor: Constructor<ListeningStats> = constructorRef ?:
            ListeningStats::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Arguments are the six values, then the mask, then null for the marker slot. A bit
            // that is still set makes the constructor ignore the passed null and use the default;
            // for example, with only "rankingThisWeek" present the mask is -33, so only rankAll is
            // defaulted.
            return localConstructor.newInstance(
                today ?: throw Util.missingProperty("today", "listenedToday", reader),
                week ?: throw Util.missingProperty("week", "listenedWeek", reader),
                month ?: throw Util.missingProperty("month", "listenedMonth", reader),
                all ?: throw Util.missingProperty("all", "listenedAll", reader),
                rankAll,
                rankWeek,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListeningStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, so this output reads back through the direct
        // constructor path.
        writer.beginObject()
        writer.name("listenedToday")
        intAdapter.toJson(writer, value_.today)
        writer.name("listenedWeek")
        intAdapter.toJson(writer, value_.week)
        writer.name("listenedMonth")
        intAdapter.toJson(writer, value_.month)
        writer.name("listenedAll")
        intAdapter.toJson(writer, value_.all)
        writer.name("rankingAllTime")
        stringAdapter.toJson(writer, value_.rankAll)
        writer.name("rankingThisWeek")
        stringAdapter.toJson(writer, value_.rankWeek)
        writer.endObject()
    }
}
