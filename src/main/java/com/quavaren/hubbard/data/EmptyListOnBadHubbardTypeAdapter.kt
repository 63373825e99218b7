/*
 * Wraps a list adapter so that a JSON null, or a value the delegate rejects with
 * JsonDataException, decodes to an empty list instead of failing the enclosing parse; encoding
 * passes straight through.
 */
package com.quavaren.hubbard.data

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class EmptyListOnBadHubbardTypeAdapter<T>(
    private val delegate: JsonAdapter<List<T>>,
) : JsonAdapter<List<T>>() {
    override fun toJson(writer: JsonWriter, value: List<T>?) {
        delegate.toJson(writer, value)
    }

    override fun fromJson(reader: JsonReader): List<T> {
        // Reading the whole value first consumes it from the stream, so a failed decode still
        // leaves the reader at the next token.
        val value = reader.readJsonValue()

        return try {
            delegate.fromJsonValue(value) ?: emptyList()
        } catch (e: JsonDataException) {
            LogInstrumentation.d("EmptyListOnBadHubbardTypeAdapter", "fromJson: was bad", e)
            emptyList()
        }
    }
}
