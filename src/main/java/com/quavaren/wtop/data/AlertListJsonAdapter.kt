/*
 * Reads and writes AlertList for Moshi, reading fields by name index and skipping unknown names. A
 * bitmask records which defaulted constructor parameters were present. If alerts was read, it
 * calls the primary constructor directly; if not, it uses the synthetic defaults constructor,
 * found by reflection and cached, and passes the mask so Kotlin fills in the empty list.
 * alertTypes is required, so a null or missing value throws.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertList>() {
    /**
     * The order here gives the indexes 0 and 1 that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alert_types", "alerts")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                String::class.java), emptySet(), "alertTypes")

    private val listOfAlertAdapter: JsonAdapter<List<Alert>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Alert::class.java), emptySet(),
                "alerts")

    @Volatile
    private var constructorRef: Constructor<AlertList>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AlertList").append(')')
    }

    override fun fromJson(reader: JsonReader): AlertList? {
        var alertTypes: Map<String, String>? = null
        var alerts: List<Alert>? = null
        // All bits start set; bit 1 (value 2) stands for the alerts parameter, and clearing it
        // marks that parameter as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails instead of falling back to a default.
                    alertTypes = mapOfStringStringAdapter.fromJson(reader)
                    if (alertTypes == null) {
                        throw Util.unexpectedNull("alertTypes", "alert_types", reader)
                    }
                }
                1 -> {
                    alerts = listOfAlertAdapter.fromJson(reader)
                    if (alerts == null) {
                        throw Util.unexpectedNull("alerts", "alerts", reader)
                    }
                    // -1 and -3 gives -3, the value checked after the loop.
                    mask0 = mask0 and (-3)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when alerts appeared in the JSON, so every parameter has a value.
        if (mask0 == (-3)) {
            return AlertList(
                alertTypes = alertTypes ?: throw Util.missingProperty("alertTypes", "alert_types",
                        reader),
                alerts = alerts as List<Alert>
            )
        } else {
            // The lookup happens on first use, and the result is stored for later calls.
            val localConstructor: Constructor<AlertList> = this.constructorRef.takeIf { it != null
                    } ?: AlertList::class.java.getDeclaredConstructor(Map::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Here alerts is null and its mask bit is still set, so the constructor puts in
            // emptyList(); the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                alertTypes ?: throw Util.missingProperty("alertTypes", "alert_types", reader),
                alerts,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AlertList?) {
        if (value_ == null) {
            // A null value is rejected; callers who need null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alert_types")
        mapOfStringStringAdapter.toJson(writer, value_.alertTypes)
        writer.name("alerts")
        listOfAlertAdapter.toJson(writer, value_.alerts)
        writer.endObject()
    }
}
