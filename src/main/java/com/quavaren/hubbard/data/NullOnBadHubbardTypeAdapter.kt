package com.quavaren.hubbard.data

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * A value of the wrong shape reads as null; only JsonDataException is caught, so other failures
 * still propagate.
 */
internal class NullOnBadHubbardTypeAdapter<T>(
    private val delegate: JsonAdapter<T>,
) : JsonAdapter<T>() {
    override fun toJson(writer: JsonWriter, value: T?) {
        delegate.toJson(writer, value)
    }

    override fun fromJson(reader: JsonReader): T? {
        // The whole value is consumed first, so a failing delegate never leaves the reader
        // part-way through it.
        val value = reader.readJsonValue()

        return try {
            delegate.fromJsonValue(value)
        } catch (e: JsonDataException) {
            LogInstrumentation.d("NullOnBadHubbardTypeAdapter", "fromJson: was bad", e)
            null
        }
    }
}
