package com.quavaren.hubbard.data

import com.squareup.moshi.JsonQualifier

/** Annotate Int fields where we know sometimes the server passes them as strings. */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class IntMaybeStringHubbardType
