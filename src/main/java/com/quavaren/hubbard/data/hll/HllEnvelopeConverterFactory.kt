package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Types
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Unwraps HLL replies: a reply asked for as T is read by the next converter (Moshi) as
 * [HllEnvelope]<T>, and its data is returned. Placed before the Moshi converter, which accepts
 * every type.
 */
class HllEnvelopeConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val envelopeType = Types.newParameterizedType(HllEnvelope::class.java, type)
        val delegate = retrofit.nextResponseBodyConverter<HllEnvelope<Any>>(this, envelopeType, annotations)
        return Converter<ResponseBody, Any> { body -> delegate.convert(body)?.data }
    }
}
