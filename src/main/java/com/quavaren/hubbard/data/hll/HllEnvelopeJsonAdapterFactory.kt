package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The object every HLL endpoint answers with: {"status": "success", "data": <the payload>}. Only
 * the payload is kept; error replies (non-2xx) carry a "message" instead, read by
 * HllService.HllErrorParser.
 */
class HllEnvelope<T>(val data: T?)

/**
 * Reads [HllEnvelope]<T> with the Moshi adapter of T for its "data"; other keys are skipped.
 */
class HllEnvelopeJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty() || Types.getRawType(type) != HllEnvelope::class.java) return null
        val dataType = (type as? ParameterizedType)?.actualTypeArguments?.first() ?: Any::class.java
        return EnvelopeAdapter(moshi.adapter<Any>(dataType))
    }

    private class EnvelopeAdapter(private val dataAdapter: JsonAdapter<Any>) : JsonAdapter<HllEnvelope<Any>>() {
        override fun fromJson(reader: JsonReader): HllEnvelope<Any> {
            var data: Any? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(OPTIONS)) {
                    0 -> data = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else dataAdapter.fromJson(reader)
                    else -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return HllEnvelope(data)
        }

        override fun toJson(writer: JsonWriter, value: HllEnvelope<Any>?) {
            writer.beginObject()
            writer.name("data")
            dataAdapter.nullSafe().toJson(writer, value?.data)
            writer.endObject()
        }
    }

    private companion object {
        val OPTIONS: JsonReader.Options = JsonReader.Options.of("data")
    }
}
