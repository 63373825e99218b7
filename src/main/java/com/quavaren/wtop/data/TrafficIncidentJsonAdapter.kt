/*
 * Converts traffic incident JSON objects to TrafficIncident values and back with Moshi, mapping
 * JSON keys such as subcat, cl1 and fulltime onto differently named Kotlin properties. fromJson
 * reads keys in any order into local variables, matching each key to a branch by its index in
 * options. It then builds the object either through the normal constructor or, when is_event or
 * event_description was absent, through a cached reflective constructor that fills in Kotlin
 * defaults. toJson writes all sixteen keys in a fixed order. The adapters are looked up once from
 * the Moshi instance at construction and used by both directions.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrafficIncidentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrafficIncident>() {
    /**
     * Order matters: selectName returns the position of the matched key in this list, and the when
     * branches in fromJson are keyed by those positions, so inserting or reordering a name shifts
     * every branch. The JSON key time feeds the timestamp property, while fulltime feeds the time
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "area",
        "fulltime",
        "marker_icon",
        "type",
        "subcat",
        "direction",
        "position",
        "blockage",
        "cl1",
        "cl2",
        "cl1_lat",
        "cl1_lng",
        "time",
        "is_event",
        "event_description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "area")

    /**
     * Same String lookup as stringAdapter but typed nullable. It is used for subcat, direction,
     * blockage, cl2 and event_description, where a JSON null is kept as null instead of being
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mainRoad")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "latitude")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "timestamp")

    /**
     * Holds the reflective defaults constructor. It is looked up on the first decode that lacks
     * is_event or event_description and then reused. It is volatile so that a value written by one
     * thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<TrafficIncident>? = null

    /**
     * Every field starts as null so that a key missing from the object can be told apart from one
     * that was present. Required fields are checked only after endObject, and a duplicate key
     * simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): TrafficIncident {
        var id: Int? = null
        var area: String? = null
        var time: String? = null
        var markerIcon: String? = null
        var type: String? = null
        var mainRoad: String? = null
        var direction: String? = null
        var position: String? = null
        var blockage: String? = null
        var location1: String? = null
        var location2: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var timestamp: Long? = null
        // Starts at 0, but when is_event is absent its mask bit stays set and the defaults
        // constructor replaces this value with the declared default.
        var isEvent: Int = 0
        var eventDescription: String? = null
        // Bit mask for the defaults constructor, where a set bit means the parameter takes its
        // default. Starting from -1 sets every bit, and the only bits this code clears are bit 14
        // for isEvent and bit 15 for eventDescription.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue consumes the
                    // whole value, including any nested object, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails at once, and the error names both the
                    // Kotlin property and the JSON key.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area",
                        "area", reader)
                }
                2 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                        "fulltime", reader)
                }
                3 -> {
                    markerIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markerIcon", "marker_icon", reader)
                }
                4 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                5 -> {
                    // Optional field: a JSON null stays null, and the mask is not changed because
                    // this field has no default bit here.
                    mainRoad = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    direction = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                        "position", reader)
                }
                8 -> {
                    blockage = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    location1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location1",
                        "cl1", reader)
                }
                10 -> {
                    location2 = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "cl1_lat", reader)
                }
                12 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "cl1_lng", reader)
                }
                13 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "time", reader)
                }
                14 -> {
                    isEvent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEvent", "is_event", reader)
                    // Clears bit 14 (0x4000): -1 and 0xFFFFBFFF gives 0xFFFFBFFF, marking isEvent
                    // as supplied.
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    eventDescription = nullableStringAdapter.fromJson(reader)
                    // Clears bit 15 (0x8000). With both keys present the mask ends up as
                    // 0xFFFF3FFF.
                    mask = mask and 0xFFFF7FFF.toInt()
                }
            }
        }
        reader.endObject()
        // Example: an object that has is_event but no event_description leaves the mask at
        // 0xFFFFBFFF. That fails this test, so it takes the reflective path with bit 15 still set,
        // and eventDescription takes its default.
        if (mask == 0xFFFF3FFF.toInt()) {
            // All parameters with defaults present
            return TrafficIncident(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                area = area ?: throw Util.missingProperty("area", "area", reader),
                time = time ?: throw Util.missingProperty("time", "fulltime", reader),
                markerIcon = markerIcon ?: throw Util.missingProperty("markerIcon", "marker_icon", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                mainRoad = mainRoad,
                direction = direction,
                position = position ?: throw Util.missingProperty("position", "position", reader),
                blockage = blockage,
                location1 = location1 ?: throw Util.missingProperty("location1", "cl1", reader),
                location2 = location2,
                latitude = latitude ?: throw Util.missingProperty("latitude", "cl1_lat", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "cl1_lng", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "time", reader),
                isEvent = isEvent,
                eventDescription = eventDescription
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<TrafficIncident> = this.constructorRef ?:
                TrafficIncident::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The argument list must match the looked-up parameter types in order. The trailing
            // mask and the null marker tell the constructor which defaults to apply. Required
            // fields still throw missingProperty here, before the constructor runs.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                area ?: throw Util.missingProperty("area", "area", reader),
                time ?: throw Util.missingProperty("time", "fulltime", reader),
                markerIcon ?: throw Util.missingProperty("markerIcon", "marker_icon", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                mainRoad,
                direction,
                position ?: throw Util.missingProperty("position", "position", reader),
                blockage,
                location1 ?: throw Util.missingProperty("location1", "cl1", reader),
                location2,
                latitude ?: throw Util.missingProperty("latitude", "cl1_lat", reader),
                longitude ?: throw Util.missingProperty("longitude", "cl1_lng", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "time", reader),
                isEvent,
                eventDescription,
                mask,
                null// DefaultConstructorMarker
            )
        }
    }

    /**
     * A null value is rejected; a caller that needs JSON null must wrap this adapter with
     * nullSafe(). The keys are written in the same order as options, and each one goes through the
     * same adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value: TrafficIncident?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("area")
        stringAdapter.toJson(writer, value.area)
        writer.name("fulltime")
        stringAdapter.toJson(writer, value.time)
        writer.name("marker_icon")
        stringAdapter.toJson(writer, value.markerIcon)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        // The subcat key carries mainRoad, mirroring the read side.
        writer.name("subcat")
        nullableStringAdapter.toJson(writer, value.mainRoad)
        writer.name("direction")
        nullableStringAdapter.toJson(writer, value.direction)
        writer.name("position")
        stringAdapter.toJson(writer, value.position)
        writer.name("blockage")
        nullableStringAdapter.toJson(writer, value.blockage)
        writer.name("cl1")
        stringAdapter.toJson(writer, value.location1)
        writer.name("cl2")
        nullableStringAdapter.toJson(writer, value.location2)
        writer.name("cl1_lat")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("cl1_lng")
        doubleAdapter.toJson(writer, value.longitude)
        // The JSON time key holds the Long timestamp, while the string time property was already
        // written under fulltime.
        writer.name("time")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("is_event")
        intAdapter.toJson(writer, value.isEvent)
        writer.name("event_description")
        nullableStringAdapter.toJson(writer, value.eventDescription)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of the result: 21 characters for the prefix and its
     * opening parenthesis, 15 for the class name, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TrafficIncident").append(')')
    }
}
