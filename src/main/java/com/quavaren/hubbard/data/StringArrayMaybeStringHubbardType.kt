package com.quavaren.hubbard.data

import com.squareup.moshi.JsonQualifier

/** Annotate List<String> fields where we know sometimes the server passes them as strings. */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class StringArrayMaybeStringHubbardType
